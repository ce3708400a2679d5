/*
 * Fills a device row from two variables: the device's friendly name goes into tvName and the
 * selection flag into the root's selected state. Each setter stores its value, sets its own dirty
 * bit (0x1 device, 0x2 selected) and requests a rebind; invalidateAll sets 0x4, which stands for
 * both. executeBindings reads and clears the bits under the lock and touches only the views whose
 * inputs changed.
 */
package com.prilania.movies5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilania.movies5.BR;

import upnp.core.model.meta.device.CastDevice;

public class ItemDeviceBindingImpl extends ItemDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts as all ones, so the row counts as pending until the constructor's invalidateAll narrows
   * the value to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and tvName at 1; no view is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.device == variableId) {
      setDevice((CastDevice) variable);
    } else if (BR.isSelected == variableId) {
      setIsSelected((boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDevice(@Nullable CastDevice Device) {
    this.mDevice = Device;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.device);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSelected);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the lock is released, so a value set during this pass shows either
    // now or in the rebind that its setter requested.
    CastDevice device = mDevice;
    boolean isSelected = mIsSelected;
    CastDevice.DeviceDetails deviceDetails = null;
    String deviceDetailsFriendlyName = null;
    // 0x5 is the device bit or the invalidate-all bit. A null device or null details leaves the
    // name null, so tvName's text is cleared.
    if ((dirtyFlags & 0x5L) != 0) {
      if (device != null) {
        deviceDetails = device.getDetails();
      }
      if (deviceDetails != null) {
        deviceDetailsFriendlyName = deviceDetails.getFriendlyName();
      }
    }
    // 0x6 is the selection bit or the invalidate-all bit. For example, after only
    // setIsSelected(true) the flags are 0x2, so the name lookup and the text are skipped and only
    // the root is marked selected.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setSelected(isSelected);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tvName, deviceDetailsFriendlyName);
    }
  }
}
