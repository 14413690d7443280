/*
 * Builds its content in code in onCreate. The content is a centred vertical layout on translucent
 * black, padded 20dp, holding a spinner above white text.
 */
package com.ho.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ho.auto365.R;

/**
 * 请求时显示的"加载中..."对话框，show()/dismiss()
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.myDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 20dp to pixels; at a density of 2.0 this is 40 px.
        int padding = (int) (20 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        // An alpha of 0xCC is 204/255, so the black is about 80% opaque.
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        layout.addView(text);
        setContentView(layout);
        // A touch outside the box does not dismiss it.
        setCanceledOnTouchOutside(false);
    }
}
