/*
 * Base type for the photo show binding. It exposes the photo ImageView and the more TextView, both
 * fixed in the constructor, and declares the click-listener setter that the subclass implements.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhotoShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvMore;

  /**
   * The subclass binds this only to tvMore; ivPhoto never gets a listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPhotoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvMore = tvMore;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
