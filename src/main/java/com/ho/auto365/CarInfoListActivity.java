/*
 * Shows a paged list of used-car listings that can be sorted by price or release order and
 * filtered by a car category picked in another activity. Every fetch goes through getDathttp,
 * which sends the shared mSort, mOrder, mCategoryId and page size and marks the request as a
 * replace (1) or an append (0). completeListener then clears or extends mCarInfoList, updates
 * mCurrentPageIndex and mTotalPage, and notifies the adapter. Pulling the header resets to price
 * ascending and reloads page 1; pulling the footer asks for the next page. onActivityResult
 * continues the login, release and category-pick flows started from this screen.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Adapter.LvReleaseAdp;
import com.ho.Bean.CarBean;
import com.ho.Bean.CarInfoBean;
import com.ho.Bean.CarInfoListBean;
import com.ho.Bean.HResultBean;
import com.ho.View.MyListview;
import com.ho.View.MyPagePullToRefreshView;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CarInfoListActivity extends Activity implements MyPagePullToRefreshView.OnHeaderRefreshListener, MyPagePullToRefreshView.OnFooterRefreshListener {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.img_time)
    ImageView imgTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.swip)
    MyPagePullToRefreshView swip;
    @BindView(R.id.lv_carinfo)
    MyListview lvCarinfo;

    /**
     * mTotalPage is recomputed from each successful response's total. mCurrentPageIndex is the
     * last page loaded; it changes in completeListener and is reset to 1 by the sort and category
     * resets.
     */
    private int mTotalPage = 1;
    private int mCurrentPageSize = 10;
    private int mCurrentPageIndex = 1;

    /**
     * Sent as car_category_id on every request; it stays empty until a category comes back through
     * onActivityResult.
     */
    private String mCategoryId = "";

    private static final String ORDERBY_PRICE = "price";
    private static final String ORDERBY_RELEASE_DATE = "esc_id";
    private static final String ORDER_DESC = "desc"; // 倒序
    private static final String ORDER_ASC = "Asc";   // 正序

    /**
     * Starts as price ascending, the same pair that refresh restores.
     */
    private String mSort = ORDERBY_PRICE;

    private String mOrder = ORDER_ASC;
    private int mScreenWidht;
    private ArrayList<CarInfoBean> mCarInfoList = new ArrayList<CarInfoBean>();
    private LvReleaseAdp mCarAdapter;

    /**
     * The width must be read before initView, which hands it to the adapter. The first load asks
     * for page 1 as a replace, which also shows the header refresh indicator.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carinfolist);
        ButterKnife.bind(this);
        getDisplay_2();
        initTop();
        initView();
        getDathttp(mCurrentPageIndex, 1);

    }

    private void getDisplay_2() {
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay();
        mScreenWidht = display.getWidth();
    }

    private void initTop() {
        tvTopbar.setText("二手车信息");
        tvTopbarRight.setText("发布信息");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }

    /**
     * Without a login, this opens the login screen with the gotoLogin request code, so that
     * onActivityResult opens the release screen once login returns RESULT_OK.
     */
    @OnClick(R.id.tv_topbar_right)
    public void gotoRelease() {
        if (MyApplication.getInstance().isLogin) {
            gotoIntent.gotorelease(CarInfoListActivity.this, ReleaseActivity.class, gotoIntent.TAG_CARINFO_LIST_ACTIVITY_gotoRelease);
        } else {
            gotoIntent.gotoLoginingd(CarInfoListActivity.this, LoginActivity.class, gotoIntent.TAG_CARINFO_LIST_ACTIVITY_gotoLogin);
        }
    }

    private void initView() {
        swip.setLastUpdated(new Date().toString());
        swip.setOnFooterRefreshListener(this);
        swip.setOnHeaderRefreshListener(this);
        // Tag state per sort tab: null goes to 1 with a down arrow and descending order, 0 goes to
        // 1 with a down arrow and descending order, and 1 goes to 0 with an up arrow and ascending
        // order.
        llTime.setTag(0);
        llPrice.setTag(0);

        // mCarInfoList is passed in here. completeListener later changes that list in place and
        // then calls notifyDataSetChanged; the adapter is never handed a new list.
        if (mCarAdapter == null) {
            mCarAdapter = new LvReleaseAdp(this, mScreenWidht, mCarInfoList, null);
        }
        lvCarinfo.setAdapter(mCarAdapter);
    }

    /**
     * Resets the sort to price ascending and marks the price tab with a cleared tag and an up
     * arrow, without setChoice fetching anything. The only fetch is the page-1 replace that
     * follows.
     */
    private void refresh() {
        mSort = ORDERBY_PRICE;
        mOrder = ORDER_ASC;
        setChoice(0, false);
        getDathttp(1, 1);
    }

    /**
     * Opens the detail screen for the tapped listing, read from the adapter by list position.
     */
    @OnItemClick(R.id.lv_carinfo)
    public void lvitemClick(int position) {
        CarInfoBean bean = (CarInfoBean) mCarAdapter.getItem(position);
        gotoIntent.gotoCarDetail(CarInfoListActivity.this, CarinfoDetailActivity.class, gotoIntent.TAG_CARINFO_LIST_ACTIVITY, bean);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_price)
    public void choicePrice(View v) {
        setChoice(0, true);
    }

    @OnClick(R.id.ll_time)
    public void choiceTime(View v) {
        setChoice(1, true);
    }

    @OnClick(R.id.ll_filter)
    public void choiceflter(View v) {
        setChoice(2, true);
    }


    /**
     * Asks for the page after the last one loaded. The index moves only when that page arrives, so
     * after a failure the next pull asks for the same page again.
     */
    @Override
    public void onFooterRefresh(MyPagePullToRefreshView view) {
        getDathttp(mCurrentPageIndex + 1, 0);
    }

    @Override
    public void onHeaderRefresh(MyPagePullToRefreshView view) {
        refresh();
    }

    /**
     * Highlights the filter tab without reopening the category screen, keeps the current mSort and
     * mOrder, and reloads page 1 for the new category.
     */
    private void refresByBrand(String carCategoryId){
        mCategoryId = carCategoryId;
        mCurrentPageIndex = 1;
        setChoice(2, false);
        getDathttp(1, 1);
    }

    /**
     * With isRefres 1, the header indicator shows and completeListener replaces the list and
     * resets the index; with 0, results are appended. Example: with 10 per page, a footer pull
     * after page 2 sends num=10 and pageIndex=3.
     */
    private void getDathttp(int pageindex, int isRefres) {
        if (isRefres == 1) {
            swip.headerRefreshingShow();
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("num", mCurrentPageSize + "");
        params.put("pageIndex", pageindex + "");
        params.put("car_category_id", mCategoryId);
        params.put("orderby", mSort);
        params.put("order", mOrder);
        StringRequest req = VolleyRequestQueue.getCarInfoList(params, new completeListener(isRefres), new errListener(isRefres));
        VolleyHelper.getInstance(CarInfoListActivity.this).addToRequestQueue(req);
    }


    /**
     * Stops both indicators, since it does not check which pull started the request, and leaves
     * the list and page index unchanged.
     */
    private class errListener implements Response.ErrorListener {
        int mType;

        public errListener(int type) {
            this.mType = type;
        }

        @Override
        public void onErrorResponse(VolleyError error) {

            swip.onHeaderRefreshComplete();
            swip.onFooterRefreshComplete();
            MyApplication.getInstance().ShowToast("商品列表加载失败");
        }

    }

    private class completeListener implements Response.Listener<String> {
        int mType;

        public completeListener(int type) {
            this.mType = type;
        }

        /**
         * Both indicators stop first, whatever the result. The list changes only for resultCode
         * 200, and a missing carlist still updates the page index and page count.
         */
        @Override
        public void onResponse(String response) {
            swip.onHeaderRefreshComplete();
            swip.onFooterRefreshComplete();
            HResultBean resultBean = HJsonHelp.getResult(response);
            MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            if (resultBean != null) {
                if (resultBean.resultCode == 200) {
                    CarInfoListBean listBean = (CarInfoListBean) HJsonHelp.getObjectByJson(resultBean.data, CarInfoListBean.class);

                    int total = listBean != null ? listBean.total : 0;
                    // The page count rounds up: a total of 25 with a page size of 10 gives 2 + 1 =
                    // 3 pages, while a total of 20 gives exactly 2. A missing listBean counts as a
                    // total of 0.
                    mTotalPage = (total / mCurrentPageSize) + (total % mCurrentPageSize == 0 ? 0 : 1);
                    if (mCarInfoList == null) {
                        mCarInfoList = new ArrayList<CarInfoBean>();
                    }
                    if (mType == 1) {
                        mCarInfoList.clear();
                        mCurrentPageIndex = 1;
                    } else {
                        // Only appended pages advance the index; a refresh sets it back to 1.
                        mCurrentPageIndex++;
                    }
                    if (listBean != null) {
                        if (listBean.carlist != null) {
                            mCarInfoList.addAll(listBean.carlist);
                        }
                    }
                    mCarAdapter.notifyDataSetChanged();
                    // Passes the page number a footer pull would request next, along with the
                    // total page count.
                    swip.setPage(mCurrentPageIndex + 1, mTotalPage);

                }
            }
        }
    }

    /**
     * All three tab markers go white before the chosen one is coloured, so at most one is
     * highlighted. With isgetdata true, price and time toggle their sort and fetch, and filter
     * opens the category screen. With false, price and time only get a null tag and an up arrow,
     * so their next click sorts descending, and filter is just highlighted.
     */
    private void setChoice(int index, boolean isgetdata) {
        imgPrice.setBackgroundColor(getResources().getColor(R.color.color_white));
        imgTime.setBackgroundColor(getResources().getColor(R.color.color_white));
        imgFilter.setBackgroundColor(getResources().getColor(R.color.color_white));
        switch (index) {
            case 0:
                imgPrice.setBackgroundColor(getResources().getColor(R.color.color_main));
                if (isgetdata) {
                    setviewTag(llPrice, tvPrice, 0);
                } else {
                    llPrice.setTag(null);
                    setarrowup(tvPrice);
                }
                break;
            case 1:
                imgTime.setBackgroundColor(getResources().getColor(R.color.color_main));
                if (isgetdata) {
                    setviewTag(llTime, tvTime, 1);
                } else {
                    llTime.setTag(null);
                    setarrowup(tvTime);
                }
                break;
            case 2:
                imgFilter.setBackgroundColor(getResources().getColor(R.color.color_main));
                if (isgetdata) {
                    gotoIntent.gotoCarCategory(CarInfoListActivity.this, CarCategoryActivity.class, gotoIntent.TAG_CARINFO_LIST_ACTIVITY);
                }
                break;
            default:
                break;
        }
    }

    private void setarrowup(TextView v) {
        Drawable arrup = getResources().getDrawable(R.mipmap.arrow_up);
        arrup.setBounds(0, 0, arrup.getMinimumWidth(), arrup.getMinimumHeight());
        v.setCompoundDrawables(null, null, arrup, null);
    }

    private void setarrowdown(TextView v) {
        Drawable arrdown = getResources().getDrawable(R.mipmap.arrow_down);
        arrdown.setBounds(0, 0, arrdown.getMinimumWidth(), arrdown.getMinimumHeight());
        v.setCompoundDrawables(null, null, arrdown, null);
    }

    /**
     * type 0 sorts by price and any other value by the ORDERBY_RELEASE_DATE column. Each branch
     * resets mCurrentPageIndex to 1 and fetches page 1 as a replace.
     */
    private void setviewTag(View v, TextView tv, int type) {
        if (v.getTag() == null) {// 首次点击
            v.setTag(1);
            setarrowdown(tv);
            if (type == 0) {
                mSort = ORDERBY_PRICE;
                mOrder = ORDER_DESC;
            } else {
                mSort = ORDERBY_RELEASE_DATE;
                mOrder = ORDER_DESC;
            }
            mCurrentPageIndex = 1;
            getDathttp(1, 1);

        } else {
            if ((Integer) v.getTag() == 0) {// 第一次
                v.setTag(1);
                setarrowdown(tv);
                if (type == 0) {
                    mSort = ORDERBY_PRICE;
                    mOrder = ORDER_DESC;
                } else {
                    mSort = ORDERBY_RELEASE_DATE;
                    mOrder = ORDER_DESC;
                }
                mCurrentPageIndex = 1;
                getDathttp(1, 1);
            } else {
                v.setTag(0);
                setarrowup(tv);
                if (type == 0) {
                    mSort = ORDERBY_PRICE;
                    mOrder = ORDER_ASC;
                } else {
                    mSort = ORDERBY_RELEASE_DATE;
                    mOrder = ORDER_ASC;
                }
                mCurrentPageIndex = 1;
                getDathttp(1, 1);
            }
        }
    }

    /**
     * Only RESULT_OK is handled. Returning from login goes on to the release screen, and returning
     * from release reloads with the default sorting. Any other request code is read as a category
     * pick whose CarBean sits under "data"; a null bean leaves the list as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == gotoIntent.TAG_CARINFO_LIST_ACTIVITY_gotoLogin) {// 登录回来
                gotoIntent.gotorelease(CarInfoListActivity.this, ReleaseActivity.class, gotoIntent.TAG_CARINFO_LIST_ACTIVITY_gotoRelease);
            } else if (requestCode == gotoIntent.TAG_CARINFO_LIST_ACTIVITY_gotoRelease){//发布信息回来
                refresh();
            }else {
                CarBean bean = (CarBean) data.getSerializableExtra("data");
                if (bean != null) {
                    refresByBrand(bean.cat_id);
                }
            }

        }

    }
}
