/*
 * Abstract binding for a layout that exposes no child views and declares no variables; only the
 * root, kept by the base class, is available.
 */
package com.prilania.movies5.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDevicesBinding extends ViewDataBinding {
  protected ItemDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
