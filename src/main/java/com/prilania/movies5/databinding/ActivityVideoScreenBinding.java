/*
 * Holds direct references to the nine views of a layout: two ImageViews and seven TextViews,
 * passed in once by the constructor and fixed for the binding's life. The click listener is kept
 * here as a bindable field. Storing it and applying it to the views is left to a subclass through
 * setOnClickListener.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView icDf;

  @NonNull
  public final TextView icJia;

  @NonNull
  public final TextView icJian;

  @NonNull
  public final TextView icKj;

  @NonNull
  public final TextView icOver;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView videoName;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, TextView icDf, TextView icJia, TextView icJian, TextView icKj,
      TextView icOver, ImageView icPlay, TextView textview2, TextView videoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.icDf = icDf;
    this.icJia = icJia;
    this.icJian = icJian;
    this.icKj = icKj;
    this.icOver = icOver;
    this.icPlay = icPlay;
    this.textview2 = textview2;
    this.videoName = videoName;
  }

  /**
   * The implementation shown stores the listener, marks it dirty, notifies observers and requests
   * a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
