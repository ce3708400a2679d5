package com.prilania.movies5.widget.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.lhzyty.dbxqtp.R;

/**
 * Sets the first password and the security question, on the reset dialog's form: a tap on the
 * question chooses another one.
 */
public class SetPwdDialog extends ResetPwdDialog {

    public SetPwdDialog(Context context) {
        super(context);
        binding.tvTitle.setText(R.string.pwd_set_title);
    }

    public TextView getSelectQuestionView() {
        return binding.tvQuestion;
    }

    public EditText getPwdEdit() {
        return binding.etNewPwd;
    }

    public EditText getPwdAgainEdit() {
        return binding.etNewPwdAgain;
    }
}
