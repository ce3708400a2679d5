/*
 * Holds nine views of a layout: seven TextViews and one FrameLayout passed in by the constructor
 * and kept as final fields. A click listener is stored here as a bindable field. A subclass
 * applies it through the abstract setOnClickListener; in the subclass shown, only addSb and con2
 * to con5 receive it.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView addSb;

  @NonNull
  public final TextView con2;

  @NonNull
  public final TextView con3;

  @NonNull
  public final TextView con4;

  @NonNull
  public final TextView con5;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final TextView icDqsb;

  @NonNull
  public final TextView icDqwl;

  /**
   * Protected so the subclass can read it during its binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addSb, TextView con2, TextView con3, TextView con4, TextView con5,
      FrameLayout container5, TextView icDqsb, TextView icDqwl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSb = addSb;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.con5 = con5;
    // container5 receives no listener in the subclass shown.
    this.container5 = container5;
    this.icDqsb = icDqsb;
    this.icDqwl = icDqwl;
  }

  /**
   * Implemented by storing the listener, setting a dirty bit and requesting a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
