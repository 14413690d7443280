/*
 * Shows one car category's picture and name, taken from the launching intent, then loads that
 * category's sub-entries from the server into a list and returns the tapped entry to the caller as
 * the activity result. onCreate binds the views, fills the header, attaches the adapter and reads
 * the intent, and only then requests data, because the request needs the category bean read from
 * the intent. The response listener feeds the parsed list to the adapter, and a tap reads the
 * entry back from that same adapter before finishing with RESULT_OK. A failed request is only
 * logged.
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONObject;

public class CarCategoryYearActivity extends Activity {
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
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
    @BindView(R.id.ll_category_second)
    RelativeLayout llCategorySecond;
    @BindView(R.id.tv_car_category_name)
    TextView tvCarCategoryName;

    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    private String mCarTitle;
    private int mScreenWidth;
    private LvCarCategorySecondAdp madapter;
    private String[] years = {"2013年", "2014年", "2015年", "2016年"};
    private CarBean mCatBean;

    /**
     * The order matters: the image loader must exist before getIntentData displays the picture,
     * views must be bound before initTop and init touch them, and mCatBean is set only by
     * getIntentData, so the request for its cat_id has to come last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carcategory_2);
        imageLoader = MyApplication.initImageLoader(this);
        options = MyApplication.initOptions();
        ButterKnife.bind(this);
        getDisplay_2();
        initTop();
        init();
        getIntentData();
        getCarCategory(mCatBean.cat_id,0);
    }

    /**
     * Caches the default display's width in pixels in mScreenWidth.
     */
    private void getDisplay_2() {
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay();
        mScreenWidth = display.getWidth();
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    private void initTop() {
        tvTopbar.setText("选择车型信息");
        tvYear.setText("选择");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }

    /**
     * The adapter starts empty and gets rows only when the response listener passes it a list.
     */
    private void init() {
        madapter = new LvCarCategorySecondAdp(this);
        lvCategorySecond.setAdapter(madapter);

    }

    /**
     * Expects a serializable CarBean under "bean", a title under "title" and an image address
     * under "url". The caller must supply "bean", because onCreate reads its cat_id right after
     * this.
     */
    private void getIntentData() {
        Intent intent = this.getIntent();
        mCatBean = (CarBean) intent.getSerializableExtra("bean");
        mCarTitle = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        imageLoader.displayImage(url, imgPic, options);
        tvCarCategoryName.setText(mCarTitle);
    }

    /**
     * The list position indexes straight into the adapter, whose items are the CarBean entries
     * from the last successful response.
     */
    @OnItemClick(R.id.lv_category_second)
    public void itemClick(int position) {
        CarBean bean = (CarBean) madapter.getItem(position);
        this.backHasChoice(bean);
    }


    /**
     * 下载车辆数据
     */
    private void getCarCategory(String carId, int tag) {
        // Builds the category request for carId with a success listener and an error listener and
        // enqueues it on the shared queue from VolleyHelper. The call returns at once, and the
        // results arrive in the listeners.
        JsonObjectRequest req = VolleyRequestQueue.getCarCategory(carId, new resposeListener(tag), new resposeListenererr(tag));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    /**
     * Only logs the Volley error, so the list keeps whatever it showed before, which is empty on
     * the first load.
     */
    private class resposeListenererr implements Response.ErrorListener {
        int type;

        public resposeListenererr(int ptype) {
            type = ptype;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            HoLog holog = HoLog.tLog("getMainPageHttp+onErrorResponse");
            holog.d(error.toString());
        }
    }

    private class resposeListener implements Response.Listener<JSONObject> {
        int type;

        public resposeListener(int ptype) {
            type = ptype;
        }

        /**
         * Any resultCode other than 200 is dropped without feedback. On 200, the data field is
         * parsed into CarBean entries and handed to the adapter through updataList.
         */
        @Override
        public void onResponse(JSONObject response) {
            HResultBean resultBean = HJsonHelp.getResult(response.toString());
            if (resultBean.resultCode == 200) {
                ArrayList<CarBean> carList = HJsonHelp.getListCategory(resultBean.data);
                madapter.updataList(carList);
            }
        }
    }

    /**
     * Returns the choice under "data" and a combined title under "title": a title "X" and a
     * cat_name "Y" give "X/Y". "data" is the key that CarInfoListActivity.onActivityResult reads
     * as a CarBean.
     */
    private void backHasChoice(CarBean bean) {
        Intent intent = new Intent();
        intent.putExtra("data", bean);
        intent.putExtra("title", mCarTitle + "/" + bean.cat_name);
        this.setResult(RESULT_OK, intent);
        this.finish();
    }
}
