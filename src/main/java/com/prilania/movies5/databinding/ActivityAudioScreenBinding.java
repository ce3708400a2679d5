/*
 * Base binding for an audio control screen layout. It holds nine views captured at inflation, two
 * image views and seven text views, and one click listener that the subclass applies to seven of
 * them. The view fields are final and marked non-null.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAudioScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioName;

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

  /**
   * One listener serves every clickable control and receives the clicked View as its argument.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAudioScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioName, ImageView icBack, TextView icDf, TextView icJia, TextView icJian,
      TextView icKj, TextView icOver, ImageView icPlay, TextView textview2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioName = audioName;
    this.icBack = icBack;
    this.icDf = icDf;
    this.icJia = icJia;
    this.icJian = icJian;
    this.icKj = icKj;
    this.icOver = icOver;
    this.icPlay = icPlay;
    this.textview2 = textview2;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
