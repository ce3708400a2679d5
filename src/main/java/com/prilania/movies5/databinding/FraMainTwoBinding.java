/*
 * Holds a FrameLayout and five TextViews of a layout as final fields, set once by the constructor.
 * A click listener is kept here as a bindable field that a subclass stores through the abstract
 * setOnClickListener and applies to the views during its binding pass.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView icGkxc;

  @NonNull
  public final TextView icImglist;

  @NonNull
  public final TextView icPsdr;

  @NonNull
  public final TextView icSmxc;

  @NonNull
  public final TextView icXcdr;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView icGkxc, TextView icImglist, TextView icPsdr, TextView icSmxc,
      TextView icXcdr) {
    // The local field count is handed to the base binding as given; the views are stored after
    // that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icGkxc = icGkxc;
    this.icImglist = icImglist;
    this.icPsdr = icPsdr;
    this.icSmxc = icSmxc;
    this.icXcdr = icXcdr;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
