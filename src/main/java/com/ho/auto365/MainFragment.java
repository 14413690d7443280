/*
 * Builds the app's home screen: a city picker popup, an auto-advancing banner pager, two icon
 * grids, four product grids and four fixed ad slots, filled from two network requests.
 * onCreateView binds the views and runs the setup steps in a fixed order, because later steps read
 * what earlier ones set (screenWidth, image loaders, adapters); it then fires the requests.
 * Responses pass through resposeListener into completeMainProductData or completeMainAd, which
 * feed the adapters and rebuild the pager. A Timer started in onResume and stopped in onPause
 * posts to a Handler that steps the pager. Taps on banners, ads, grids and products go through
 * adClick, funcClick and productClick to other screens.
 */
package com.ho.auto365;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ho.Adapter.GvMainFuncAdp;
import com.ho.Adapter.GvMainServiceAdp;
import com.ho.Adapter.GvProductAdp;
import com.ho.Adapter.LvCityAdp;
import com.ho.Bean.HResultBean;
import com.ho.Bean.MainAdItemBean;
import com.ho.Bean.MainAdbean;
import com.ho.Bean.MainPageBean;
import com.ho.Bean.MainPageBrand;
import com.ho.Bean.MainPageProductBean;
import com.ho.View.MyGridview;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.HoLog;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class MainFragment extends Fragment {
    private static final int GV_INDEX_NEW = 1;
    private static final int GV_INDEX_FINE = 2;
    private static final int GV_INDEX_HOT = 3;
    private static final int GV_INDEX_BRAND = 4;

    /**
     * initTop walks this array in order, so it sets which product sections initGv wires and in
     * what order.
     */
    private static final int gvIndexArr[] = {GV_INDEX_NEW, GV_INDEX_FINE, GV_INDEX_HOT, GV_INDEX_BRAND};
    private static final String TAG = "MainFragment";
    //service
    private String[] arrService;
    private String[] arrFunc;
    /**
     * Handed to GvMainServiceAdp together with arrService; the functional grid gets arrFuncImg
     * with arrFunc the same way.
     */
    private int[] arrServiceImg = {R.mipmap.service01, R.mipmap.service02, R.mipmap.service03, R.mipmap.service04, R.mipmap.service05};
    private int[] arrFuncImg = {R.mipmap.pro01, R.mipmap.pro02, R.mipmap.pro03, R.mipmap.pro04, R.mipmap.pro05, R.mipmap.pro06, R.mipmap.pro07, R.mipmap.pro08,
            R.mipmap.pro09, R.mipmap.pro10, R.mipmap.pro11, R.mipmap.pro12};
    private GvMainServiceAdp mGvServiceAdp;
    private GvMainFuncAdp mGVFunAdp;
    /**
     * Set by getDisplay before initPop and initGv read it, for the popup width and the product
     * adapters.
     */
    int screenWidth;
    /**
     * This loader and options show the car logo with a car_def placeholder; mImageLoadeSr with
     * optionsS loads banner and ad-slot images.
     */
    private ImageLoader mImageLoader;
    private DisplayImageOptions options;
    private ImageLoader mImageLoadeSr;
    private DisplayImageOptions optionsS;

    @BindView(R.id.rel_exchange_layout)
    View rlExchange;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    /**
     * The city popup's list, view, window and adapter are all built once in initPop; changecity
     * only shows the window again.
     */
    private ListView lvcity;
    private View popView;
    private PopupWindow pop;
    private LvCityAdp mpopAdapter;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.img_topbar_center)
    ImageView imgcenter;
    //top

    @BindView(R.id.img_carinfo_logo)
    ImageView imgCarinfoLogo;
    @BindView(R.id.tv_carinfo_text)
    TextView tvCarinfoText;

    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    //ad   viewpager
    @BindView(R.id.vp_ad)
    ViewPager vpAd;
    /**
     * Backs the banner pager's page count; after initAdData it always holds at least one entry,
     * because a blank entry stands in when there is no banner data.
     */
    private ArrayList<MainAdItemBean> adList;
    private MyAdapter mVpAdp;
    /**
     * Rebuilt on every initAdData call with one view per adList entry, in the same order, so the
     * pager can index both lists by position.
     */
    private ArrayList<ImageView> imageViews;
    /**
     * Both are nulled by stoptime, so startTime always builds a new Timer and task.
     */
    private Timer mTimer;
    private TimerTask mTimeTask;
    @BindView(R.id.rg_ad)
    RadioGroup rgAd;
    private RadioButton[] radioFuncArr; //ad 下面的点
    @BindViews({R.id.img_ad_left, R.id.img_ad_right})
    List<View> ad1;
    /**
     * 新品上市
     */
    TextView tvSubNew;
    private MyGridview gvNew;
    private GvProductAdp mGVNewProduct;
    /**
     * 精品专区
     */
    TextView tvSubFine;
    private MyGridview gvFine;
    private GvProductAdp mGVfineProduct;
    /**
     * 热卖商品
     */
    TextView tvSubHot;
    private MyGridview gvHot;
    private GvProductAdp mGVhotProduct;
    @BindViews({R.id.img_ad_left_2, R.id.img_ad_right_2})
    List<View> ad2;
    /**
     * 品牌专区
     */
    TextView tvSubBrand;
    private MyGridview gvBrand;
    private GvProductAdp mGVBrandAdp;

    @BindView(R.id.gv_service)
    MyGridview gvService;
    @BindView(R.id.gv_func)
    MyGridview gvFunc;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    View view;

    @BindView(R.id.img_ad_left)
    ImageView imgAdLeft;
    @BindView(R.id.img_ad_right)
    ImageView imgAdRight;
    @BindView(R.id.img_ad_left_2)
    ImageView imgAdLeft2;
    @BindView(R.id.img_ad_right_2)
    ImageView imgAdRight2;


    //ad 轮播


    private int currentItem = 0;
    // 切换当前显示的图片
    private Handler handler = new Handler() {
        // The timer thread only posts here. The next page is worked out and switched to on the
        // thread that owns this Handler's looper, which also rebuilds imageViews and sets
        // currentItem, not on the timer thread. With 3 ads it runs 0→1→2→0.
        @Override
        public void handleMessage(Message msg) {
            currentItem = ((currentItem + 1) % imageViews.size());// 当前ViewPager的页码
            vpAd.setCurrentItem(currentItem);//切换当前显示的图片
        }
    };
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The steps below must keep this order: getDisplay gives the width the popup and adapters
        // use, initImgOptions creates the loader that addDynamicView needs, and initTop creates
        // the adapters that the response handlers fill once getDataByHttp returns.
        view = inflater.inflate(R.layout.activity_main, container, false);
        ButterKnife.bind(this, view);
        getDisplay();
        initPop();
        initImgOptions();
        initTop();
        initAd();
        initSwip();
        getDataByHttp();

        return view;
    }

    private void getDisplay() {
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // Width in pixels; for example, 1080 makes the city popup 360 wide in initPop.
        screenWidth = display.getWidth();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.img_topbar_right)
    public void gotoSearch() {
        gotoIntent.gotoSearch(getActivity(), SearchActivity.class, gotoIntent.TAG_MAIN_ACTIVITY);
    }

    @OnClick(R.id.rel_exchange_layout)
    public void changecity() {
        // Opens the prepared popup below the city label; picking a row writes the city into
        // tvExchange and closes it.
        pop.showAsDropDown(rlExchange);
    }

    private void initTop() {
        // The product section titles and the service and function adapters all depend on these
        // arrays and on the grid loop below.
        arrService = getResources().getStringArray(R.array.main_service);
        arrFunc = getResources().getStringArray(R.array.main_func);
        imgcenter.setImageResource(R.mipmap.logo);
        imgTopbarRight.setImageResource(R.mipmap.search);

        initAdpic();//界面初始化
        /**
         * 选择城市
         */
        tvExchange.setText("选择城市");
        rlExchange.setVisibility(View.VISIBLE);
        for (int i : gvIndexArr) {
            initGv(i);
        }
    }

    private void initAdpic() {
        // banner01 is only used for its minimum height, which sets the height of all four ad
        // slots.
        Drawable d = getResources().getDrawable(R.mipmap.banner01);
        // The left slots share these params with a 10 px right margin and the right slots get a 10
        // px left margin, so each row has a 20 px gap; weight 1 on both splits the row evenly.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, d.getMinimumHeight());
        params.weight = 1;
        params.setMargins(0, 0, 10, 0);
        imgAdLeft.setAdjustViewBounds(true);
        imgAdLeft2.setAdjustViewBounds(true);
        imgAdLeft.setLayoutParams(params);
        imgAdLeft2.setLayoutParams(params);
        LinearLayout.LayoutParams paramsright = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, d.getMinimumHeight());
        paramsright.weight = 1;
        paramsright.setMargins(10, 0, 0, 0);
        imgAdRight.setAdjustViewBounds(true);
        imgAdRight2.setAdjustViewBounds(true);
        imgAdRight.setLayoutParams(paramsright);
        imgAdRight2.setLayoutParams(paramsright);
    }

    private void initPop() {
        popView = View.inflate(getActivity(), R.layout.popwindow_city_layout, null);
        lvcity = (ListView) popView.findViewById(R.id.list_city);
        String[] list = getActivity().getResources().getStringArray(R.array.city);
        mpopAdapter = new LvCityAdp(getActivity());
        mpopAdapter.setData(list);
        lvcity.setAdapter(mpopAdapter);
        // Row 0 starts out selected, though tvExchange shows the placeholder text until a city is
        // picked.
        mpopAdapter.setSeclection(0); //默认选择0

        lvcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String city = (String) mpopAdapter.getItem(position);
                tvExchange.setText(city);
                pop.dismiss();
            }
        });
        // One row is measured off-screen to get a single row height; every row is assumed to be
        // this tall.
        View listItem = mpopAdapter.getView(0, null, lvcity);
        listItem.measure(0, 0);
        int relheight = listItem.getMeasuredHeight();
        // With a nonzero row height this holds only when there are more than 10 cities; for
        // example, 15 rows of 40 px cap the list at 412 px, so it scrolls instead of growing past
        // ten rows.
        if (list.length * relheight > relheight * 10) { //如果超过10项则修改listview高度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lvcity.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = relheight * 10 + 12;
            lvcity.setLayoutParams(layoutParams);
        }
        // A third of the screen wide, with height set by content.
        pop = new PopupWindow(popView, screenWidth / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setOutsideTouchable(false);
        // Focusable lets the popup take focus, and the background drawable is what lets a
        // PopupWindow react to the back key and dismiss itself.
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Binds one of the four product sections from its included layout; each include reuses the ids
     * tv_sub and gv, so the lookup must start from that section's root.
     */
    private void initGv(int index) {
        View product;
        switch (index) {
            case GV_INDEX_NEW:
                product = view.findViewById(R.id.in_product_new);
                tvSubNew = (TextView) product.findViewById(R.id.tv_sub);
                tvSubNew.setText("新品上市");
                gvNew = (MyGridview) product.findViewById(R.id.gv);
                // The null checks keep the adapters, and so any data they already hold, when this
                // runs again on the same fragment.
                if (mGVNewProduct == null)
                    mGVNewProduct = new GvProductAdp(getActivity().getApplicationContext(), screenWidth);
                gvNew.setAdapter(mGVNewProduct);
                break;
            case GV_INDEX_FINE:
                product = view.findViewById(R.id.in_product_fine);
                tvSubFine = (TextView) product.findViewById(R.id.tv_sub);
                tvSubFine.setText("精品专区");
                gvFine = (MyGridview) product.findViewById(R.id.gv);
                if (mGVfineProduct == null)
                    mGVfineProduct = new GvProductAdp(getActivity().getApplicationContext(), screenWidth);
                gvFine.setAdapter(mGVfineProduct);
                break;
            case GV_INDEX_HOT:
                product = view.findViewById(R.id.in_product_hot);
                tvSubHot = (TextView) product.findViewById(R.id.tv_sub);
                tvSubHot.setText("热卖商品");
                gvHot = (MyGridview) product.findViewById(R.id.gv);
                if (mGVhotProduct == null)
                    mGVhotProduct = new GvProductAdp(getActivity().getApplicationContext(), screenWidth);
                gvHot.setAdapter(mGVhotProduct);
                break;
            case GV_INDEX_BRAND:
                product = view.findViewById(R.id.in_product_band);
                tvSubBrand = (TextView) product.findViewById(R.id.tv_sub);
                tvSubBrand.setText("品牌专区");
                gvBrand = (MyGridview) product.findViewById(R.id.gv);
                if (mGVBrandAdp == null)
                    mGVBrandAdp = new GvProductAdp(getActivity().getApplicationContext(), screenWidth);
                // Only the brand section switches its adapter into brand mode;
                // completeMainProductData later fills it with setBrandData, not setData.
                mGVBrandAdp.setIsBrand(true);
                gvBrand.setAdapter(mGVBrandAdp);
                break;
        }

        // This tail runs on every initGv call, four times per initTop, but the null checks mean
        // each grid adapter is created once and is only reattached after that.
        if (mGvServiceAdp == null)
            mGvServiceAdp = new GvMainServiceAdp(getActivity(), arrService, arrServiceImg);
        gvService.setAdapter(mGvServiceAdp);
        if (mGVFunAdp == null)
            mGVFunAdp = new GvMainFuncAdp(getActivity(), arrFunc, arrFuncImg);
        gvFunc.setAdapter(mGVFunAdp);
    }

    /**
     * 设置viewpager
     */
    private void initAd() {
        initAdData();
    }

    /**
     * Runs at view creation and again after each ad response; it recreates imageViews and
     * reattaches the same adapter, so the pager rebuilds its pages from the current adList.
     */
    private void initAdData() {
        if (adList == null) {
            adList = new ArrayList<>();

            //默认加载一个固定广告
            adList.add(new MainAdItemBean());

        }
        if (mVpAdp == null)
            mVpAdp = new MyAdapter();
        //初始化界面

        imageViews = new ArrayList<>();
        addDynamicView();

        vpAd.setAdapter(mVpAdp);
        vpAd.setOnPageChangeListener(new MyPageChangeListener());
    }

    private void initImgOptions() {
        options = MyApplication.initOptions(R.mipmap.car_def, true);
        mImageLoader = MyApplication.initImageLoader(getActivity(), 0);

        optionsS = MyApplication.initOptions();
        mImageLoadeSr = MyApplication.initImageLoader(getActivity());
    }

    /**
     * 动态添加imageview
     */

    private void addDynamicView() {
        // Old indicator dots are cleared before the new set is built, so after a refresh the dot
        // count matches adList.size().
        rgAd.clearCheck();
        rgAd.removeAllViews();
        radioFuncArr = new RadioButton[adList.size()];
        for (int i = 0; i < adList.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            //imageview 背景
            imageView.setBackgroundColor(getResources().getColor(R.color.color_white));

            // A blank entry has no image url, so its page shows only the white background.
            if (!TextUtils.isEmpty(adList.get(i).ad_code))
                mImageLoadeSr.displayImage(adList.get(i).ad_code, imageView, optionsS);

            imageViews.add(imageView);
            initViewRadio(i);
        }
        // Dot ids equal their indexes, so checking id 0 selects the first dot, to match page 0.
        rgAd.check(0);
    }

    private void initViewRadio(int i) {

        // The id set here is the page index, which lets onPageSelected check a dot by position.
        radioFuncArr[i] = new RadioButton(getActivity().getApplicationContext());
        radioFuncArr[i].setId(i);
        radioFuncArr[i].setBackgroundResource(R.drawable.select_radio_blue);
        radioFuncArr[i].setButtonDrawable(android.R.color.transparent);
        // The size comes from the dot drawables' natural width and height; the button glyph is
        // made transparent so the selector background alone draws the dot.
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(getResources().getDrawable(R.mipmap.dot).getMinimumWidth(), getResources().getDrawable(R.mipmap.dot_p)
                .getMinimumHeight());
        layoutParams.weight = 1;
        layoutParams.rightMargin = 2;
        layoutParams.setMargins(5, 5, 5, 5);
        radioFuncArr[i].setLayoutParams(layoutParams);
        // Dots are not clickable; they only follow the pager.
        radioFuncArr[i].setClickable(false);
        rgAd.addView(radioFuncArr[i]);
    }

    /**
     * 开启定时器
     */
    private void startTime() {
        // Stopping first means repeated onResume calls never leave two timers running; a cancelled
        // Timer cannot be scheduled again, so a fresh one is always made.
        stoptime();
        if (mTimer == null)
            mTimer = new Timer();
        if (mTimeTask == null)
            mTimeTask = new TimerTask() {
                @Override
                public void run() {
                    handler.obtainMessage().sendToTarget();// 通过Handler切换图片
                }
            };
        // The first switch comes 3 s after resume, then one every 3 s.
        mTimer.schedule(mTimeTask, 3000, 3000);
    }

    /**
     * 停止定时器
     */

    private void stoptime() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = null;
        if (mTimeTask != null) {
            mTimeTask.cancel();
        }
        mTimeTask = null;
    }

    /**
     * viewpager 适配器
     */
    private class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count comes from adList and the views from imageViews; both are built in
            // the same loop in addDynamicView, so every position is in both.
            return adList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = imageViews.get(position);
            ((ViewPager) container).addView(iv);
            // The entry is captured now, so a tap uses the ad data that was current when this page
            // was created.
            final MainAdItemBean adDomain = adList.get(position);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ad_link is passed as adLink and sort as the target, following the adClick
                    // rules.
                    adClick(adDomain.ad_link, adDomain.sort, "");
                }
            });
            return iv;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved; the pages are rebuilt from adList.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }

        @Override
        public void finishUpdate(View container) {
        }
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        private int oldPosition = 0;

        public void onPageScrollStateChanged(int arg0) {
        }

        public void onPageScrolled(int arg0,
                                   float arg1, int arg2) {
        }

        /**
         * 切换到指定页卡的操作
         */
        public void onPageSelected(int position) {
            //当前位置 与当前页位置一致
            currentItem = position;

            // Works because each dot's id equals its page index.
            rgAd.check(position);

            //锁定
            oldPosition = position;
        }
    }

    private void initSwip() {
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh sends both requests again; the spinner is cleared in the
                // listeners.
                getDataByHttp();
            }
        });
    }

    private void getDataByHttp() {
        // The number tags each listener: 1 is the product sections and 2 the ads, banner and icon
        // grids. The two requests are independent and may finish in either order.
        JsonObjectRequest req = VolleyRequestQueue.getMainpage(new resposeListener(1), new resposeListenererr(1));
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(req);

        JsonObjectRequest reqAD = VolleyRequestQueue.getMainpageAd(new resposeListener(2), new resposeListenererr(2));
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(reqAD);
    }


    private class resposeListener implements Response.Listener<JSONObject> {

        int type;

        public resposeListener(int ptype) {
            type = ptype;
        }

        @Override
        public void onResponse(JSONObject response) {
            // The spinner is cleared by whichever response arrives first, an error's too.
            swip.setRefreshing(false);
            // Only resultCode 200 is acted on; any other code leaves the screen as it was, and
            // only the spinner is cleared.
            if (type == 1) {
                HResultBean resultBean = HJsonHelp.getResult(response.toString());
                int code = resultBean.resultCode;
                if (code == 200) {
                    MainPageBean mainpage = (MainPageBean) HJsonHelp.getObjectByJson(resultBean.data, MainPageBean.class);
                    completeMainProductData(mainpage);
                }
            } else {
                HResultBean resultBean = HJsonHelp.getResult(response.toString());
                int code = resultBean.resultCode;
                if (code == 200) {
                    MainAdbean mainAd = (MainAdbean) HJsonHelp.getObjectByJson(resultBean.data, MainAdbean.class);
                    // A null ad bean is skipped here; completeMainAd checks for null again.
                    if (mainAd != null)
                        completeMainAd(mainAd);
                }
            }
        }
    }

    /**
     * Each call replaces all four product lists and reattaches the click listeners; action 0 opens
     * a product and action 1 opens a brand list.
     */
    private void completeMainProductData(MainPageBean mainPageBean) {
        if (mainPageBean != null) {
            mGVNewProduct.setData(mainPageBean.currentProductList);
            gvNew.setOnItemClickListener(new gvProductClick(0));
            mGVfineProduct.setData(mainPageBean.fineProductList);
            gvFine.setOnItemClickListener(new gvProductClick(0));
            mGVhotProduct.setData(mainPageBean.hotProductList);
            gvHot.setOnItemClickListener(new gvProductClick(0));
            mGVBrandAdp.setBrandData(mainPageBean.brandList);
            gvBrand.setOnItemClickListener(new gvProductClick(1));
        }
    }

    private void completeMainAd(MainAdbean mainAdbean) {
        if (mainAdbean != null) {
            // A missing or empty banner list leaves null, so initAdData puts back the blank page.
            adList = mainAdbean.banner == null || mainAdbean.banner.isEmpty() ? null : mainAdbean.banner;//放置广告
            // Runs after adList has been replaced, so the pager, page views and dots are rebuilt
            // together from the new banners.
            initAdData();
            // header fills the service grid and center the function grid; their items carry the
            // action code used by gotoService and gotoFunc.
            mGvServiceAdp.setData(mainAdbean.header);
            mGVFunAdp.setData(mainAdbean.center);

            // This local list comes from the ad field and is separate from the pager's adList
            // field.
            ArrayList<MainAdItemBean> adList = mainAdbean.ad;
            // the four ad slots need four entries
            if (adList != null && adList.size() >= 4) {
                imgAdLeft.setVisibility(View.VISIBLE);
                imgAdRight.setVisibility(View.VISIBLE);
                imgAdLeft2.setVisibility(View.VISIBLE);
                imgAdRight2.setVisibility(View.VISIBLE);
                // Entries 0 to 3 map in turn to top left, top right, bottom left and bottom right;
                // any entries after the fourth are ignored.
                final String sort1 = adList.get(0).sort;
                final String adlink1 = adList.get(0).ad_link;
                // Each slot's sort and ad_link are copied to finals first, so its click listener
                // keeps this response's values.
                mImageLoadeSr.displayImage(adList.get(0).ad_code, imgAdLeft, optionsS);
                imgAdLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adClick(adlink1, sort1, "");
                    }
                });
                final String sort2 = adList.get(1).sort;
                final String adlink2 = adList.get(1).ad_link;
                mImageLoadeSr.displayImage(adList.get(1).ad_code, imgAdRight, optionsS);
                imgAdRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adClick(adlink2, sort2, "");
                    }
                });
                final String sort3 = adList.get(2).sort;
                final String adlink3 = adList.get(2).ad_link;
                mImageLoadeSr.displayImage(adList.get(2).ad_code, imgAdLeft2, optionsS);

                imgAdLeft2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adClick(adlink3, sort3, "");
                    }
                });
                final String sort4 = adList.get(3).sort;
                final String adlink4 = adList.get(3).ad_link;
                mImageLoadeSr.displayImage(adList.get(3).ad_code, imgAdRight2, optionsS);
                imgAdRight2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adClick(adlink4, sort4, "");
                    }
                });
            } else {
                // With fewer than four entries, or none, all four slots are hidden, not shown half
                // filled.
                imgAdLeft.setVisibility(View.GONE);
                imgAdRight.setVisibility(View.GONE);
                imgAdLeft2.setVisibility(View.GONE);
                imgAdRight2.setVisibility(View.GONE);
            }
        }
    }

    private class resposeListenererr implements Response.ErrorListener {
        int type;

        public resposeListenererr(int ptype) {
            type = ptype;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Whichever request fails, the error is only logged; data already on screen stays.
            swip.setRefreshing(false);
            HoLog holog = HoLog.tLog("getMainPageHttp+onErrorResponse");
            holog.d(error.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with stoptime in onPause, so the banner advances only while the fragment is
        // resumed.
        startTime();
        // Called on every resume so the car area reflects a login or car change made on another
        // screen.
        updateCarInfo();
    }

    @OnClick(R.id.ll_carinfo)
    public void addcar() {
        // A tap switches to tab 3 only when the user is logged out or has no user data; for a
        // logged-in user it does nothing.
        if (!MyApplication.getInstance().isLogin || MyApplication.getInstance().mUserbean == null)
            ((HostActivity) getActivity()).gotoTab(3);
    }

    @Override
    public void onPause() {
        super.onPause();
        stoptime();
    }

    public void updateCarInfo() {
        // Both the login flag and the user bean are needed; a true flag with a null bean is
        // treated as logged out.
        if (MyApplication.getInstance().isLogin && MyApplication.getInstance().mUserbean != null) {
            tvCarinfoText.setText(MyApplication.getInstance().mUserbean.car_category_name);
            mImageLoader.displayImage(MyApplication.getInstance().mUserbean.car_category_pic, imgCarinfoLogo, options);
        } else {
            // Resets the flag so the app state matches the placeholder text shown below.
            MyApplication.getInstance().isLogin = false;
            tvCarinfoText.setText("添加爱车享实惠");
        }
    }

    @OnItemClick(R.id.gv_service)
    public void gotoService(int position) {
        // For these items sort holds the numeric action code, ad_link the content and ad_name the
        // title, in the form funcClick expects.
        MainAdItemBean item = (MainAdItemBean) mGvServiceAdp.getItem(position);
        if (item != null) {
            funcClick(Integer.parseInt(item.sort), item.ad_link, item.ad_name);
        }
    }

    @OnItemClick(R.id.gv_func)
    public void gotoFunc(int position) {
        MainAdItemBean item = (MainAdItemBean) mGVFunAdp.getItem(position);
        if (item != null) {
            funcClick(Integer.parseInt(item.sort), item.ad_link, item.ad_name);
        }
    }

    /**
     * categoryname is passed on to the product list only in the brand case; the single-product
     * case uses content alone.
     */
    private void productClick(int actionType, String content, String categoryname, String brandname) {

        switch (actionType) {
            case 0://单个商品
                gotoIntent.gotoPruduct(getActivity(), ProductDetailActivity.class, 3, content, false);
                break;
            case 1://品牌
                gotoIntent.gotoProductList(getActivity(), ProductList.class, gotoIntent.TAG_MAIN_ACTIVITY, "", content, categoryname, brandname, true);
                break;
        }
    }

    /**
     * 具体点击
     *
     * @param adLink
     * @param sort
     * @param adName
     */
    private void adClick(String adLink, String sort, String adName) {
        // Order matters: an empty sort stops with a toast; if sort is set but adLink is empty, a
        // web page opens with sort as its content and the last flag set to true.
        if (TextUtils.isEmpty(sort)) {
            MyApplication.getInstance().ShowToast("没有广告连接");
            return;
        } else if (TextUtils.isEmpty(adLink)) {
            gotoIntent.gotoWebPage(getActivity(), WebPageActivity.class, gotoIntent.TAG_MAIN_ACTIVITY, "广告", sort, true);
            return;
        }
        int type = 0;
        try {
            // A non-numeric adLink fails to parse and leaves type at 0, so it falls to the
            // web-page branch.
            type = Integer.parseInt(adLink);
        } catch (Exception e) {

        }
        // For example, adLink "100" with sort "5521" opens product detail for "5521"; adLink "7"
        // opens a web page for "5521" with the flag false.
        switch (type) {
            case 100://商品
                gotoIntent.gotoPruduct(getActivity(), ProductDetailActivity.class, 3, sort, false);
                break;
            default://网页
                gotoIntent.gotoWebPage(getActivity(), WebPageActivity.class, gotoIntent.TAG_MAIN_ACTIVITY, "广告", sort, false);
                break;
        }
    }

    /**
     * actionType comes from the item's sort; codes other than 1 to 8 do nothing.
     */
    private void funcClick(int actionType, String content, String title) {
        switch (actionType) {
            case 1://商品列表 搜索
                // content is passed in the product list's search slot and title in its category
                // name slot.
                gotoIntent.gotoProductList(getActivity(), ProductList.class, gotoIntent.TAG_MAIN_ACTIVITY, content, "", title, "", true);
                break;
            case 2://无header网页
                // Codes 2 and 5 both open content as a web page with the given title and differ
                // only in the last flag, true here and false in case 5.
                gotoIntent.gotoWebPage(getActivity(), WebPageActivity.class, gotoIntent.TAG_MAIN_ACTIVITY, title, content, true);
                break;
            case 3://拨打电话
                // ACTION_DIAL only opens the dialer with the number filled in; for example,
                // content "12345" becomes tel:12345 and no call is placed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + content);
                intent.setData(data);
                getActivity().startActivity(intent);
                break;
            case 4:
                // An empty content opens the category tab with "-1"; any other value is passed to
                // the tab as it is.
                if (TextUtils.isEmpty(content))
                    //打开默认分类
                    ((HostActivity) getActivity()).gotoTab(1, "-1");
                else
                    ((HostActivity) getActivity()).gotoTab(1, content);
                break;
            case 5://有header网页
                gotoIntent.gotoWebPage(getActivity(), WebPageActivity.class, gotoIntent.TAG_MAIN_ACTIVITY, title, content, false);
                break;
            case 6://网点查询
                gotoIntent.getMap(getActivity(), MapActivity.class, gotoIntent.TAG_MAIN_ACTIVITY);
                break;
            case 7://保养门店
                gotoIntent.gotoShopList(getActivity(), ServiceShopActivity.class, gotoIntent.TAG_MAIN_ACTIVITY);
                break;
            case 8://我的爱车
                gotoIntent.gotoCarList(getActivity(), CarInfoListActivity.class, gotoIntent.TAG_MAIN_ACTIVITY);
                break;
            default:
                break;
        }
    }

    /**
     * 点击gridview产品事件
     */
    private class gvProductClick implements AdapterView.OnItemClickListener {

        /**
         * 0 means product grids, read as MainPageProductBean by goods_id; any other value means
         * the brand grid, read as MainPageBrand by brand_id and brand_name.
         */
        int mActionType;

        public gvProductClick(int actionType) {
            mActionType = actionType;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mActionType == 0) {
                //产品
                MainPageProductBean item = (MainPageProductBean) parent.getItemAtPosition(position);
                if (item != null) {
                    productClick(0, item.goods_id, "", "");
                }
            } else {
                //品牌
                MainPageBrand item = (MainPageBrand) parent.getItemAtPosition(position);
                // Unlike the product branch, there is no null check here before item is read.
                productClick(1, item.brand_id, "", item.brand_name);
            }
        }
    }

}
