/*
 * Holds six TextViews of a layout as final fields set by the constructor. A click listener is kept
 * as a bindable field for a subclass to apply to them through the abstract setter.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainThreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView icSpbq;

  @NonNull
  public final TextView icSpbs;

  @NonNull
  public final TextView icSpcj;

  @NonNull
  public final TextView icSplj;

  @NonNull
  public final TextView icSppj;

  @NonNull
  public final TextView icSpwz;

  /**
   * Protected so the subclass can read it when it sets the listener on the six views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icSpbq, TextView icSpbs, TextView icSpcj, TextView icSplj, TextView icSppj,
      TextView icSpwz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSpbq = icSpbq;
    this.icSpbs = icSpbs;
    this.icSpcj = icSpcj;
    this.icSplj = icSplj;
    this.icSppj = icSppj;
    this.icSpwz = icSpwz;
  }

  /**
   * The implementation shown stores the listener, sets dirty bit 0x1, notifies observers and
   * requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
