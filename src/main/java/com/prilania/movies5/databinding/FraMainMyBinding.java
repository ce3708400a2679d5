/*
 * Holds six LinearLayout rows, a SwitchCompat and a TextView for a cache size, all passed in by
 * the constructor. Two bindable values are kept here for a subclass: a click listener shared by
 * the rows and a cache-size string. The subclass implements the two abstract setters by storing
 * the value, marking it dirty and scheduling a rebind.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineClear;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineTiaokuan;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final LinearLayout llYinsiSetting;

  @NonNull
  public final SwitchCompat stGxh;

  /**
   * Receives mTotalCacheSize as its text during the subclass's binding pass.
   */
  @NonNull
  public final TextView tvCacheSize;

  /**
   * Shared by all six rows; stgGxh is not among them in the subclass shown.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Text for tvCacheSize; the setter accepts null.
   */
  @Bindable
  protected String mTotalCacheSize;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMineAboutUs, LinearLayout llMineClear, LinearLayout llMineMessage,
      LinearLayout llMineTiaokuan, LinearLayout llMineYinsi, LinearLayout llYinsiSetting,
      SwitchCompat stGxh, TextView tvCacheSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMineAboutUs = llMineAboutUs;
    this.llMineClear = llMineClear;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
    this.tvCacheSize = tvCacheSize;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Implemented by storing the string, setting dirty bit 0x2 and requesting a rebind.
   */
  public abstract void setTotalCacheSize(@Nullable String totalCacheSize);
}
