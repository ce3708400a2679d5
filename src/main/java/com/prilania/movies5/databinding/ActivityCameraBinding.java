/*
 * Base binding for a layout with photo and video buttons. It holds both text views and one shared
 * click listener that the subclass applies, and a listener set before binding runs waits in
 * mOnClickListener until then.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvVideo;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPhoto, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhoto = tvPhoto;
    this.tvVideo = tvVideo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
