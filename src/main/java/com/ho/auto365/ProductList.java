/*
 * Shows a sortable, brand-filterable grid of products that Volley loads page by page. onCreate
 * binds the views, reads the intent extras and the logged-in user's car, and builds the brand
 * popup. It then requests page 1; the brand list comes either from the single brand passed in the
 * intent or from a brand request. Price and time taps flip the shared mSort/mOrder pair and reload
 * page 1, a brand pick resets to price ascending and reloads, and a footer pull asks for the next
 * page. Both kinds of request report to completeListener and errListener, told apart by a type
 * code: -1 for brands, 1 to replace the grid, 0 to append to it.
 */
package com.ho.auto365;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Adapter.GvProductListAdp;
import com.ho.Bean.BrandBean;
import com.ho.Bean.HResultBean;
import com.ho.Bean.ProductListBean;
import com.ho.Bean.ProductListitemBean;
import com.ho.View.MultiLineRadioGroup;
import com.ho.View.MyPagePullToRefreshView;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ProductList extends Activity implements MyPagePullToRefreshView.OnHeaderRefreshListener, MyPagePullToRefreshView.OnFooterRefreshListener {
    /**
     * Read once in getDisplay_2 and handed to the grid adapter, so it must be set before init
     * builds the adapter.
     */
    int screenWidth;
    private ImageLoader mIagetLoader;
    private View inCarInfo;
    private DisplayImageOptions mOption;

    private GvProductListAdp mGVAdapter;
    private String mCarId;
    private String mCategoryId;
    private String mBrandId;
    private String mSort;
    private String mOrder;

    private String categoryName;
    private String brandName;
    /**
     * Last page merged into mProductList; footer pulls ask for this plus one, and a successful
     * replacing load or a sort tap sets it back to 1.
     */
    private int mCurrentPageIndex = 1;
    private int mCurrentPageSize = 10;
    /**
     * Page count from the last successful product response, rounded up, and passed to swip with
     * the next page number.
     */
    private int mToatlPage = 1;

    /**
     * Taken from the isCarUser extra, default true; when false the car info bar is hidden and cx
     * is sent empty.
     */
    private boolean isUserCar = true;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.img_carinfo_logo)
    ImageView imgCarinfoLogo;
    @BindView(R.id.tv_carinfo_text)
    TextView tvCarinfoText;
    @BindView(R.id.gv_productlist)
    GridView gvProductlist;
    @BindView(R.id.swip)
    MyPagePullToRefreshView swip;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.img_time)
    ImageView imgTime;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    private MultiLineRadioGroup radioGroup;
    private PopupWindow mpopipWindow;
    private View contentView;

    /**
     * Backing list handed to mGVAdapter; replacing loads clear it and appending loads add to it in
     * place, each followed by notifyDataSetChanged.
     */
    private ArrayList<ProductListitemBean> mProductList = new ArrayList<ProductListitemBean>();
    /**
     * Brands for the filter popup; radio position i maps to element i - 1, and position 0 means no
     * brand filter.
     */
    private ArrayList<BrandBean> mBrandList = new ArrayList<BrandBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        getDisplay_2();
        init();
        getInentData();
        initCarinfo();
        initPop();
        setpopdata();
        // A brand given in the intent becomes the only brand choice and no brand request is sent;
        // otherwise the brands for the category are fetched.
        if (!TextUtils.isEmpty(mBrandId)) {
            initBrand();
        } else {
            getBrand();
        }
        // Page 1 in replace mode, which also shows the header refreshing indicator.
        getDathttp(mCurrentPageIndex, 1);
    }

    private void getDisplay_2() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        screenWidth = display.getWidth();
    }

    /**
     * Sets the filter defaults and price-ascending sort; getInentData then overwrites the category
     * and brand ids with the intent extras. Both sort toggles start with tag 0, so the first tap
     * on either sorts descending.
     */
    private void init() {
        mCategoryId = "";
        mCarId = "";
        mBrandId = "";
        mSort = "shop_price";
        mOrder = "ASC";
        if (mGVAdapter == null)
            mGVAdapter = new GvProductListAdp(this, mProductList,
                    screenWidth);
        gvProductlist.setAdapter(mGVAdapter);
        tvTopbar.setText("商品分类");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
        inCarInfo = findViewById(R.id.in_carinfo);
        llTime.setTag(0);
        llPrice.setTag(0);
        swip.setLastUpdated(new Date().toLocaleString());
    }

    /**
     * The category name wins over the brand name for the title; with neither, the title set in
     * init stays. It also registers this activity for both pull directions.
     */
    private void getInentData() {
        mCategoryId = getIntent().getStringExtra("categoryID");
        mBrandId = getIntent().getStringExtra("brandID");
        categoryName = getIntent().getStringExtra("categoryName");
        brandName = getIntent().getStringExtra("brandName");
        isUserCar = getIntent().getBooleanExtra("isCarUser", true);
        if (!TextUtils.isEmpty(categoryName)) {
            tvTopbar.setText(categoryName);
        } else if (!TextUtils.isEmpty(brandName)) {
            tvTopbar.setText(brandName);
        }
        swip.setOnHeaderRefreshListener(this);
        swip.setOnFooterRefreshListener(this);
    }

    /**
     * Builds a one-entry brand list from the intent's brand id and name and rebuilds the popup, so
     * the popup offers only position 0 or that brand.
     */
    private void initBrand() {
        BrandBean item = new BrandBean();
        item.brand_id = mBrandId;
        item.brand_name = brandName;
        mBrandList.clear();
        mBrandList.add(item);
        setpopdata();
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
     * Resets to price ascending and reloads page 1. setChoice(0, false) clears the price toggle's
     * tag so its next tap goes to descending; the time toggle's tag is left as it was.
     */
    private void refresh(){
        mSort = "shop_price";
        mOrder = "ASC";
        setChoice(0, false);
        getDathttp(1, 1);
    }

    @Override
    public void onHeaderRefresh(MyPagePullToRefreshView view) {
        refresh();
    }

    @Override
    public void onFooterRefresh(MyPagePullToRefreshView view) {
        // Requests the page after the last loaded one in append mode (type 0), without the header
        // indicator; the response handler then advances mCurrentPageIndex.
        getDathttp(mCurrentPageIndex + 1, 0);

    }

    @OnItemClick(R.id.gv_productlist)
    public void gotoDetail(int position) {
        ProductListitemBean item = (ProductListitemBean) mGVAdapter.getItem(position);
        // Opens the detail screen for the tapped item's goods_id, tagged as coming from this list.
        gotoIntent.gotoPruduct(this, ProductDetailActivity.class, gotoIntent.TAG_PRODUCTLISt_ACTIVITY
                , item.goods_id, false);
    }

    /**
     * Paints all three indicator images white, then highlights the one for index (0 price, 1 time,
     * 2 filter). With isgetdata, price and time cycle their sort through setviewTag and reload,
     * and the filter opens the brand popup. Without it, price and time reset that toggle's tag to
     * null and its arrow to up without loading, and the filter does nothing.
     */
    private void setChoice(final int index, boolean isgetdata) {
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
                    shopPopup(llFilter);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The up arrow marks ascending. Bounds must be set because setCompoundDrawables, unlike the
     * WithIntrinsicBounds variant, draws nothing without them.
     */
    private void setarrowup(TextView v) {
        Drawable arrup = getResources().getDrawable(R.mipmap.arrow_up);
        arrup.setBounds(0, 0, arrup.getMinimumWidth(), arrup.getMinimumHeight());
        v.setCompoundDrawables(null, null, arrup, null);
    }

    /**
     * The down arrow marks descending; the same bounds rule as in setarrowup applies.
     */
    private void setarrowdown(TextView v) {
        Drawable arrup = getResources().getDrawable(R.mipmap.arrow_down);
        arrup.setBounds(0, 0, arrup.getMinimumWidth(), arrup.getMinimumHeight());
        v.setCompoundDrawables(null, null, arrup, null);
    }

    /**
     * Cycles one toggle's sort. A null tag (after refresh, which sorts ASC) goes to 1 with DESC, as
     * does 0, and 1 goes back to 0 with ASC. type 0 sorts by shop_price, any other type by goods_id.
     * Every tap reloads from page 1.
     */
    private void setviewTag(View v, TextView tv, int type) {
        // Tags belong to each toggle while mSort/mOrder are shared, so switching toggles resumes
        // the other toggle's own cycle. For example, with price at tag 1, a first time tap still
        // gives goods_id DESC.
        if (v.getTag() == null) {
            v.setTag(1);
            setarrowdown(tv);
            if (type == 0) {
                mSort = "shop_price";
                mOrder = "DESC";
            } else {
                mSort = "goods_id";
                mOrder = "DESC";
            }
            mCurrentPageIndex = 1;
            getDathttp(1, 1);
        } else if ((Integer) v.getTag() == 0) {
            v.setTag(1);
            setarrowdown(tv);
            if (type == 0) {
                mSort = "shop_price";
                mOrder = "DESC";
            } else {
                mSort = "goods_id";
                mOrder = "DESC";
            }
            mCurrentPageIndex = 1;
            getDathttp(1, 1);
        } else {
            v.setTag(0);
            setarrowup(tv);
            if (type == 0) {
                mSort = "shop_price";
                mOrder = "ASC";
            } else {
                mSort = "goods_id";
                mOrder = "ASC";
            }
            mCurrentPageIndex = 1;
            getDathttp(1, 1);
        }
    }

    /**
     * Built once in onCreate: a full-screen, focusable popup around the brand radio group. Clicks
     * that reach the root content view dismiss it.
     */
    private void initPop() {
        contentView = LayoutInflater.from(this).inflate(R.layout.layout_productlist_pop, null);
        radioGroup = (MultiLineRadioGroup) contentView.findViewById(R.id.content);
        mpopipWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT, true);
        mpopipWindow.setTouchable(true);
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mpopipWindow != null && mpopipWindow.isShowing()) {
                    mpopipWindow.dismiss();
                }
            }
        });
        mpopipWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        mpopipWindow.setBackgroundDrawable(dw);
    }

    /**
     * Anchors the popup below the given view, here the filter toggle.
     */
    private void shopPopup(View view) {
        mpopipWindow.showAsDropDown(view);
    }

    /**
     * Rebuilds the radio group from mBrandList. Clearing checks and views first keeps repeated
     * calls (onCreate, initBrand, the brand response) from stacking items. Position 0 is checked
     * by default.
     */
    private void setpopdata() {
        radioGroup.clearChecked();
        radioGroup.removeAllViews();
        for (int i = 0; i < mBrandList.size() + 1; i++) {
            if (i == 0)
                radioGroup.insert(i, "全部");
            else
                radioGroup.insert(i, mBrandList.get(i - 1).brand_name);
        }
        radioGroup.setItemChecked(0);
        radioGroup.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(MultiLineRadioGroup group, int position) {
                if (mpopipWindow != null && mpopipWindow.isShowing()) {
                    mpopipWindow.dismiss();
                }
                // Only the first checked position is used: 0 clears the brand filter, and n picks
                // mBrandList.get(n - 1), so position 3 takes the third brand. refresh then resets
                // sorting to price ascending and reloads page 1.
                int[] item = radioGroup.getCheckedItems();
                if (item[0] == 0) {
                    mBrandId = "";
                } else {
                    mBrandId = mBrandList.get(item[0] - 1).brand_id;
                }
                refresh();
            }
        });
    }

    /**
     * The car bar shows only when isUserCar is true and a logged-in user bean exists; mCarId then
     * takes the user's car category id, which getDathttp sends as cx. In every other case the bar
     * is hidden and mCarId keeps the empty string from init.
     */
    private void initCarinfo() {
        if (isUserCar) {
            if (MyApplication.getInstance().isLogin && MyApplication.getInstance().mUserbean != null) {
                mOption = MyApplication.initOptions(R.mipmap.car_def, true);
                mIagetLoader = MyApplication.initImageLoader(this, 0);
                tvCarinfoText.setText(MyApplication.getInstance().mUserbean.car_category_name);
                mCarId = MyApplication.getInstance().mUserbean.car_category_id;
                mIagetLoader.displayImage(MyApplication.getInstance().mUserbean.car_category_pic, imgCarinfoLogo, mOption);
                inCarInfo.setVisibility(View.VISIBLE);
            } else {
                inCarInfo.setVisibility(View.GONE);
            }
        } else {
            inCarInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the current category, car, brand and sort for pageindex, with mCurrentPageSize items
     * per page. isRefres both switches the header spinner on (1) and tells the listeners the mode:
     * 1 replaces the grid, 0 appends.
     */
    private void getDathttp(int pageindex, int isRefres) {
        if (isRefres == 1)
            swip.headerRefreshingShow();
        Map<String, String> params = new HashMap<String, String>();
        params.put("cat_id", mCategoryId);
        if(isUserCar){
            params.put("cx", mCarId);
        }else{
            params.put("cx", "");
        }

        params.put("page_size", "" + mCurrentPageSize);
        params.put("page", "" + pageindex);
        params.put("brand", mBrandId);
        params.put("sort", mSort);
        params.put("order", mOrder);
        StringRequest req = VolleyRequestQueue.getProductList(params, new completeListener(isRefres), new errListener(isRefres));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    /**
     * Fetches the brands for the category; type -1 routes the reply to the brand branch of both
     * listeners.
     */
    private void getBrand() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("cat_id", mCategoryId);
        StringRequest req = VolleyRequestQueue.getBrandList(params, new completeListener(-1), new errListener(-1));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    /**
     * Shared success handler; mType is -1 for brands, 1 for a replacing product load and 0 for an
     * appending one.
     */
    private class completeListener implements Response.Listener<String> {
        int mType;

        public completeListener(int type) {
            mType = type;
        }

        @Override
        public void onResponse(String response) {
            if (mType == -1) {//加载品牌
                HResultBean resultBean = HJsonHelp.getResult(response);
                // The message of any parsed result is toasted, whether or not it succeeded.
                if (resultBean != null)
                    MyApplication.getInstance().ShowToast(resultBean.resultMessage);
                if (resultBean != null && resultBean.resultCode == 200) {
                    ArrayList<BrandBean> temp = HJsonHelp.getListByJson(resultBean.data, BrandBean.class);
                    Log.i("titou", "" + temp.size());
                    mBrandList.clear();
                    // mBrandList is replaced by the parsed list, and setpopdata rebuilds the radio
                    // group from it.
                    mBrandList = temp;
                    setpopdata();
                }
            } else {
                // Both pull indicators are stopped, whichever one started the load.
                swip.onHeaderRefreshComplete();
                swip.onFooterRefreshComplete();
                HResultBean resultBean = HJsonHelp.getResult(response);
                if (resultBean != null)
                    MyApplication.getInstance().ShowToast(resultBean.resultMessage);
                if (resultBean != null && resultBean.resultCode == 200) {
                    ProductListBean listBean = (ProductListBean) HJsonHelp.getObjectByJson(resultBean.data, ProductListBean.class);
                    int total = listBean != null ? listBean.total : 0;
                    // Ceiling division: a total of 25 with page size 10 gives 2 + 1 = 3 pages, a
                    // total of 20 gives 2, and a missing body gives 0.
                    mToatlPage = (total / mCurrentPageSize) + ((total % mCurrentPageSize == 0) ? 0 : 1);
                    if (mProductList == null) {
                        mProductList = new ArrayList<ProductListitemBean>();
                    }
                    // A refresh replaces the list and resets mCurrentPageIndex. An appended page
                    // moves mCurrentPageIndex to the page just loaded.
                    if (mType == 1) {
                        mProductList.clear();
                        mCurrentPageIndex = 1;
                    } else {
                        mCurrentPageIndex++;
                    }
                    if (listBean != null && listBean.list != null) {
                        mProductList.addAll(listBean.list);
                        mGVAdapter.notifyDataSetChanged();
                    }
                    mGVAdapter.notifyDataSetChanged();
                    // Passes the next page to load along with the page count; for example,
                    // setPage(2, 3) after a refresh of a 25-item result.
                    swip.setPage(mCurrentPageIndex + 1, mToatlPage);
                }
            }
        }
    }

    /**
     * Toasts a failure message for the kind of request. Only product failures stop the pull
     * indicators, both of them. The list and page index stay unchanged.
     */
    private class errListener implements Response.ErrorListener {

        int mType;

        public errListener(int type) {
            mType = type;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            if (mType == -1) {
                MyApplication.getInstance().ShowToast("品牌列表加载失败");
            } else {
                MyApplication.getInstance().ShowToast("商品列表加载失败");
                swip.onHeaderRefreshComplete();
                swip.onFooterRefreshComplete();
            }
        }
    }
}
