/*
 * Binds the drawing board layout. It maps twelve binding slots onto the inherited view fields and
 * gives one shared click listener to nine of them, leaving the board and pen container alone.
 * setOnClickListener sets dirty bit 0x1, invalidateAll sets 0x2, and both request a rebind.
 * executeBindings copies and clears the flags under the object lock and, if either bit was set,
 * reapplies the listener to all nine views.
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

import com.king.drawboard.DrawBoardView;
import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.BR;
import com.prilania.movies5.widget.view.ColorSwatchView;

public class ActivitySdrawingBoardNewBindingImpl extends ActivitySdrawingBoardNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The board and the pen container have no binding tag, so they get the id-based slots 10 and
    // 11.
    sViewsWithIds.put(R.id.draw_board_view, 10);
    sViewsWithIds.put(R.id.ll_pen, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySdrawingBoardNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0, tagged views at 1 to 9 and id-only views at 10 and 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivitySdrawingBoardNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Tagged slots run icBack 1, icFinish 2, iv01 3, iv02 4, iv03 5, iv04 6, ivPen 7, ivEraser 8,
    // ivClear 9. The pen, eraser and clear slots are in the reverse of their constructor parameter
    // order.
    super(bindingComponent, root, 0, (DrawBoardView) bindings[10], (ImageView) bindings[1],
        (ImageView) bindings[2], (ColorSwatchView) bindings[3], (TextView) bindings[4],
        (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[9],
        (TextView) bindings[8], (TextView) bindings[7], (LinearLayout) bindings[11]);
    // Tags are cleared only on the nine tagged views and the root; the id-only views carry none.
    this.icBack.setTag(null);
    this.icFinish.setTag(null);
    this.iv01.setTag(null);
    this.iv02.setTag(null);
    this.iv03.setTag(null);
    this.iv04.setTag(null);
    this.ivClear.setTag(null);
    this.ivEraser.setTag(null);
    this.ivPen.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting dirty with 0x2 makes the first pass run even if no listener is ever set.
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
    // Only the listener id is handled; any other id returns false.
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
      // ORed in, so a pending full rebind stays marked.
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
      // Zeroing inside the same lock as the read means a setter racing with this pass re-marks the
      // flags and schedules a new pass.
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // For example, with flags 0x2 and no listener set, all nine views get null, so none of them
    // reacts to clicks until a listener arrives.
    if ((dirtyFlags & 0x3L) != 0) {
      this.icBack.setOnClickListener(onClickListener);
      this.icFinish.setOnClickListener(onClickListener);
      this.iv01.setOnClickListener(onClickListener);
      this.iv02.setOnClickListener(onClickListener);
      this.iv03.setOnClickListener(onClickListener);
      this.iv04.setOnClickListener(onClickListener);
      this.ivClear.setOnClickListener(onClickListener);
      this.ivEraser.setOnClickListener(onClickListener);
      this.ivPen.setOnClickListener(onClickListener);
    }
  }
}
