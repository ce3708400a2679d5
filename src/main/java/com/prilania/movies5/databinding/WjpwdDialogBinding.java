/*
 * Abstract binding for a dialog layout that exposes three EditTexts, etAnswer, etNewPwd and
 * etNewPwdAgain, and four TextViews, tvCancel, tvConfirm, tvQuestion and tvTitle. It declares no
 * bindable variables, so the code that inflates it handles text, input and listeners on these
 * views directly.
 */
package com.prilania.movies5.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WjpwdDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdAgain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  protected WjpwdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnswer, EditText etNewPwd, EditText etNewPwdAgain, TextView tvCancel,
      TextView tvConfirm, TextView tvQuestion, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
    this.etNewPwd = etNewPwd;
    this.etNewPwdAgain = etNewPwdAgain;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }
}
