/*
 * Wires one shared click listener onto five views of a layout that also holds a player view and a
 * linear container. The constructor finds the views through mapBindings, clears their tags and
 * marks everything dirty. setOnClickListener, or setVariable with the listener id, stores the
 * listener and sets a dirty bit. executeBindings later copies the listener to each of the five
 * views. The dirty mask is the state that setters and the binding pass share, and it is read and
 * written only under the instance lock.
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
import androidx.media3.ui.PlayerView;

import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.BR;

public class ActivityVideoMontageBindingImpl extends ActivityVideoMontageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views reached by id rather than by tag get fixed slots in the bindings array: the player
    // view goes to slot 6 and the container to slot 7.
    sViewsWithIds.put(R.id.player_view, 6);
    sViewsWithIds.put(R.id.ll_video, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 means the listener changed and bit 0x2 means everything must be rebound. Starting at
   * all ones keeps the binding dirty until the constructor's invalidateAll narrows the mask to
   * 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityVideoMontageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 8-slot array: slot 0 is the root LinearLayout, slots 1 to 5 are the
    // tagged views, and slots 6 and 7 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityVideoMontageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[3],
        (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[4],
        (LinearLayout) bindings[7], (PlayerView) bindings[6]);
    this.ivAddVideo.setTag(null);
    this.ivExchange.setTag(null);
    this.ivOne.setTag(null);
    this.ivPlay.setTag(null);
    this.ivTwo.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues a first pass so every listener slot is written, with null until a listener is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // requestRebind schedules executeBindings for later rather than running it here.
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
    // Only the onClickListener id is recognised; any other id returns false and leaves the state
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
      // OR rather than assignment, so a full-invalidate bit still pending is kept when a listener
      // arrives before the first pass.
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
    // Snapshot and clear together under the lock, so a setter that runs during the pass marks a
    // fresh bit for the next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Mask 0x3 covers both bits. After construction the flags are 0x2, and after a listener change
    // they include 0x1, so either case reapplies the same listener to all five views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivAddVideo.setOnClickListener(onClickListener);
      this.ivExchange.setOnClickListener(onClickListener);
      this.ivOne.setOnClickListener(onClickListener);
      this.ivPlay.setOnClickListener(onClickListener);
      this.ivTwo.setOnClickListener(onClickListener);
    }
  }
}
