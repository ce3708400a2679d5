/*
 * Abstract binding for a title bar: it holds a left back image, a right image, the title text and
 * a right text view, each final and set once in the constructor. It also declares three bindable
 * inputs, a click listener and two strings, which subclasses apply through the setters.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * In the concrete binding, this one listener serves the back image, the right image and the
   * right text.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitleStr;

  @Bindable
  protected String mTitleRight;

  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftBack, ImageView ivTitleRight, TextView title, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftBack = ivLeftBack;
    this.ivTitleRight = ivTitleRight;
    this.title = title;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  public abstract void setTitleStr(@Nullable String titleStr);

  public abstract void setTitleRight(@Nullable String titleRight);
}
