/*
 * Applies the title bar's three inputs to its views: the click listener to the back image, the
 * right image and the right text; the title string to the title; and the right string to the right
 * text. Each setter stores its value, sets its own dirty bit (0x1 listener, 0x2 title, 0x4 right
 * text) and requests a rebind, while invalidateAll sets 0x8 for all three. executeBindings reads
 * and clears the bits under the lock, then updates each group whose own bit or 0x8 is set.
 */
package com.prilania.movies5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilania.movies5.BR;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All ones until the constructor's invalidateAll leaves only 0x8, so the bar counts as pending
   * from creation.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root RelativeLayout at 0 and the four bound views at 1 to 4; none is looked
    // up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3],
        (TextView) bindings[2], (TextView) bindings[4]);
    this.ivLeftBack.setTag(null);
    this.ivTitleRight.setTag(null);
    this.title.setTag(null);
    this.tvTitleRight.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
    // Three ids are accepted; any other id returns false and changes nothing. A value of the wrong
    // type fails at the cast.
    if (BR.OnClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    } else if (BR.titleStr == variableId) {
      setTitleStr((String) variable);
    } else if (BR.titleRight == variableId) {
      setTitleRight((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.OnClickListener);
    super.requestRebind();
  }

  @Override
  public void setTitleStr(@Nullable String TitleStr) {
    this.mTitleStr = TitleStr;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.titleStr);
    super.requestRebind();
  }

  @Override
  public void setTitleRight(@Nullable String TitleRight) {
    this.mTitleRight = TitleRight;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.titleRight);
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
    View.OnClickListener onClickListener = mOnClickListener;
    String titleStr = mTitleStr;
    String titleRight = mTitleRight;
    // 0x9 is the listener bit or 0x8. For example, after only setTitleStr the flags are 0x2, so
    // only the 0xa test passes and only the title text changes.
    if ((dirtyFlags & 0x9L) != 0) {
      this.ivLeftBack.setOnClickListener(onClickListener);
      this.ivTitleRight.setOnClickListener(onClickListener);
      this.tvTitleRight.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.title, titleStr);
    }
    // 0xc is the right-text bit or 0x8. A null string clears tvTitleRight's text, but the view
    // keeps its listener.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.tvTitleRight, titleRight);
    }
  }
}
