/*
 * Shows the password prompt's layout and exposes its views, so the caller reads the entered
 * password and attaches the button listeners.
 */
package com.prilania.movies5.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.databinding.LoginDialogBinding;

/**
 * Asks for the private album's password; the caller sets what its buttons do.
 */
public class LoginDialog extends Dialog {
    private final LoginDialogBinding binding;

    public LoginDialog(Context context) {
        super(context);
        // The layout is inflated with no parent and then made the dialog's whole content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.login_dialog, null, false);
        setContentView(binding.getRoot());
    }

    public TextView getForgetView() {
        return binding.tvForget;
    }

    public TextView getCancelView() {
        return binding.tvCancel;
    }

    public TextView getConfirmView() {
        return binding.tvConfirm;
    }

    public EditText getPwdEdit() {
        return binding.etPwd;
    }
}
