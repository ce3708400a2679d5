/*
 * Binds the image screen layout. It maps the views under a LinearLayout root into the inherited
 * fields and routes one shared click listener to five of them. setOnClickListener stores the
 * listener, raises a dirty bit and requests a rebind. executeBindings then takes and clears the
 * dirty bits under the object lock before applying the listener. mDirtyFlags is the state shared
 * by the setter, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.prilania.movies5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.BR;
import com.stx.xhb.xbanner.XBanner;

public class ActivityImageScreenBindingImpl extends ActivityImageScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views found only by id get slots 6 to 8 in the bindings array, after the root and the five
    // tagged views in slots 0 to 5.
    sViewsWithIds.put(R.id.textview2, 6);
    sViewsWithIds.put(R.id.banner, 7);
    sViewsWithIds.put(R.id.img_name, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 means the listener changed and bit 0x2 means rebind everything; invalidateAll in the
   * constructor replaces the all-ones start value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityImageScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, five tagged views and three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityImageScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (XBanner) bindings[7], (ImageView) bindings[1],
        (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6]);
    // Clearing the tags removes the markers that mapBindings used to locate these views.
    this.icBack.setTag(null);
    this.icOver.setTag(null);
    this.icPlay.setTag(null);
    this.icShang.setTag(null);
    this.icXia.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the whole layout dirty, so the first pass sets the listeners even if none was ever
    // supplied.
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
    // Only the click listener id is accepted; a value of another type under that id fails the
    // cast.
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
      // ORed in, so a pending full rebind (0x2) is kept.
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The copy and the reset happen under one lock. A setter call that lands during this pass
      // marks the flags again and causes another pass, so it is not lost.
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Mask 0x3 covers both bits: flags 0x1 after a setter and flags 0x2 after invalidateAll both
    // pass. A null listener is applied as well, which removes click handling from all five views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.icBack.setOnClickListener(onClickListener);
      this.icOver.setOnClickListener(onClickListener);
      this.icPlay.setOnClickListener(onClickListener);
      this.icShang.setOnClickListener(onClickListener);
      this.icXia.setOnClickListener(onClickListener);
    }
  }
}
