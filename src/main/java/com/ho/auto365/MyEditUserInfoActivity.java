/*
 * Loads the signed-in user's profile from the server when the screen opens and shows it in a set
 * of rows. Tapping a row opens another screen, and its result updates both the row text and a
 * matching field. On commit, a worker thread uploads a newly picked picture if there is one, then
 * posts a message to Myhandler, which sends every field in one request; a failed upload still
 * submits, with an empty picture value. The load and the submit share one response listener, told
 * apart by a type code. A successful submit copies the category, picture and name into the
 * application-wide user bean, sets RESULT_OK and closes the screen.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Bean.CarBean;
import com.ho.Bean.HResultBean;
import com.ho.Bean.PicBean;
import com.ho.com.ho.tool.ApiConstants;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.LYUpLoadImg;
import com.ho.com.ho.tool.Tools;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;
import com.ho.dialog.LoadingDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的-编辑个人信息界面
 */

public class MyEditUserInfoActivity extends Activity {
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.img_arrow_icon)
    ImageView imgArrowIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_arrow_name)
    ImageView imgArrowName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.img_arrow_sex)
    ImageView imgArrowSex;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.img_arrow_location)
    ImageView imgArrowLocation;
    @BindView(R.id.tv_carinfo)
    TextView tvCarinfo;
    @BindView(R.id.img_arrow_car)
    ImageView imgArrowCar;
    @BindView(R.id.rl_user_icon)
    RelativeLayout rlUserIcon;
    @BindView(R.id.rl_user_name)
    RelativeLayout rlUserName;
    @BindView(R.id.rl_user_sex)
    RelativeLayout rlUserSex;
    @BindView(R.id.rl_user_loaction)
    RelativeLayout rlUserLoaction;
    @BindView(R.id.rl_user_carinfo)
    RelativeLayout rlUserCarinfo;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.rl_car_num)
    RelativeLayout rlCarNum;

    /**
     * Message codes that the mycommit thread sends to Myhandler: begin shows the loading dialog,
     * and finish and fail both lead to commitInfoHttp.
     */
    private static final int handler_begin_uplodad = 0;//开始上传
    private static final int handler_begin_uplodading = 1;//正在上传
    private static final int handler_begin_uplodadfinish = 2;//上传完成
    private static final int handler_begin_uplodadfaile = 3;//上传失败

    private LoadingDialog mLoading;
    private DisplayImageOptions mOptions;
    private ImageLoader mImageLoader;
    /**
     * Empty means no new picture has been picked since the screen opened, so mycommit skips the
     * upload; only the picture-pick result in onActivityResult sets it.
     */
    private String picURI = "";//上传用的图片uri
    /**
     * Value sent as "pic" on submit: it starts from the cached user bean, is replaced by the
     * server profile, then by the upload result, and is cleared to "" when an upload fails.
     */
    private String mPicData;//返回回来的图片数据
    private String mName = "";
    private String mSex = "";
    private String mLocation = "";
    /**
     * Unlike the other text fields this one starts null, and stays null until the profile load or
     * a plate edit fills it.
     */
    private String mCarNum;

    /**
     * Sent as "cx" on submit; filled from the cached bean, then from the server profile when that
     * is non-empty, or from the category picker result.
     */
    private String mCarInfoId = "";//车辆种类id
    /**
     * Created as a field initializer, so it exists before onCreate and before any commit thread
     * can post to it.
     */
    private Myhandler mHandler = new Myhandler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_userinfo);
        ButterKnife.bind(this);
        // initTop must run before getData because the response listeners use mLoading and
        // mImageLoader, which it creates.
        initTop();
        getData();
    }

    /**
     * Shows the cached picture and car category from the shared user bean right away, so these
     * rows are not blank while the server profile is loading.
     */
    private void initTop() {
        mLoading = new LoadingDialog(this);
        tvTopbar.setText("个人信息");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
        mImageLoader = MyApplication.initImageLoader(this, 0);
        mOptions = MyApplication.initOptions(R.mipmap.usericon_default, true);

        mPicData = MyApplication.getInstance().mUserbean.user_pic;
        mImageLoader.displayImage(MyApplication.getInstance().mUserbean.user_pic, imgPic, mOptions);
        tvCarinfo.setText(MyApplication.getInstance().mUserbean.car_category_name);
        mCarInfoId = MyApplication.getInstance().mUserbean.car_category_id;

    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_commit)
    public void commit() {
        // The upload inside run() is a blocking call whose result is read at once, so it runs on
        // its own thread; each tap starts a new thread.
        new mycommit().start();
    }

    @OnClick(R.id.rl_user_icon)
    public void gotoChoicPic() {
        // Request code TAG_USER_PIC matches the onActivityResult branch that reads the "uri"
        // extra.
        gotoIntent.gotoDeviceImage(this, DevicePicActivity.class, gotoIntent.TAG_USER_PIC, 100);
    }

    @OnClick(R.id.rl_user_name)
    public void gotoEditName() {
        // The edited text comes back under TAG_USERINFO_ACTIVITY_EDIT, and its "inputType" extra
        // (here type_name) selects which row and field receive it.
        gotoIntent.gotoCarEdit(this, EditCarInfoActivity.class, gotoIntent.TAG_USERINFO_ACTIVITY_EDIT, "修改姓名", EditCarInfoActivity.type_name, mName);
    }

    @OnClick(R.id.rl_user_sex)
    public void gotoEditSex() {
        gotoIntent.gotoListChoice(this, ChoicListActivity.class, gotoIntent.TAG_USERINFO_ACTIVITY_EDIT_CHOICE_LIST);
    }

    @OnClick(R.id.rl_user_loaction)
    public void gotoEditLocation() {
        gotoIntent.gotoCarEdit(this, EditCarInfoActivity.class, gotoIntent.TAG_USERINFO_ACTIVITY_EDIT, "修改联系地址", EditCarInfoActivity.type_location, mLocation);
    }

    @OnClick(R.id.rl_user_carinfo)
    public void gotoChoiceCarInfo() {
        // Choosing a category takes two steps: phone verification first, and only its RESULT_OK
        // under TAG_VERIFY_PHONE opens CarCategoryActivity with TAG_USER_CARINFO.
        gotoIntent.gotoVerify(this, MyVerifyPhone.class, gotoIntent.TAG_VERIFY_PHONE);
    }


    @OnClick(R.id.rl_car_num)
    public void gotoCarNum() {
        gotoIntent.gotoCarEdit(this, EditCarInfoActivity.class, gotoIntent.TAG_USERINFO_ACTIVITY_EDIT, "车牌输入", EditCarInfoActivity.type_car_num, mCarNum);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, leaving every field and row unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == gotoIntent.TAG_USER_CARINFO) {
                CarBean item = (CarBean) data.getSerializableExtra("data");
                String cattitle = data.getStringExtra("title");
                tvCarinfo.setText(cattitle);
                // The picked CarBean is kept as the view's tag, and its cat_id becomes the id that
                // is submitted.
                tvCarinfo.setTag(item);
                mCarInfoId = item.cat_id;
            } else if (requestCode == gotoIntent.TAG_USER_PIC) {
                String uri = data.getStringExtra("uri");
                mImageLoader.displayImage(uri, imgPic, mOptions);
                // Only the local URI is stored here; it is uploaded later, when the user commits.
                picURI = uri;
            } else if (requestCode == gotoIntent.TAG_USERINFO_ACTIVITY_EDIT) {
                // inputType defaults to 0 when the extra is absent, and a value matching no type
                // constant falls to default and changes nothing.
                int inputType = data.getIntExtra("inputType", 0);
                String content = data.getStringExtra("content");
                switch (inputType) {
                    case EditCarInfoActivity.type_car_num:
                        tvCarNum.setText(content);
                        mCarNum =content;
                        break;
                    case EditCarInfoActivity.type_name:
                        tvName.setText(content);
                        mName=content;
                        break;
                    case EditCarInfoActivity.type_location:
                        tvLocation.setText(content);
                        mLocation = content;
                        break;
                    default:
                        break;
                }
            } else if (requestCode == gotoIntent.TAG_USERINFO_ACTIVITY_EDIT_CHOICE_LIST) {
                String strData = data.getStringExtra("data");
                tvSex.setText(strData);
                mSex = strData;
            } else if (requestCode == gotoIntent.TAG_VERIFY_PHONE) {
                // The phone check has succeeded, so the second step, the category picker, opens
                // now.
                gotoIntent.gotoCarCategory(this, CarCategoryActivity.class, gotoIntent.TAG_USER_CARINFO);
            }
        }
    }


    /**
     * completeListener(1) marks the response as the profile load, not as a submit.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        StringRequest req = VolleyRequestQueue.getUserInfoEdit(params, new completeListener(1),
                new errListener());
        VolleyHelper.getInstance(this).addToRequestQueue(req);

    }

    /**
     * Called only from Myhandler after the upload step, so mPicData already holds the uploaded
     * value, the previous value or "".
     */
    private void commitInfoHttp() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        params.put("pic", mPicData);
        params.put("plate_number", mCarNum);
        params.put("user_name", mName);
        params.put("sex", mSex);
        params.put("address", mLocation);
        params.put("cx", mCarInfoId);
        StringRequest req = VolleyRequestQueue.getCommitUserInfo(params, new completeListener(0),
                new errListener());
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }


    /**
     * mType 1 means the profile load; any other value, here 0, means a submit.
     */
    private class completeListener implements Response.Listener<String> {
        int mType;

        public completeListener(int pType) {
            mType = pType;
        }

        @Override
        public void onResponse(String response) {
            // The dialog is dismissed and the server message is shown for every parsed response; a
            // non-200 or unparseable response ends here with no field changes.
            mLoading.dismiss();
            HResultBean resultBean = HJsonHelp.getResult(response);
            if (resultBean != null) {
                MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            }
            if (resultBean != null && resultBean.resultCode == 200) {
                if (mType == 1) {//获取个人信息
                    UserInfoBean userInfoBean = (UserInfoBean) HJsonHelp.getObjectByJson(resultBean.data, UserInfoBean.class);
                    mPicData = userInfoBean.user_pic;
                    mName = userInfoBean.user_name;
                    mCarNum = userInfoBean.plate_number;
                    mLocation = userInfoBean.address;
                    // sex 0 maps to the first label and any other value to the second, so 1 and 5
                    // give the same text.
                    mSex = userInfoBean.sex==0?"男":"女";
                    // Falls back to the cached category when the server's is empty; for example
                    // server "" and cached "5" gives mCarInfoId "5".
                    mCarInfoId = TextUtils.isEmpty(userInfoBean.car_category_id)
                            ?MyApplication.getInstance().mUserbean.car_category_id: userInfoBean.car_category_id;
                    mImageLoader.displayImage(mPicData, imgPic, mOptions);
                    tvCarinfo.setText(TextUtils.isEmpty(userInfoBean.car_category_name)
                            ?MyApplication.getInstance().mUserbean.car_category_name: userInfoBean.car_category_name);
                    tvName.setText(mName);
                    tvSex.setText(mSex);
                    tvCarNum.setText(mCarNum);
                    tvLocation.setText(mLocation);
                } else {//提交修改成功
                    // Only the category, picture and name are copied into the shared user bean;
                    // sex, address and plate are not.
                    MyApplication.getInstance().mUserbean.car_category_id=mCarInfoId;
                    MyApplication.getInstance().mUserbean.car_category_name=tvCarinfo.getText().toString();
                    MyApplication.getInstance().mUserbean.user_pic=mPicData;
                    MyApplication.getInstance().mUserbean.user_name=mName;
                    MyApplication.getInstance().ShowToast("提交成功");
                    // Reports success to the screen that started this one before closing.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }

    private class errListener implements Response.ErrorListener {

        @Override
        public void onErrorResponse(VolleyError error) {
            // The same failure toast covers both the profile load and the submit.
            mLoading.dismiss();
            MyApplication.getInstance().ShowToast("提交失败");
        }

    }


    /**
     * Uploads a picked picture off the main thread, then hands control back to the main thread
     * through mHandler messages.
     */
    private class mycommit extends Thread {//子线程处理用户提交数据

        @Override
        public void run() {
            super.run();
            mHandler.sendEmptyMessage(handler_begin_uplodad);
            // No new picture: go straight to finish, so the submit sends the existing mPicData.
            if (TextUtils.isEmpty(picURI)) {
                Message msg = new Message();
                msg.what = handler_begin_uplodadfinish;
                mHandler.sendMessage(msg);
            } else {
                // Resolves the content URI to a file path and uploads it as form field "pic",
                // blocking until the server replies.
                String fileUrl = Tools.getRealPathFromURI(getApplicationContext(), picURI);
                String json = LYUpLoadImg.postFixPic(ApiConstants.API_UPDATE_PIC,
                        fileUrl, "pic");
                HResultBean resultBean = HJsonHelp.getResult(json);
                if (resultBean != null && (resultBean.resultCode == 200)) {
                    PicBean picBean = (PicBean) HJsonHelp.getObjectByJson(resultBean.data, PicBean.class);
                    picBean.isUpload = true;
                    // mPicData is set before the finish message is sent, so the submit the handler
                    // triggers already sees the uploaded value.
                    mPicData = picBean.upload_pic;
                    Message msg = new Message();
                    msg.what = handler_begin_uplodadfinish;
                    mHandler.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = handler_begin_uplodadfaile;
                    mHandler.sendMessage(msg);
                }
            }
        }

    }

    private class Myhandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // begin, finish and fail are the codes mycommit sends.
            switch (msg.what) {
                case handler_begin_uplodad:
                    mLoading.show();
                    break;
                case handler_begin_uplodading:
                    int progress = msg.arg1;
                    break;
                case handler_begin_uplodadfinish:
                    commitInfoHttp();//提交用户信息
                    MyApplication.getInstance().ShowToast("图片全部上传成功");
                    break;
                case handler_begin_uplodadfaile:
                    // Clearing the picture makes the submit send an empty "pic" instead of the
                    // previous picture value.
                    mPicData = "";
                    commitInfoHttp();//提交用户信息
                    MyApplication.getInstance().ShowToast("图片上传失败");
                    break;
            }
        }

    }

    /**
     * Parsed from the profile response's data by HJsonHelp.getObjectByJson; this class reads only
     * some of its fields, and not user_id or car_category_pic.
     */
    private class UserInfoBean {
        public String user_id;//		客户id
        public String plate_number;//		车牌号
        public String user_name;//		姓名
        public int sex;//		0：男1：女
        public String address;//		地址
        public String user_pic;//		用户头像
        public String car_category_id;//		车辆种类类别id
        public String car_category_name;//		 车辆种类类别名称
        public String car_category_pic;//		车辆种类图片地址
    }

}
