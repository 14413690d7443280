/*
 * Lists device pictures in a grid and lets the user pick one or take a new photo, then crops the
 * chosen image to a square and returns the cropped file's path to the caller. Picture discovery
 * runs through DeviceImageHelp, whose listener callbacks fill the grid adapter. A grid tap and a
 * camera shot both end in catPic, which starts a crop activity that writes to a new cache path.
 * onActivityResult then sends a camera result back into cropping, or finishes with the cropped
 * path. outPutPicUri and outPutPicUriStr are shared by catPic and onActivityResult, and are reset
 * before each new pick.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.ho.Adapter.GvDevicePicAdp;
import com.ho.Bean.DeviceFile;
import com.ho.com.ho.tool.DeviceImageHelp;
import com.ho.com.ho.tool.DevicePicFindListener;
import com.ho.config.MyApplication;

import java.io.FileNotFoundException;
import java.util.ArrayList;

public class DevicePicActivity extends Activity {
    // 选择图片
    public static final int CHOICE_BIG_IMAGE = 1;
    // 拍照
    public static final int TAKE_BIG_PICTURE = 10;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.gv_pic_list)
    GridView gvPicList;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.img_cut)
    ImageView imgCut;
    // 图片来源 相机
    Uri imagetakeUri = Uri.parse(MyApplication.getInstance().DeviceImageCache + "_shoot_365.jpg");
    // 裁剪后图片输出地址
    Uri outPutPicUri;
    /**
     * Pixel width of the default display, filled by getDisplay_2 and passed to the grid adapter.
     */
    private int mScreenwidth;

    private DeviceImageHelp mImageHelp;
    private GvDevicePicAdp mGvAdapter;
    /**
     * Starts as the bare cache prefix; catPic appends a suffix to it, so shoot and itemClick put
     * the prefix back before each pick.
     */
    private String outPutPicUriStr = MyApplication.getInstance().DeviceImageCache;
    /**
     * Side length in pixels of the square crop output; 500 unless the caller sends a "PicWidth"
     * extra.
     */
    private int mPicW = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_piclist);
        // Binding must come first, because every init step below touches bound views.
        ButterKnife.bind(this);
        initTop();
        // The width has to be known before initGv builds the adapter, and the adapter must exist
        // before initImageHelp, because the listener writes into it.
        getDisplay_2();
        initGv();
        initImageHelp();
    }

    private void initTop() {
        tvTopbar.setText("选择照片");
        tvTopbarRight.setText("拍照");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
        mPicW = getIntent().getIntExtra("PicWidth", 500);
    }

    private void getDisplay_2() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        mScreenwidth = display.getWidth();
    }

    private void initGv() {
        mGvAdapter = new GvDevicePicAdp(this, mScreenwidth);
        gvPicList.setAdapter(mGvAdapter);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_topbar_right)
    public void shoot() {
        // Clearing the old output means a later crop result is only accepted after catPic has set
        // a new path.
        outPutPicUri = null;
        outPutPicUriStr = MyApplication.getInstance().DeviceImageCache;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes its image to imagetakeUri, which onActivityResult
        // then crops.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imagetakeUri);
        startActivityForResult(intent, TAKE_BIG_PICTURE);
    }


    @OnItemClick(R.id.gv_pic_list)
    public void itemClick(int position) {
        outPutPicUri = null;
        outPutPicUriStr = MyApplication.getInstance().DeviceImageCache;
        DeviceFile pic = (DeviceFile) mGvAdapter.getItem(position);
        // The picture's original URI is stored as a string and is parsed here before cropping.
        Uri uri = Uri.parse(pic.getOriginalUri());
        catPic(uri);
    }


    private void initImageHelp() {
        // The listener passed here receives the found pictures and pushes them into mGvAdapter;
        // getDevicepic starts the search.
        mImageHelp = DeviceImageHelp.init(this, new myFindPicListener());
        mImageHelp.getDevicepic();
    }


    /**
     * 图片裁剪
     */
    private void catPic(Uri contentUri) {

        // Appends a timestamp suffix to the current prefix, e.g. prefix P at time 123 gives
        // P_123temp.jpg; without the resets in shoot and itemClick, a second crop would chain onto
        // the first suffix.
        outPutPicUriStr = outPutPicUriStr + "_" + System.currentTimeMillis() + "temp" + ".jpg";
        outPutPicUri = Uri.parse(outPutPicUriStr);

        Intent intent = new Intent();
        intent.setAction("com.android.camera.action.CROP");
        intent.setDataAndType(contentUri, "image/*");
        intent.putExtra("crop", "true");
        //X方向上的比例 1
        intent.putExtra("aspectX", 1);
        //Y方向上的比例 1
        intent.putExtra("aspectY", 1);
        //裁剪区的宽
        intent.putExtra("outputX", mPicW);
        //裁剪区的高
        intent.putExtra("outputY", mPicW);
        // The crop is read back from outPutPicUri rather than from the result Intent, which is why
        // onActivityResult never looks at data.
        intent.putExtra("return-data", false);//true 则为返回bitmap
        //输出路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutPicUri);
        //启动图片裁剪程序
        startActivityForResult(intent, CHOICE_BIG_IMAGE);             //携带裁剪意图和标签
    }


    /**
     * 图片回调返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored and the activity stays open on the grid.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOICE_BIG_IMAGE:
                    // outPutPicUri is only set by catPic, so a crop result without a preceding
                    // catPic does not finish the activity.
                    if (outPutPicUri != null) {
                        Intent intent = new Intent();
                        // The caller gets the path as a string under "uri", not as a Uri.
                        intent.putExtra("uri", outPutPicUriStr);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                    break;
                case TAKE_BIG_PICTURE:
                    // A finished camera shot goes into a second round, cropping the captured file,
                    // which later returns here as CHOICE_BIG_IMAGE.
                    catPic(imagetakeUri);
                    break;
            }
        }
    }

    /**
     * Returns null when the URI cannot be opened; a stream that does not decode also gives null
     * from BitmapFactory.
     */
    private Bitmap decodeUriAsBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * Feeds search results into the grid adapter; null lists or items are skipped, and the start
     * callback does nothing.
     */
    private class myFindPicListener implements DevicePicFindListener {

        @Override
        public void findPic(ArrayList<DeviceFile> list) {
            if (list != null) {
                mGvAdapter.setData(list);
            }
        }

        @Override
        public void findPicItem(DeviceFile devicePic) {
            if (devicePic != null) {
                // A single found picture goes to the adapter's one-item setData overload.
                mGvAdapter.setData(devicePic);
            }
        }

        @Override
        public void findPicBegin() {

        }

        @Override
        public void findPicFinish(ArrayList<DeviceFile> list) {
            if (list != null) {
                mGvAdapter.setData(list);
            }
        }
    }
}
