/*
 * Loads one image into imgShowImg through the application's shared Universal Image Loader setup,
 * and the top bar's back icon closes the screen.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ho.config.MyApplication;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 查看大图：显示商品的一张图片。extra "path" 是图片地址。
 */
public class ImageActivity extends Activity {

    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.img_showImg)
    ImageView imgShowImg;

    private ImageLoader mImageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);
        initTop();

        mImageLoader = MyApplication.initImageLoader(this);
        // displayImage loads asynchronously with the options from MyApplication.initOptions(), so
        // the view can stay empty until the image arrives.
        mImageLoader.displayImage(getIntent().getStringExtra("path"), imgShowImg, MyApplication.initOptions());
    }

    private void initTop() {
        tvTopbar.setText("查看图片");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }
}
