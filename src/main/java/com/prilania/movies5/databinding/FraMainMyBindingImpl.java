/*
 * Applies a shared click listener to six LinearLayout rows and puts a cache-size string into a
 * TextView. The two values have separate dirty bits, 0x1 for the listener and 0x2 for the text,
 * plus 0x4 for a full rebind. Each value is reapplied only when its own bit or the full bit is
 * set. Setters and setVariable write the fields and bits, and executeBindings takes and clears the
 * mask under the lock before touching any view.
 */
package com.prilania.movies5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.BR;

public class FraMainMyBindingImpl extends FraMainMyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the switch is reached by id, into slot 8; it gets no listener and its tag is not
    // cleared.
    sViewsWithIds.put(R.id.st_gxh, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All ones until the constructor's invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 is the root, 1 to 7 are the tagged rows and text, and 8 is the switch.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: llMineAboutUs comes from slot 6, llMineClear from
    // slot 1 and tvCacheSize from slot 2.
    super(bindingComponent, root, 0, (LinearLayout) bindings[6], (LinearLayout) bindings[1],
        (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5],
        (LinearLayout) bindings[7], (SwitchCompat) bindings[8], (TextView) bindings[2]);
    this.llMineAboutUs.setTag(null);
    this.llMineClear.setTag(null);
    this.llMineMessage.setTag(null);
    this.llMineTiaokuan.setTag(null);
    this.llMineYinsi.setTag(null);
    this.llYinsiSetting.setTag(null);
    this.tvCacheSize.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone is enough, since both masks in executeBindings include it.
      mDirtyFlags = 0x4L;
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
    // Two ids are recognised and each goes through its setter; any other id returns false with no
    // change.
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    } else if (BR.totalCacheSize == variableId) {
      setTotalCacheSize((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized (this) {
      // Listener bit 0x1, ORed so other pending bits survive.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  public void setTotalCacheSize(@Nullable String TotalCacheSize) {
    this.mTotalCacheSize = TotalCacheSize;
    synchronized (this) {
      // Text bit 0x2, ORed so a pending listener or full rebind is not lost.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.totalCacheSize);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear together, so a value set during the pass is picked up on the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    String totalCacheSize = mTotalCacheSize;
    // For example, after setTotalCacheSize the flags are 0x2: 0x2 & 0x5 = 0 skips the listeners,
    // and 0x2 & 0x6 = 0x2 updates the text.
    if ((dirtyFlags & 0x5L) != 0) {
      this.llMineAboutUs.setOnClickListener(onClickListener);
      this.llMineClear.setOnClickListener(onClickListener);
      this.llMineMessage.setOnClickListener(onClickListener);
      this.llMineTiaokuan.setOnClickListener(onClickListener);
      this.llMineYinsi.setOnClickListener(onClickListener);
      this.llYinsiSetting.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // TextViewBindingAdapter.setText leaves the view alone when the text has not changed.
      TextViewBindingAdapter.setText(this.tvCacheSize, totalCacheSize);
    }
  }
}
