/*
 * Keeps the single PlayerView of a layout as a final field set once by the constructor, with no
 * bindable variables for a subclass to apply.
 */
package com.prilania.movies5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class ActivityVideoShowBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  protected ActivityVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }
}
