/*
 * Abstract binding that exposes two TextViews, btSearch and icClose, and a RecyclerView,
 * rvDevices. It declares no bindable variables.
 */
package com.prilania.movies5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzyty.dbxqtp.R;

public abstract class PopupWindowDevicesSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSearch;

  @NonNull
  public final TextView icClose;

  @NonNull
  public final RecyclerView rvDevices;

  protected PopupWindowDevicesSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btSearch, TextView icClose, RecyclerView rvDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
    this.icClose = icClose;
    this.rvDevices = rvDevices;
  }

  /**
   * Inflates R.layout.popup_window_devices_search with no parent and without attaching it, using
   * the default binding component. The caller must place the returned root itself, and the root's
   * layout_ attributes are not applied until it does.
   */
  @NonNull
  public static PopupWindowDevicesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopupWindowDevicesSearchBinding>inflateInternal(inflater,
        R.layout.popup_window_devices_search, null, false, DataBindingUtil.getDefaultComponent());
  }
}
