/*
 * Collects a car listing's fields through child screens and a date dialog, checks them on commit,
 * then uploads the pictures on a worker thread before posting the listing. onActivityResult writes
 * each returned value to a TextView and to a matching string field, and commit and commitInfoHttp
 * read those strings, not the views. The worker reports to the UI thread through Myhandler
 * messages: start, one per uploaded picture, a failure that stops the run, or a finish that
 * triggers the post. Uploaded pictures stay cached by uri, so a retry skips them; a 200 reply
 * deletes the temp files and finishes with RESULT_OK.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Adapter.GvPicChoiceAdp;
import com.ho.Bean.CarBean;
import com.ho.Bean.HResultBean;
import com.ho.Bean.PicBean;
import com.ho.View.MyGridview;
import com.ho.com.ho.tool.ApiConstants;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.LYUpLoadImg;
import com.ho.com.ho.tool.Tools;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;
import com.ho.dialog.DatePickDialog;
import com.ho.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReleaseActivity extends Activity implements DatePickDialog.OnDateChoiceListener {

    /**
     * Width of the default display, read once in onCreate and handed to the grid adapter.
     */
    int screenWidth;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.my_gv_pic)
    MyGridview myGvPic;
    @BindView(R.id.rl_car_category)
    RelativeLayout rlCarCategory;
    @BindView(R.id.rl_car_num)
    RelativeLayout rlCarNum;
    @BindView(R.id.rl_car_time)
    RelativeLayout rlCarTime;
    @BindView(R.id.rl_car_distance)
    RelativeLayout rlCarDistance;
    @BindView(R.id.rl_car_contact)
    RelativeLayout rlCarContact;
    @BindView(R.id.rl_car_contact_phone)
    RelativeLayout rlCarContactPhone;
    @BindView(R.id.sc)
    ScrollView sc;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.tv_car_category)
    TextView tvCarCategory;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_car_time)
    TextView tvCarTime;
    @BindView(R.id.tv_car_distance)
    TextView tvCarDistance;
    @BindView(R.id.tv_car_contact)
    TextView tvCarContact;
    @BindView(R.id.tv_car_phone)
    TextView tvCarPhone;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;
    @BindView(R.id.img_arrow_price)
    ImageView imgArrowPrice;
    @BindView(R.id.rl_car_price)
    RelativeLayout rlCarPrice;
    /**
     * Uris of the chosen pictures in grid order; this order is also the order of the references
     * joined into mPicData.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private GvPicChoiceAdp mAdapter;
    /**
     * Listing fields start as empty strings, so commit's TextUtils.isEmpty checks treat a field
     * that was never set as missing.
     */
    private String mCarCategoryId = "";
    private String mCarNum = "";
    private String mCarDate = "";
    private String mCarDistance = "";
    private String mCarContactPhone = "";
    private String mCarContactName = "";
    private String mPrice = "";
    private LoadingDialog mLoading;
    /**
     * Upload results keyed by picture uri; entries outlive a failed attempt, so the next attempt
     * reuses them instead of uploading again.
     */
    private HashMap<String, PicBean> mPicUploadMap = new HashMap<>();
    /**
     * Comma-joined upload_pic values, rebuilt on the worker thread and read by commitInfoHttp
     * after the finish message.
     */
    private String mPicData;
    /**
     * Created during field initialisation on the main thread, so its messages are handled on the
     * UI thread even when the worker sends them.
     */
    private Myhandler mHandler = new Myhandler();
    /**
     * Message codes: upload started, one picture uploaded, all pictures done, one picture failed.
     */
    private static final int handler_begin_uplodad = 0;
    private static final int handler_begin_uplodading = 1;
    private static final int handler_begin_uplodadfinish = 2;
    private static final int handler_begin_uplodadfaile = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release);
        // Binding must come before initTop and initGV, which both use the bound views.
        ButterKnife.bind(this);
        // Runs before initGV because the adapter is built with screenWidth.
        getDisplay_2();
        initTop();
        initGV();
    }

    private void initTop() {
        tvTopbar.setText("发布信息");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
        // The loading dialog is created here; commit, the listeners and the handler all assume it
        // exists.
        mLoading = new LoadingDialog(this);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_commit)
    public void commitInfo() {
        commit();
    }

    @OnClick(R.id.rl_car_time)
    public void choiceDate() {
        // Passing this as listener makes the dialog report the chosen date through dateChoice.
        DatePickDialog dialog = new DatePickDialog(this, this);
        dialog.show();
    }

    @OnClick(R.id.rl_car_category)
    public void choiceCategory() {
        // The chosen category comes back in onActivityResult under the same request code.
        gotoIntent.gotoCarCategory(this, CarCategoryActivity.class, gotoIntent.TAG_CARRELEASE_ACTIVITY_GETCATEGORY);
    }

    @OnClick(R.id.rl_car_num)
    public void choicecarnum() {
    }

    @OnClick(R.id.rl_car_distance)
    public void choicecardistance() {
        // All edit screens share one request code; the returned inputType extra tells
        // onActivityResult which field the content belongs to. The current value is passed along
        // with the title.
        gotoIntent.gotoCarEdit(this, EditCarInfoActivity.class, gotoIntent.TAG_CARRELEASE_ACTIVITY_EDIT, "行驶里程", EditCarInfoActivity.type_distance, mCarDistance);
    }

    @OnClick(R.id.rl_car_contact_phone)
    public void choicecarphone() {
        gotoIntent.gotoCarEdit(this, EditCarInfoActivity.class, gotoIntent.TAG_CARRELEASE_ACTIVITY_EDIT, "联系电话", EditCarInfoActivity.type_Phone, mCarContactPhone);
    }

    @OnClick(R.id.rl_car_contact)
    public void choicecarcontact() {
        gotoIntent.gotoCarEdit(this, EditCarInfoActivity.class, gotoIntent.TAG_CARRELEASE_ACTIVITY_EDIT, "联系人", EditCarInfoActivity.type_contact, mCarContactName);
    }

    @OnClick(R.id.rl_car_price)
    public void choicePrice() {
        gotoIntent.gotoCarEdit(this, EditCarInfoActivity.class, gotoIntent.TAG_CARRELEASE_ACTIVITY_EDIT, "价格", EditCarInfoActivity.type_car_price, mPrice);
    }

    private void getDisplay_2() {
        WindowManager windowManager = this.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        screenWidth = display.getWidth();
    }


    /**
     * The adapter holds mPicList itself, so adding to or removing from the list and calling
     * notifyDataSetChanged is enough to refresh the grid.
     */
    private void initGV() {
        if (mAdapter == null) {
            mAdapter = new GvPicChoiceAdp(this, mPicList, new deleteClick(), screenWidth);
        }
        myGvPic.setAdapter(mAdapter);
    }

    @OnItemClick(R.id.my_gv_pic)
    public void gvItemClick(int position) {
        // Only a position past the last picture and below 6 opens the picker: with two pictures,
        // position 2 opens it while 0 and 1 do nothing; with six pictures no position qualifies.
        if (position > mPicList.size() - 1 && position < 6) {
            // Request code 7 is the one onActivityResult treats as a new picture.
            gotoIntent.gotoDeviceImage(this, DevicePicActivity.class, 7, 500);
        }
    }

    @Override
    public void dateChoice(int year, int month, int day) {
        tvCarTime.setText(year + "年" + month + "月" + day + "日");
        // Numbers are joined without zero padding, so month 3 and day 5 end in "-3-5".
        mCarDate = year + "-" + month + "-" + day;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK returns are handled; a cancelled child screen leaves every field
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 7) {
                String uri = data.getStringExtra("uri");
                // The uri is appended at the end without a duplicate check.
                mPicList.add(uri);
                mAdapter.notifyDataSetChanged();

            } else if (requestCode == gotoIntent.TAG_CARRELEASE_ACTIVITY_GETCATEGORY) {
                CarBean item = (CarBean) data.getSerializableExtra("data");
                String title = data.getStringExtra("title");
                // The category changes only when a CarBean came back; its cat_id is kept in the
                // view tag and in mCarCategoryId, and commit reads only the field.
                if (item != null) {
                    tvCarCategory.setText(title);
                    tvCarCategory.setTag(item.cat_id);
                    mCarCategoryId = item.cat_id;
                }

            } else if (requestCode == gotoIntent.TAG_CARRELEASE_ACTIVITY_EDIT) {
                // A missing extra defaults to 0; a type matching no case changes nothing.
                int inputType = data.getIntExtra("inputType", 0);
                String content = data.getStringExtra("content");
                switch (inputType) {
                    case EditCarInfoActivity.type_Phone:
                        tvCarPhone.setText(content);
                        mCarContactPhone = content;
                        break;
                    case EditCarInfoActivity.type_contact:
                        tvCarContact.setText(content);
                        mCarContactName = content;
                        break;
                    case EditCarInfoActivity.type_distance:
                        // The unit is added only to the displayed text; the stored mileage is the
                        // bare content.
                        tvCarDistance.setText(content + "公里");
                        mCarDistance = content;
                        break;
                    case EditCarInfoActivity.type_car_num:
                        tvCarNum.setText(content);
                        mCarNum = content;
                        break;
                    case EditCarInfoActivity.type_car_price:
                        tvCarPrice.setText(content);
                        mPrice = content;
                        break;
                }
            }
        }
    }

    /**
     * Called on the UI thread from the finish message, after every picture has a reference in
     * mPicData; uid and token come from the application object.
     */
    private void commitInfoHttp() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        params.put("car_category_id", mCarCategoryId);
        params.put("license_date", mCarDate);
        params.put("travel_mileage", mCarDistance);
        params.put("price", mPrice);
        params.put("tel", mCarContactPhone);
        params.put("username", mCarContactName);
        params.put("pic", mPicData);
        StringRequest req = VolleyRequestQueue.getcommitCarInfo(params, new completeListener(), new errListener());
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    private void commit() {
        // Checks run in a fixed order and only the first missing field is reported.
        if (TextUtils.isEmpty(mCarCategoryId)) {
            MyApplication.getInstance().ShowToast("请选择车型");

        } else if (TextUtils.isEmpty(mCarDate)) {
            MyApplication.getInstance().ShowToast("请选择上牌日期");

        } else if (TextUtils.isEmpty(mCarDistance)) {
            MyApplication.getInstance().ShowToast("请输入行驶里程");

        } else if (TextUtils.isEmpty(mCarContactName)) {
            MyApplication.getInstance().ShowToast("请输入联系人");

        } else if (TextUtils.isEmpty(mCarContactPhone)) {
            MyApplication.getInstance().ShowToast("请输入联系人电话");
        } else if (mPicList == null || mPicList.size() <= 0) {
            MyApplication.getInstance().ShowToast("请选择图片");
        } else if (TextUtils.isEmpty(mPrice)) {
            MyApplication.getInstance().ShowToast("请输入价格");
        } else if (!mLoading.isShowing()) {
            // A tap starts an upload thread only while no attempt is running: the loading dialog
            // stays up until the attempt fails or its listing is answered.
            mLoading.show();
            new mycommit().start();
        }
    }

    /**
     * Dismissing the dialog lets the next commit tap start a new attempt, which reuses the
     * pictures cached in mPicUploadMap.
     */
    private class errListener implements Response.ErrorListener {

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            mLoading.dismiss();
            MyApplication.getInstance().ShowToast("提交失败");

        }
    }

    private class completeListener implements Response.Listener<String> {

        @Override
        public void onResponse(String s) {
            // The dialog is dismissed before parsing, whatever the reply holds, so a non-200 reply
            // leaves the form open for another try.
            mLoading.dismiss();
            HResultBean resultBean = HJsonHelp.getResult(s);
            if (resultBean != null) {
                MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            }
            // Only code 200 deletes each picture's temp file and closes the screen; the server
            // message and the success text are both shown.
            if (resultBean != null && resultBean.resultCode == 200) {
                MyApplication.getInstance().ShowToast("提交成功");
                for (int i = 0; i < mPicList.size(); i++) {
                    Tools.deleteTempFile(mPicList.get(i));
                }
                setResult(RESULT_OK);
                finish();
            }

        }
    }

    private class Myhandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case handler_begin_uplodad:
                    // Shows the dialog when the worker starts; commit has normally shown it
                    // already.
                    mLoading.show();
                    break;
                case handler_begin_uplodading:
                    // arg1 is the zero-based loop index, so the first picture is reported as 图片0.
                    int position = msg.arg1;
                    MyApplication.getInstance().ShowToast("图片" + position + "上传成功");

                    break;
                case handler_begin_uplodadfinish:
                    // Message order guarantees the worker has finished writing mPicData before the
                    // post reads it.
                    commitInfoHttp();
                    MyApplication.getInstance().ShowToast("图片全部上传成功");

                    break;
                case handler_begin_uplodadfaile:
                    int positionf = msg.arg1;
                    MyApplication.getInstance().ShowToast("图片" + positionf + "上传失败");
                    // Dismissing here ends the attempt, letting the next commit tap start a new
                    // thread.
                    mLoading.dismiss();
                    break;
            }
        }
    }

    private class mycommit extends Thread {

        @Override
        public void run() {
            super.run();
            // Reset so every attempt rebuilds the reference string from the start.
            mPicData = "";
            mHandler.sendEmptyMessage(handler_begin_uplodad);
            for (int i = 0; i < mPicList.size(); i++) {
                String url = mPicList.get(i);
                // Pictures already uploaded in an earlier attempt are not uploaded again, but sent
                if (mPicUploadMap.get(url) != null && mPicUploadMap.get(url).isUpload) {
                    // A comma follows every entry except the one at the last index, so three
                    // pictures give "a,b,c".
                    mPicData += mPicUploadMap.get(url).upload_pic + (i == mPicList.size() - 1 ? "" : ",");
                    continue;
                }
                // The uri is turned into a file path before the blocking upload call.
                String fileUrl = Tools.getRealPathFromURI(getApplicationContext(), url);
                String json = LYUpLoadImg.postFixPic(ApiConstants.API_UPDATE_PIC, fileUrl, "pic");
                HResultBean resultBean = HJsonHelp.getResult(json);
                if (resultBean != null && resultBean.resultCode == 200) {
                    // The reply's data becomes a PicBean that is marked uploaded and cached under
                    // this uri for later attempts.
                    PicBean uploadedPic = (PicBean) HJsonHelp.getObjectByJson(resultBean.data, PicBean.class);
                    if (mPicUploadMap == null) {
                        mPicUploadMap = new HashMap<>();
                    }
                    uploadedPic.isUpload = true;
                    mPicUploadMap.put(mPicList.get(i), uploadedPic);
                    if (i == mPicList.size() - 1) {
                        mPicData += uploadedPic.upload_pic;

                    } else {
                        mPicData += uploadedPic.upload_pic + ",";
                    }
                    Message msg = new Message();
                    msg.what = handler_begin_uplodading;
                    msg.arg1 = i;
                    // One progress message per uploaded picture, carrying its index.
                    mHandler.sendMessage(msg);

                } else {

                    Message msg = new Message();
                    msg.what = handler_begin_uplodadfaile;
                    msg.arg1 = i;
                    mHandler.sendMessage(msg);
                    // The first failure ends the run: no finish message is sent, and pictures
                    // uploaded before it stay cached.
                    return;
                }
            }
            // Reached only when every picture was uploaded or taken from the cache.
            mHandler.sendEmptyMessage(handler_begin_uplodadfinish);

        }
    }

    ;

    private class deleteClick implements GvPicChoiceAdp.PicChoiceCallback {

        @Override
        public void deleteClick(int position) {
            // Removes by adapter position, so later pictures shift down one place.
            mPicList.remove(position);
            mAdapter.notifyDataSetChanged();
        }
    }

    ;


}
