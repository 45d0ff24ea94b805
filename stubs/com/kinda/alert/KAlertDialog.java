// Stand-in for the KAlertDialog library, which is not served: Android's AlertDialog shows the image,
// the title, the text and the buttons that were given a text, and each button calls its listener.
package com.kinda.alert;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class KAlertDialog extends AlertDialog {
    public static final int CUSTOM_IMAGE_TYPE = 4;

    private OnSweetClickListener confirmClickListener;
    private OnSweetClickListener cancelClickListener;

    public interface OnSweetClickListener {
        void onClick(KAlertDialog kAlertDialog);
    }

    public KAlertDialog(Context context, int alertType) {
        super(context);
    }

    public KAlertDialog setTitleText(String text) {
        setTitle(text);
        return this;
    }

    public KAlertDialog setContentText(String text) {
        setMessage(text);
        return this;
    }

    public KAlertDialog setCustomImage(int drawable) {
        setIcon(drawable);
        return this;
    }

    public KAlertDialog setConfirmText(String text) {
        setButton(BUTTON_POSITIVE, text, (OnClickListener) null);
        return this;
    }

    public KAlertDialog setCancelText(String text) {
        setButton(BUTTON_NEGATIVE, text, (OnClickListener) null);
        return this;
    }

    public KAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public KAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    /** The buttons exist once shown; a listener then replaces AlertDialog's dismiss on click. */
    @Override
    public void show() {
        super.show();
        listen(BUTTON_POSITIVE, confirmClickListener);
        listen(BUTTON_NEGATIVE, cancelClickListener);
    }

    private void listen(int button, final OnSweetClickListener listener) {
        if (listener != null) {
            getButton(button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(KAlertDialog.this);
                }
            });
        }
    }

    public void dismissWithAnimation() {
        dismiss();
    }
}
