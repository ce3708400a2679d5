/*
 * Base binding for a layout that pairs a video player with a filter list. It keeps the included
 * title-bar binding, a play button, the list view and the player view, plus the click listener
 * that the subclass sets on the play button.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding includeTitle;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ListView lvFilter;

  @NonNull
  public final PlayerView playerView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitle, ImageView ivPlay, ListView lvFilter,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Makes the title bar a child of this binding for rebinding.
    setContainedBinding(this.includeTitle);
    this.ivPlay = ivPlay;
    this.lvFilter = lvFilter;
    this.playerView = playerView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
