/*
 * Looks up the dialog's seven child views by id and passes them to the base class in its parameter
 * order. It keeps one dirty bit, which invalidateAll sets and executeBindings clears, because
 * there is nothing to bind.
 */
package com.prilania.movies5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhzyty.dbxqtp.R;

public class WjpwdDialogBindingImpl extends WjpwdDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 follow this order, from tv_title to tv_confirm. The constructor must read the
    // same numbers; for example, etAnswer takes slot 3 and tvTitle slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_question, 2);
    sViewsWithIds.put(R.id.et_answer, 3);
    sViewsWithIds.put(R.id.et_new_pwd, 4);
    sViewsWithIds.put(R.id.et_new_pwd_again, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.tv_confirm, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public WjpwdDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 and the seven views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private WjpwdDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base parameters, EditTexts first, so the slots are read in the
    // order 3, 4, 5, 6, 7, 2, 1.
    super(bindingComponent, root, 0, (EditText) bindings[3], (EditText) bindings[4],
        (EditText) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
        (TextView) bindings[2], (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Only clears the bit; after that, hasPendingBindings returns false.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
