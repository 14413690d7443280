/*
 * Shows one level of a car-category picker. It reads a parent category, a title and an image URL
 * from the launching intent, fetches that parent's child categories over Volley and lists them.
 * Tapping a child whose islast is 1 ends the choice and returns it to the caller. Any other child
 * opens the year-level screen, and whatever that screen returns with RESULT_OK is passed straight
 * back up. The chosen CarBean and its slash-joined title travel as the "data" and "title" extras
 * in both directions.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ho.Adapter.LvCarCategorySecondAdp;
import com.ho.Bean.CarBean;
import com.ho.Bean.HResultBean;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.HoLog;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONObject;

public class CarCategoryFiveActivity extends Activity {


    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.rl_second_head)
    RelativeLayout rlSecondHead;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.img_second_line)
    ImageView imgSecondLine;
    @BindView(R.id.lv_category_second)
    ListView lvCategorySecond;
    private int mScreenWidth;

    private String[] engineSizes={"1.2L","1.6L","2.0L"};
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    private String mImgUrl;
    private String mCarTitle;
    private CarBean mCatBean;
    private LvCarCategorySecondAdp madapter;


    @BindView(R.id.ll_category_second)
    RelativeLayout llCategorySecond;
    @BindView(R.id.tv_car_category_name)
    TextView tvCarCategoryName;

    /**
     * Order matters here. ButterKnife.bind must run before initTop and init touch the bound views.
     * The image loader must exist before getIntentData displays the picture. getIntentData must
     * fill mCatBean before its cat_id is used for the request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carcategory_2);
        imageLoader = MyApplication.initImageLoader(this);
        options = MyApplication.initOptions();

        ButterKnife.bind(this);

        //获取屏幕宽度
        getDisplay_2();

        initTop();
        init();
        getIntentData();
        getCarCategory(mCatBean.cat_id, 0);
    }


    //获取屏幕宽度
    private void getDisplay_2() {
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay();
        mScreenWidth = display.getWidth();
    }


    private void initTop() {
        tvTopbar.setText("选择车型信息");
        tvYear.setText("选择");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }


    private void init() {
        madapter = new LvCarCategorySecondAdp(this);
        lvCategorySecond.setAdapter(madapter);
    }

    private void getIntentData() {
        mCatBean = (CarBean) getIntent().getSerializableExtra("bean");
        mCarTitle = getIntent().getStringExtra("title");
        mImgUrl = getIntent().getStringExtra("url");
        imageLoader.displayImage(mImgUrl, imgPic, options);
        tvCarCategoryName.setText(mCarTitle);
    }

    /**
     * Builds the breadcrumb title by appending the tapped item's name: title "Audi" and item "A4"
     * give "Audi/A4". An item with islast 1 is a final choice and is returned at once. Other items
     * open the year screen with request code 8, carrying the same image URL along.
     */
    @OnItemClick(R.id.lv_category_second)
    public void itemClick(int position) {
        CarBean item = (CarBean) madapter.getItem(position);
        String title = mCarTitle + "/" + item.cat_name;
        if (item.islast == 1) {
            backHasChoice(item, title);
        } else {
            gotoIntent.gotoCarYearCategory(this, CarCategoryYearActivity.class, 8, item, title, mImgUrl);
        }

    }

    /**
     * The request code is not checked, so any child result with RESULT_OK is treated as a final
     * choice and forwarded unchanged to this screen's caller. A result without RESULT_OK leaves
     * this screen open for another pick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            CarBean item = (CarBean) data.getSerializableExtra("data");
            String title = data.getStringExtra("title");
            backHasChoice(item, title);
        }
    }

    /**
     * Hands the choice to the caller and closes this screen, so each level in the chain finishes
     * in turn as the result travels back.
     */
    private void backHasChoice(CarBean item, String title) {
        Intent intent = new Intent();
        intent.putExtra("data", item);
        intent.putExtra("title", title);
        setResult(RESULT_OK, intent);
        finish();
    }



    /**
     * The type argument is only stored in the two listeners. The child list reaches the adapter
     * later, when the asynchronous response arrives.
     */
    private void getCarCategory(String parent_id, int type) {
        JsonObjectRequest request = VolleyRequestQueue.getCarCategory(
                parent_id, new resposeListener(type), new resposeListenererr(type));
        VolleyHelper.getInstance(CarCategoryFiveActivity.this).addToRequestQueue(request);
    }

    /**
     * Failures are only logged, so the list is left as it was and no retry is made.
     */
    private class resposeListenererr implements Response.ErrorListener {
        int type;

        public resposeListenererr(int type) {
            this.type = type;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            HoLog holog = HoLog.tLog("getMainPageHttp+onErrorResponse");
            holog.d(error.toString());
        }
    }

    private class resposeListener implements Response.Listener<JSONObject> {
        int type;

        public resposeListener(int type) {
            this.type = type;
        }

        /**
         * Only a resultCode of 200 is acted on: its data is parsed into CarBeans and handed to the
         * adapter's updataList. Any other code is ignored.
         */
        @Override
        public void onResponse(JSONObject jsonObject) {
            HResultBean resultBean = HJsonHelp.getResult(jsonObject.toString());
            if (resultBean.resultCode == 200) {
                ArrayList<CarBean> list = HJsonHelp.getListCategory(resultBean.data);
                madapter.updataList(list);

            }
        }
    }
}
