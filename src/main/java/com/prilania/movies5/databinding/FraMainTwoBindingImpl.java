/*
 * Binds a root LinearLayout that holds five TextViews and a FrameLayout found by id, and applies
 * its one variable, a click listener, to all five TextViews. Setting the listener or calling
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the instance lock. It applies the listener when either bit is set.
 */
package com.prilania.movies5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.BR;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the container is looked up by view id, and it goes into slot 6 of the array that
    // mapBindings fills; the root sits at slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a changed listener and 0x2 marks everything. Starting with all bits set keeps
   * hasPendingBindings true until the constructor's invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FraMainTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the number of view slots, 0 to 6, which matches the highest index read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[6], (TextView) bindings[3],
        (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4],
        (TextView) bindings[2]);
    // Clears the tags that mapBindings used to find these views.
    this.icGkxc.setTag(null);
    this.icImglist.setTag(null);
    this.icPsdr.setTag(null);
    this.icSmxc.setTag(null);
    this.icXcdr.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings pushes the current listener onto all
    // five views; that listener is null until one is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // Only the listener id is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags in one locked step means a setter that runs during this pass
    // sets its bit again for the next pass, so the change is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // 0x3 is the listener bit plus the invalidate-all bit, so the listener is reapplied after
    // either one; a null listener is applied too, which leaves the views with no click handler.
    if ((dirtyFlags & 0x3L) != 0) {
      this.icGkxc.setOnClickListener(onClickListener);
      this.icImglist.setOnClickListener(onClickListener);
      this.icPsdr.setOnClickListener(onClickListener);
      this.icSmxc.setOnClickListener(onClickListener);
      this.icXcdr.setOnClickListener(onClickListener);
    }
  }
}
