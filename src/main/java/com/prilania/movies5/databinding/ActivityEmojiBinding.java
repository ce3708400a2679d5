/*
 * Base binding for a layout that combines a video player with a sticker view. It keeps two frame
 * containers, the included title-bar binding, play and sticker buttons, the player view and the
 * sticker view, plus one click listener that the subclass applies to both buttons.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.xiaopo.flying.sticker.StickerView;

public abstract class ActivityEmojiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LayoutTitleBarBinding includeTitle;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final StickerView stickerView;

  /**
   * Shared by ivPlay and ivSticker; it receives whichever view was clicked.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, FrameLayout flVideo, LayoutTitleBarBinding includeTitle,
      ImageView ivPlay, ImageView ivSticker, PlayerView playerView, StickerView stickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.flVideo = flVideo;
    this.includeTitle = includeTitle;
    // Registered as contained right away, so the title bar's rebind requests go through this
    // binding.
    setContainedBinding(this.includeTitle);
    this.ivPlay = ivPlay;
    this.ivSticker = ivSticker;
    this.playerView = playerView;
    this.stickerView = stickerView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
