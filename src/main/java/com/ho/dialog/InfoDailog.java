/*
 * Shows a centered confirm dialog that is 4/5 of the screen width and 1/4 of its height and closes
 * on an outside touch. onCreate binds the views, sizes the window and makes the right button
 * dismiss by default. setData then fills the message and the button labels, and it replaces that
 * right-button action with the caller's listener. setData reads the bound views, so it needs
 * onCreate to have run first, for example after show(). The left button and the close icon only
 * dismiss.
 */
package com.ho.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ho.auto365.R;

public class InfoDailog extends Dialog {
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.img_icon_content)
    ImageView imgIconContent;
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    WindowManager mWindowManager = null;

    public InfoDailog(Context context) {
        super(context, R.style.myDialog);
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_info);
        ButterKnife.bind(this);
        setWindow();
        // This default holds until setData installs okListener. From then on the right button runs
        // only that listener, which does not close the dialog unless it calls dismiss itself.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setData(String content, String ok, String cancel, View.OnClickListener okListener) {
        tvDialogContent.setText(content);
        tvRight.setText(ok);
        tvLeft.setText(cancel);
        tvRight.setOnClickListener(okListener);
    }

    @OnClick(R.id.tv_left)
    public void gotoDismiss() {
        dismiss();
    }

    @OnClick(R.id.img_close)
    public void close() {
        dismiss();
    }

    private void setWindow() {
        // 宽度为屏宽的4/5，高度为屏高的1/4，居中显示。
        int screenWidth = mWindowManager.getDefaultDisplay().getWidth();
        int screenHight = mWindowManager.getDefaultDisplay().getHeight();
        final Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // For a 1080x1920 display, the width is 1080*4/5 = 864 and the height is 1920/4 = 480.
        // Integer division truncates any remainder.
        lp.width = screenWidth * 4 / 5;
        lp.height = screenHight * 1 / 4;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }
}
