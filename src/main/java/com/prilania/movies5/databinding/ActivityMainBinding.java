/*
 * Base type for the main screen binding. It holds a content FrameLayout and four tab TextViews,
 * all assigned once in the constructor, plus the click listener that the subclass stores and
 * binds.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tabMine;

  @NonNull
  public final TextView tabOne;

  @NonNull
  public final TextView tabThree;

  @NonNull
  public final TextView tabTwo;

  /**
   * Written by the subclass setter and read during executeBindings; protected so only the binding
   * hierarchy touches it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TextView tabMine, TextView tabOne, TextView tabThree, TextView tabTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tabMine = tabMine;
    this.tabOne = tabOne;
    this.tabThree = tabThree;
    this.tabTwo = tabTwo;
  }

  /**
   * Implementations are expected to store the listener and schedule a rebind so that the tabs pick
   * it up.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
