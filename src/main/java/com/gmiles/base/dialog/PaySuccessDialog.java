package com.gmiles.base.dialog;

import android.app.Dialog;
import android.content.Context;

import com.gmiles.base.R;

/** Tells the user the payment succeeded; its close button dismisses it and tells the close listener. */
public class PaySuccessDialog extends Dialog {
    private OnCloseListener onCloseListener;

    public PaySuccessDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_pay_success);
        findViewById(R.id.pay_success_close).setOnClickListener(v -> {
            dismiss();
            if (onCloseListener != null) {
                onCloseListener.close();
            }
        });
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public interface OnCloseListener {
        void close();
    }
}
