/*
 * Binds the subtitle editing layout, which includes a title bar layout with its own binding, and
 * routes one shared click listener to the color panel, the add button and the play button. Three
 * dirty bits are used: 0x1 when the included binding reports a change, 0x2 when the listener is
 * set and 0x4 for a full rebind. executeBindings snapshots and clears them under the lock and
 * applies the listener only for 0x2 or 0x4, then runs the included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the included binding.
 */
package com.prilania.movies5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.BR;
import com.prilania.movies5.widget.view.VideoTextureView;
import com.xiaopo.flying.sticker.StickerView;
import com.xw.repo.BubbleSeekBar;

public class ActivitySubtitleBindingImpl extends ActivitySubtitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots in all. The title bar include sits inside the root (slot 0) and is placed in
    // slot 4 as a binding object.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {4},
        new int[] {R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    // Views without binding tags are found by id and take slots 5 to 12.
    sViewsWithIds.put(R.id.layout_surface_view, 5);
    sViewsWithIds.put(R.id.glsurfaceview, 6);
    sViewsWithIds.put(R.id.rl_tuya, 7);
    sViewsWithIds.put(R.id.sticker_view, 8);
    sViewsWithIds.put(R.id.et_text, 9);
    sViewsWithIds.put(R.id.view, 10);
    sViewsWithIds.put(R.id.rv_color, 11);
    sViewsWithIds.put(R.id.seekbar, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySubtitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root, slots 1 to 3 are tagged views, slot 4 is the include and slots 5 to 12
    // are id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the included binding is observed as local field 0.
    super(bindingComponent, root, 1, (LinearLayout) bindings[3], (EditText) bindings[9],
        (VideoTextureView) bindings[6], (LayoutTitleBarBinding) bindings[4],
        (TextView) bindings[2], (ImageView) bindings[1], (RelativeLayout) bindings[5],
        (RelativeLayout) bindings[7], (RecyclerView) bindings[11], (BubbleSeekBar) bindings[12],
        (StickerView) bindings[8], (View) bindings[10]);
    this.clColor.setTag(null);
    this.ivAdd.setTag(null);
    this.ivPlay.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit here, since 0x1 and 0x2 are already taken.
      mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so its first pass also runs.
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even with no flags of its own, a dirty title bar keeps the whole binding pending.
    return includeTitle.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding uses the same lifecycle owner.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a full change notification (BR._all) from local field 0, the title bar binding, is
    // tracked; it sets 0x1 and returns true to report the change.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Mask 0x6 excludes the title bar bit: flags 0x1 alone give 0x1 & 0x6 = 0, so the listeners
    // are not touched, while 0x2 or 0x4 reapply them.
    if ((dirtyFlags & 0x6L) != 0) {
      this.clColor.setOnClickListener(onClickListener);
      this.ivAdd.setOnClickListener(onClickListener);
      this.ivPlay.setOnClickListener(onClickListener);
    }
    // Runs after this binding's own work in every pass, whatever the flags.
    executeBindingsOn(includeTitle);
  }
}
