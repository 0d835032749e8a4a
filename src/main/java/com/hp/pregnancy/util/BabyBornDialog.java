/*
 * Shows a full-screen dialog built from the baby_already_born binding and handles its two buttons.
 * The back image only closes the dialog, while the final-note button closes it and then opens a
 * fixed external link.
 */
package com.hp.pregnancy.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hp.cmsuilib.R;
import com.hp.pregnancy.lite.databinding.BabyAlreadyBornBinding;

public class BabyBornDialog implements View.OnClickListener {

    public Context context;
    public Dialog dialog;
    public BabyAlreadyBornBinding binding;

    public BabyBornDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new Dialog and binding and overwrites both fields, so onClick only
     * dismisses the dialog shown most recently.
     */
    public void show() {
        dialog = new Dialog(context, R.style.AppBaseTheme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                com.hp.pregnancy.lite.R.layout.baby_already_born, null, false);
        binding.setClickListener(this);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.hp.pregnancy.lite.R.id.btn_final_note:
                dialog.dismiss();

                // The cast requires the constructor's context to be an Activity.
                PregnancyAppUtilsDeprecating.openLink((Activity) context,"https://links.example/profile");
                break;

            case com.hp.pregnancy.lite.R.id.img_back_button:
                dialog.dismiss();
                break;
        }
    }
}
