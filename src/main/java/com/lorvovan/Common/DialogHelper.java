/*
 * Shows an AlertDialog inside a DialogFragment and reports the pressed button through
 * DialogCallBack. With one button, that button is the positive one. With two, the first sits on
 * the negative side and the second on the positive side, but each keeps its own index.
 */
package com.lorvovan.Common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.lorvovan.Interface.DialogCallBack;

/**
 * A message with one or two buttons. The callback gets the pressed button's index: 0 for the
 * first button, 1 for the second.
 */
public class DialogHelper extends DialogFragment {

    private String message;
    private String firstButton;
    private String secondButton;
    private DialogCallBack callBack;

    /**
     * This one-button form leaves secondButton null, and onCreateDialog reads that as a single
     * positive button.
     */
    public DialogHelper(String message, String button, DialogCallBack callBack) {
        this(message, button, null, callBack);
    }

    public DialogHelper(String message, String firstButton, String secondButton, DialogCallBack callBack) {
        this.message = message;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.callBack = callBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage(message);
        if (secondButton == null) {
            builder.setPositiveButton(firstButton, resultOf(0));
        } else {
            builder.setNegativeButton(firstButton, resultOf(0));
            builder.setPositiveButton(secondButton, resultOf(1));
        }
        return builder.create();
    }

    /**
     * Each listener captures its own fixed index, so the platform's which argument never reaches
     * the callback.
     */
    private DialogInterface.OnClickListener resultOf(final int result) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                callBack.onResult(result);
            }
        };
    }
}
