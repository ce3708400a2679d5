/*
 * Abstract binding whose only exposed view is the ImageView ivImg. It has no bindable variables,
 * so the image is set on ivImg directly.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecItemImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  protected RecItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }
}
