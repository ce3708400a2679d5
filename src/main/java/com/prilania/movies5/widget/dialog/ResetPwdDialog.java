/*
 * Shows the password reset form and exposes its question, answer, password and button views, so
 * the caller fills in the question and checks the input.
 */
package com.prilania.movies5.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.databinding.WjpwdDialogBinding;

/**
 * Sets a new password after the answer to the security question; the caller fills in the question
 * and sets what its buttons do.
 */
public class ResetPwdDialog extends Dialog {
    /**
     * The field is protected so that SetPwdDialog can reuse this form, retitle it and expose the
     * same fields under its own names.
     */
    protected final WjpwdDialogBinding binding;

    public ResetPwdDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wjpwd_dialog, null, false);
        setContentView(binding.getRoot());
    }

    public TextView getQuestionView() {
        return binding.tvQuestion;
    }

    public TextView getConfirmView() {
        return binding.tvConfirm;
    }

    public TextView getCancelView() {
        return binding.tvCancel;
    }

    public EditText getNewPwdEdit() {
        return binding.etNewPwd;
    }

    /**
     * This is the repeated password field, which the caller can compare with getNewPwdEdit.
     */
    public EditText getNewPwdAgainEdit() {
        return binding.etNewPwdAgain;
    }

    public EditText getAnswerEdit() {
        return binding.etAnswer;
    }
}
