/*
 * Holds the views of a layout with a player view, a RulerView, a play ImageView and an included
 * title-bar binding, all final and set once by the constructor. The click listener lives here as a
 * bindable field that a subclass applies to the play image.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.prilania.movies5.widget.view.fast.RulerView;

public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding include2;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RulerView rulerView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include2, ImageView ivPlay, PlayerView playerView, RulerView rulerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include2 = include2;
    // Registers include2 as a child binding, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.include2);
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.rulerView = rulerView;
  }

  /**
   * The implementation shown stores the listener, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
