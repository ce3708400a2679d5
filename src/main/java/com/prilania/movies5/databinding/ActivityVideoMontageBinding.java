/*
 * Base type for the video montage binding. It holds a player view, two ImageViews named ivOne and
 * ivTwo, a play icon, the add and exchange text views and the video container, all final and
 * assigned once in the constructor. It declares the click-listener setter, and the @Bindable
 * mOnClickListener field is where implementations keep the listener they attach.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class ActivityVideoMontageBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivAddVideo;

  @NonNull
  public final TextView ivExchange;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * A Media3 PlayerView, kept as a plain reference for the screen to drive playback.
   */
  @NonNull
  public final PlayerView playerView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoMontageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivAddVideo, TextView ivExchange, ImageView ivOne, ImageView ivPlay, ImageView ivTwo,
      LinearLayout llVideo, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddVideo = ivAddVideo;
    this.ivExchange = ivExchange;
    this.ivOne = ivOne;
    this.ivPlay = ivPlay;
    this.ivTwo = ivTwo;
    this.llVideo = llVideo;
    this.playerView = playerView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
