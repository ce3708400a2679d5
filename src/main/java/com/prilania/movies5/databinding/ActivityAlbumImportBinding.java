/*
 * Base binding for a layout with a list and an import button: it keeps the two views found at
 * inflation and the click listener, and leaves setOnClickListener to the subclass that applies it.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAlbumImportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvImport;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAlbumImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvImport = tvImport;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
