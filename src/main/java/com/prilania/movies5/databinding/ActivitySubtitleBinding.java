/*
 * Base type for the subtitle editing binding. It keeps the video surface, the sticker overlay, the
 * text input, the color list, the seek bar and the tool buttons as final fields set once in the
 * constructor. It also holds the binding of an included title bar, which is attached as a
 * contained binding right after assignment. The subclass implements the click-listener setter that
 * fills mOnClickListener.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.movies5.widget.view.VideoTextureView;
import com.xiaopo.flying.sticker.StickerView;
import com.xw.repo.BubbleSeekBar;

public abstract class ActivitySubtitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clColor;

  @NonNull
  public final EditText etText;

  @NonNull
  public final VideoTextureView glsurfaceview;

  /**
   * A nested binding object rather than a view; the subclass forwards lifecycle owner,
   * invalidation and pending-state checks to it.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitle;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final RelativeLayout rlTuya;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final BubbleSeekBar seekbar;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final View view;

  /**
   * The subclass reads this and binds it to the color panel, the add button and the play button.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivitySubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clColor, EditText etText, VideoTextureView glsurfaceview,
      LayoutTitleBarBinding includeTitle, TextView ivAdd, ImageView ivPlay,
      RelativeLayout layoutSurfaceView, RelativeLayout rlTuya, RecyclerView rvColor,
      BubbleSeekBar seekbar, StickerView stickerView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clColor = clColor;
    this.etText = etText;
    this.glsurfaceview = glsurfaceview;
    this.includeTitle = includeTitle;
    // Records this binding as the container of the title bar binding, so a rebind requested by the
    // title bar is handled through this parent.
    setContainedBinding(this.includeTitle);
    this.ivAdd = ivAdd;
    this.ivPlay = ivPlay;
    this.layoutSurfaceView = layoutSurfaceView;
    this.rlTuya = rlTuya;
    this.rvColor = rvColor;
    this.seekbar = seekbar;
    this.stickerView = stickerView;
    this.view = view;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
