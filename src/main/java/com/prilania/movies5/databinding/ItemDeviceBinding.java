/*
 * Abstract binding for a device row: it exposes the name TextView and holds the two bindable
 * inputs, the CastDevice shown and whether the row is selected, which subclasses apply through the
 * two setters.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import upnp.core.model.meta.device.CastDevice;

public abstract class ItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected CastDevice mDevice;

  @Bindable
  protected boolean mIsSelected;

  protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setDevice(@Nullable CastDevice device);

  public abstract void setIsSelected(boolean isSelected);
}
