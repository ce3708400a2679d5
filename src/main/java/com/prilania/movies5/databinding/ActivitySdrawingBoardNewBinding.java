/*
 * Base type for the drawing board binding. It holds eleven views of the drawing screen, among them
 * the DrawBoardView canvas, a ColorSwatchView and the pen LinearLayout, all set once in the
 * constructor. The subclass implements the listener setter and decides which of these views
 * receive mOnClickListener.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.drawboard.DrawBoardView;
import com.prilania.movies5.widget.view.ColorSwatchView;

public abstract class ActivitySdrawingBoardNewBinding extends ViewDataBinding {
  @NonNull
  public final DrawBoardView drawBoardView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icFinish;

  /**
   * Typed as ColorSwatchView rather than ImageView; the subclass still gives it the shared click
   * listener.
   */
  @NonNull
  public final ColorSwatchView iv01;

  @NonNull
  public final TextView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final TextView iv04;

  @NonNull
  public final TextView ivClear;

  @NonNull
  public final TextView ivEraser;

  @NonNull
  public final TextView ivPen;

  @NonNull
  public final LinearLayout llPen;

  /**
   * The subclass binds this to nine views; drawBoardView and llPen get none.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivitySdrawingBoardNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawBoardView drawBoardView, ImageView icBack, ImageView icFinish,
      ColorSwatchView iv01, TextView iv02, ImageView iv03, TextView iv04, TextView ivClear,
      TextView ivEraser, TextView ivPen, LinearLayout llPen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawBoardView = drawBoardView;
    this.icBack = icBack;
    this.icFinish = icFinish;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.ivClear = ivClear;
    this.ivEraser = ivEraser;
    this.ivPen = ivPen;
    this.llPen = llPen;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
