/*
 * Builds a dialog without a title in code: the message sits above a row of cancel and OK buttons
 * that share the width equally. The buttons do nothing until setOkClick or setCancelClick gives
 * them a listener, and neither button closes the dialog by itself, so the listener must dismiss
 * it.
 */
package com.galdador.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomDialog extends Dialog {
    private Button btnOk;
    private Button btnCancel;

    public CustomDialog(Context context, String message) {
        super(context);
        // Must come before setContentView, or Android throws when the feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 16dp in pixels, e.g. 32 at density 2.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView txtMessage = new TextView(context);
        txtMessage.setText(message);
        txtMessage.setPadding(0, 0, 0, padding);
        layout.addView(txtMessage);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnCancel = new Button(context);
        btnCancel.setText("取消");
        // A width of 0 with a weight of 1 each makes the two buttons equal.
        buttons.addView(btnCancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        btnOk = new Button(context);
        btnOk.setText("确定");
        buttons.addView(btnOk, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(buttons);

        setContentView(layout);
    }

    public void setOkClick(View.OnClickListener listener) {
        btnOk.setOnClickListener(listener);
    }

    public void setCancelClick(View.OnClickListener listener) {
        btnCancel.setOnClickListener(listener);
    }
}
