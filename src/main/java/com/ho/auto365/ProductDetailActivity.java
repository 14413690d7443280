/*
 * Shows one product's detail screen, filled from a single request keyed by the goods_id intent
 * extra. onCreate binds the views, builds a placeholder carousel and the first tab, then sends the
 * request. completeList stores the answer in mProduct, rebuilds the carousel from its pictures and
 * passes the description to the first fragment. Collect, cart and buy actions need the
 * application's login state and otherwise open the login screen. A Timer that runs between
 * onResume and onPause turns the carousel every three seconds through a Handler. With the
 * isCodeProduct extra set, prices are shown in points and the cart button becomes an exchange that
 * submits an order directly.
 */
package com.ho.auto365;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Bean.HResultBean;
import com.ho.Bean.PicBean;
import com.ho.Bean.ProductBean;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;
import com.ho.dialog.InfoDailog;
import com.ho.dialog.LoadingDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 商品详情
 */

public class ProductDetailActivity extends FragmentActivity {
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.vp_ad)
    ViewPager vpAd;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.img_info)
    ImageView imgInfo;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.img_spec)
    ImageView imgSpec;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.img_comment)
    ImageView imgComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.img_cut)
    ImageView imgCut;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_spec)
    LinearLayout llSpec;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.rg_ad)
    RadioGroup rgAd;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    @BindView(R.id.tv_add_shopcar)
    TextView tvAddShopcar;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    @BindView(R.id.img_shopcar)
    ImageView imgShopcar;
    @BindView(R.id.tv_shopnum)
    TextView tvShopnum;
    @BindView(R.id.tv_infos)
    TextView tvInfos;
    @BindView(R.id.img_infos)
    ImageView imgInfos;
    /**
     * Pixel width of the default display, set by getDisplay_2 before initVpAd runs; the pager and
     * each carousel page are sized as squares of this width.
     */
    private int screenWidth;
    private DisplayImageOptions mOptions;
    private ImageLoader mImageLoader;
    /**
     * Carousel page views, one per adList entry at the same index; rebuilt on each initVpAd call
     * and read by MyAdapter and the auto-advance handler.
     */
    private ArrayList<ImageView> imageViews;
    /**
     * Pictures behind the carousel; starts as one empty PicBean so the pager has a page before
     * data arrives, and is replaced by the product's goods_pic list after a load.
     */
    private ArrayList<PicBean> adList;
    private TimerTask mTimeTask;
    private LoadingDialog mLoading;
    /**
     * Index of the page on screen, kept in step by MyPageChangeListener so the timer moves on from
     * whichever page the user last swiped to.
     */
    private int currentItem = 0;
    // 定时器
    private Timer mTimer;
    /**
     * Product from the last successful load, null until then, which is why collectClick, addNum,
     * cutNum and commitOrder check it first.
     */
    private ProductBean mProduct;
    /**
     * Tab fragments, created lazily by selectTab on first selection and afterwards only shown or
     * hidden, so each keeps its state across tab switches.
     */
    private Fragment productinfo, productSpec, productComment;
    /**
     * Replaced in initTop by the goods_id extra; it is sent with every request and given to the
     * spec and comment fragments as an argument.
     */
    private String mGoodsId = "1";
    /**
     * Read from the intent in onCreate; checked by initByCodeShop, by the price display in
     * completeList and by the cart button to choose exchange over cart.
     */
    private boolean isCodeShop = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: getDisplay_2 must run before initVpAd so screenWidth is set, initTop
        // must run before getDataByHttp because it creates mLoading and sets mGoodsId, and
        // selectTab(0) creates productinfo, which completeList later casts and updates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);
        mImageLoader = MyApplication.initImageLoader(this);
        mOptions = MyApplication.initOptions();
        isCodeShop=getIntent().getBooleanExtra("isCodeProduct",false);
        getDisplay_2();
        initTop();
        initVpAd();
        selectTab(0);
        initSwip();
        getDataByHttp();
        initByCodeShop();//积分商品隐藏相关信息
        updateShopCarNum();


    }

    /**
     * Logged in with a user bean, the cart badge shows the user's cart count and the message badge
     * is revealed; otherwise both badges are hidden. Called again after a login result so the
     * badges catch up.
     */
    private void updateShopCarNum(){
        if(MyApplication.getInstance().isLogin&&MyApplication.getInstance().mUserbean!=null){//是否登录
            tvShopnum.setText(MyApplication.getInstance().mUserbean.shopping_cart_num);
            tvShopnum.setVisibility(View.VISIBLE);
            tvInfos.setVisibility(View.VISIBLE);
        }else{
            tvShopnum.setVisibility(View.GONE);
            tvInfos.setVisibility(View.GONE);
        }

    }

    /**
     * Pull-to-refresh reissues the same product request; both the success and error callbacks stop
     * the spinner.
     */
    private void initSwip() {
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDataByHttp();
            }
        });

    }

    /**
     * Switches the layout to points exchange: comments, favourite, cart and buy-now are hidden,
     * the quantity row and old price go, and the cart button is relabelled for the exchange that
     * addshopcar routes to commitOrder.
     */
    private void initByCodeShop(){
        if(isCodeShop){
            llComment.setVisibility(View.GONE);
            imgComment.setVisibility(View.GONE);
            imgCollect.setVisibility(View.INVISIBLE);
            imgShopcar.setVisibility(View.INVISIBLE);
            tvBuyNow.setVisibility(View.INVISIBLE);
            rlNum.setVisibility(View.GONE);
            tvPriceOld.setVisibility(View.INVISIBLE);
            tvAddShopcar.setText("立即兑换");
            tvShopnum.setVisibility(View.GONE);
        }
    }
    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_buy_now)
    public void bayNow() {
        if(MyApplication.getInstance().isLogin&&MyApplication.getInstance().mUserbean!=null){//是否登录
            commitOrder();
        }else{
            gotoIntent.gotoLoginingd(this, LoginActivity.class, gotoIntent.Tag_PRODUCT_DETAIL_ACTIVITY);
            MyApplication.getInstance().ShowToast("未登录");
        }
    }

    @OnClick(R.id.img_collect)
    public void collectClick() {
        if(MyApplication.getInstance().isLogin&&MyApplication.getInstance().mUserbean!=null){//是否登录
            // Needs mProduct from a successful load, and does nothing until then. A current
            // iscollect of 1 sends status 2 (cancel), anything else sends 1.
            if (mProduct == null) {
                return;
            }
            if (mProduct.iscollect == 1) {
                //取消收藏
                collect(2);
            } else {
                //收藏
                collect(1);
            }
        }else{
            // 22 matches the case in onActivityResult that, after a successful login, refreshes
            // the cart badge and reloads the product.
            gotoIntent.gotoLoginingd(this, LoginActivity.class, 22);
            MyApplication.getInstance().ShowToast("未登录");
        }

    }
        @OnClick(R.id.tv_infos)
    public void infosclick() {
            if(MyApplication.getInstance().isLogin&&MyApplication.getInstance().mUserbean!=null){//是否登录
                // The badge text is cleared before the message list opens.
                tvInfos.setText("0");
                gotoIntent.gotoInfoList(this, MyInfolistActivity.class, gotoIntent.Tag_PRODUCT_DETAIL_ACTIVITY);
            }else{
                gotoIntent.gotoLoginingd(this, LoginActivity.class, 22);
                MyApplication.getInstance().ShowToast("未登录");
            }

    }
    @OnClick(R.id.img_shopcar)
    public void gotoShopCar() {
        if(MyApplication.getInstance().isLogin&&MyApplication.getInstance().mUserbean!=null){//是否登录
            gotoIntent.gotoShopCar(this, ShopCarActivity.class, gotoIntent.Tag_PRODUCT_DETAIL_ACTIVITY);
        }else{
            gotoIntent.gotoLoginingd(this, LoginActivity.class, 22);
            MyApplication.getInstance().ShowToast("未登录");
        }

    }

    @OnClick(R.id.ll_info)
    public void infoclick() {
        // setChoice colours the tab underline and selectTab swaps the fragment; both take the same
        // index, 0 info, 1 spec, 2 comment.
        setChoice(0);
        selectTab(0);
    }

    @OnClick(R.id.ll_spec)
    public void speclick() {
        setChoice(1);
        selectTab(1);
    }

    @OnClick(R.id.ll_comment)
    public void commentclick() {
        setChoice(2);
        selectTab(2);
    }

    @OnClick(R.id.img_add)
    public void addNum() {
        // Uses the field's current text as the base, so a typed value counts; for example "4"
        // becomes "5" and goods_number 5. Does nothing when the field is empty or no product is
        // loaded yet.
        String tempNum=etNum.getText().toString();
        if(!TextUtils.isEmpty(tempNum)&&mProduct!=null){
            int num=Integer.parseInt(tempNum);
            etNum.setText((num+1)+"");
            mProduct.goods_number=num+1;
        }
    }

    @OnClick(R.id.img_cut)
    public void cutNum() {
        String tempNum=etNum.getText().toString();
        if(!TextUtils.isEmpty(tempNum)&&mProduct!=null){
            int num=Integer.parseInt(tempNum);
            // The count stops at 1: "1" stays "1", while "3" becomes "2".
            if(num==1){
                etNum.setText("1");
                mProduct.goods_number=1;
            }else{
                etNum.setText((num-1)+"");
                mProduct.goods_number=num-1;
            }

        }

    }

    @OnClick(R.id.tv_add_shopcar)
    public void addshopcar() {
        // For a points product this button is the exchange and submits an order; otherwise it
        // posts the quantity to the cart.
        if(MyApplication.getInstance().isLogin&&MyApplication.getInstance().mUserbean!=null){//是否登录
            if(isCodeShop){
                commitOrder();//积分商品 购买
            }else{
                addShopCarHttp();
            }

        }else{
            gotoIntent.gotoLoginingd(this, LoginActivity.class, gotoIntent.Tag_PRODUCT_DETAIL_ACTIVITY);
            MyApplication.getInstance().ShowToast("未登录");
        }

    }

    /**
     * 设置下标跳转
     *
     * @param index
     */
    private void setChoice(int index) {
        // All three underlines are first reset to the background colour so only the chosen one
        // carries the main colour; an index outside 0 to 2 leaves none highlighted.
        imgInfo.setBackgroundColor(getResources().getColor(R.color.color_activity_bg));
        imgSpec.setBackgroundColor(getResources().getColor(R.color.color_activity_bg));
        imgComment.setBackgroundColor(getResources().getColor(R.color.color_activity_bg));
        switch (index) {
            case 0:
                imgInfo.setBackgroundColor(getResources().getColor(R.color.color_main));
                break;
            case 1:
                imgSpec.setBackgroundColor(getResources().getColor(R.color.color_main));
                break;
            case 2:
                imgComment.setBackgroundColor(getResources().getColor(R.color.color_main));
                break;
            default:
                break;
        }
    }

    /**
     * 隐藏Fragment
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Only fragments already created are hidden; a null one has never been added.
        if (productinfo != null) {
            transaction.hide(productinfo);
        }
        if (productSpec != null) {
            transaction.hide(productSpec);
        }
        if (productComment != null) {
            transaction.hide(productComment);
        }
    }

    /**
     * 切换Fragment
     *
     * @param index
     */
    private void selectTab(int index) {
        // Hides every existing tab in the same transaction that adds or shows the chosen one, so
        // only that one stays visible. A new spec or comment fragment gets goods_id as an argument
        // at creation, so it keeps whatever mGoodsId held then.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        hideFragments(transaction);


        switch (index) {
            case 0: {
                if (productinfo == null) {
                    productinfo = new ProductDetailinfoFragment();
                    transaction.add(R.id.fl_content, productinfo);
                } else {
                    transaction.show(productinfo);
                }
                break;
            }
            case 1: {
                if (productSpec == null) {
                    productSpec = new ProductDetailSpecFragment();
                    Bundle b = new Bundle();
                    b.putString("goods_id", mGoodsId);
                    productSpec.setArguments(b);
                    transaction.add(R.id.fl_content, productSpec);
                } else {
                    transaction.show(productSpec);
                }
                break;
            }
            case 2: {
                if (productComment == null) {
                    productComment = new ProductDetailCommentFragment();
                    Bundle b = new Bundle();
                    b.putString("goods_id", mGoodsId);
                    productComment.setArguments(b);

                    transaction.add(R.id.fl_content, productComment);
                } else {
                    transaction.show(productComment);
                }
                break;
            }

            default:
                break;
        }
        transaction.commit();
    }


    // 获取屏幕宽度
    private void getDisplay_2() {
        // 1. 获取 WindowManager
        WindowManager windowManager = getWindowManager();
        // 2. 获取Display对象
        Display display = windowManager.getDefaultDisplay();
        // 3-1. 获取屏幕宽和高 API 13 以前使用
        screenWidth = display.getWidth();//屏幕宽度
    }

    // 初始化标题
    private void initTop() {
        // getStringExtra returns null when the extra is absent, which replaces the "1" default.
        mGoodsId = getIntent().getStringExtra("goods_id");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
        tvTopbar.setText("商品详情");
        // Created here, before any request, because collect, addShopCarHttp and getDataByHttp all
        // call show on it.
        mLoading = new LoadingDialog(this);
    }

    // 初始化广告页轮播
    private void initVpAd() {
        // Only the first call builds the placeholder; on later calls completeList has already
        // replaced adList with the product pictures.
        if (adList == null) {//模拟
            adList = new ArrayList<PicBean>();


            for (int i = 0; i < 1; i++) {
                adList.add(new PicBean());
            }
        }
        // Height equals screenWidth, making the pager a square as wide as the display.
        vpAd.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth));
        // A fresh list on each call drops the old page views; addDynamicView then adds one view
        // per picture, keeping imageViews and adList index-aligned.
        imageViews = new ArrayList<ImageView>();
        // 显示原点
        addDynamicView();
        // A new adapter on each call makes the pager reread the count and pages after a reload.
        vpAd.setAdapter(new MyAdapter());
        vpAd.setOnPageChangeListener(new MyPageChangeListener());
    }

    private RadioButton[] radioFuncArr;

    /**
     * For each picture, builds one page view and one indicator dot whose id is its index, after
     * clearing the old dots.
     */
    private void addDynamicView() {
        rgAd.clearCheck();
        rgAd.removeAllViews();

        radioFuncArr = new RadioButton[adList.size()];
        for (int i = 0; i < adList.size(); i++) {
            final ImageView imageView = new ImageView(this);
            final PicBean item = adList.get(i);

            // The image loader fills the view asynchronously with the options from MyApplication.
            mImageLoader.displayImage(item.goods_img, imageView, mOptions);// 图片路径!
            imageView.setBackgroundColor(getResources().getColor(R.color.color_white));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    screenWidth));


            imageViews.add(imageView);
            // This listener is replaced by the one MyAdapter.instantiateItem sets on the same
            // view, so once a page is instantiated a tap opens ImagePagerTwoActivity.
            imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(item.goods_img)) {
                        Intent intent = new Intent(ProductDetailActivity.this, ImageActivity.class);
                        intent.putExtra("path", item.goods_img);
                        startActivity(intent);
                    }
                }
            });

            initViewRadio(i);
            // Selects the dot with id 0; initViewRadio has already added it on the first pass, so
            // the first dot is checked from the start.
            rgAd.check(0);

        }
    }

    /**
     * The dot's id equals its page index, so rgAd.check(position) in the page listener selects the
     * matching dot.
     */
    private void initViewRadio(int index) {
        radioFuncArr[index] = new RadioButton(getApplicationContext());
        radioFuncArr[index].setId(index);
        radioFuncArr[index].setBackgroundResource(R.drawable.select_radio_blue);
        // The transparent button drawable leaves only the selector background visible as the dot.
        radioFuncArr[index].setButtonDrawable(android.R.color.transparent);

        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                getResources().getDrawable(R.mipmap.dot).getMinimumWidth(),
                getResources().getDrawable(R.mipmap.dot_p).getMinimumHeight());

        layoutParams.weight = 1;
        layoutParams.rightMargin = 2;
        layoutParams.setMargins(5, 5, 5, 5);
        radioFuncArr[index].setLayoutParams(layoutParams);
        // Dots cannot be tapped; they only follow the pager.
        radioFuncArr[index].setClickable(false);
        rgAd.addView(radioFuncArr[index]);
    }

    /**
     * 开始轮播图切换
     */
    private void startTime() {
        // stoptime runs first so an earlier Timer never keeps running alongside a new one. A
        // cancelled Timer or TimerTask cannot be scheduled again, so fresh ones are built here.
        stoptime();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimeTask == null) {
            mTimeTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread, which only posts the handler message; the UI
                    // thread, which also rebuilds imageViews, turns the page.
                    handler.obtainMessage().sendToTarget();
                }
            };
        }
        // The first turn comes after 3000 ms, then one every 3000 ms.
        mTimer.schedule(mTimeTask, 3000, 3000);
    }

    /**
     * 停止轮播图切换
     */
    private void stoptime() {
        // Both are cancelled and set to null so that the next startTime builds new instances.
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
     * 收藏商品
     *
     * @param type
     */
    private void collect(int type) {
        // type is 1 to collect and 2 to cancel; the same value goes to completeList so the success
        // branch knows which flag and icon to set.
        mLoading.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("goods_id", mGoodsId);
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        params.put("status", type + "");//1收藏  2取消
        // ErrorListener keeps the type too, but only closes the spinners.
        StringRequest req = VolleyRequestQueue.getCollectStatus(params, new completeList(type), new ErrorListener(type));
        VolleyHelper.getInstance(this).addToRequestQueue(req);

    }

    /**
     * 添加购物车
     */
    private void addShopCarHttp() {
        // Type -2 routes the success to the cart branch of completeList.
        mLoading.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("goods_id", mGoodsId);
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        // Spaces are stripped and an empty field sends 1; for example " 3 " sends "3".
        String num=etNum.getText().toString().replaceAll(" ","");
        if(TextUtils.isEmpty(num)){
            params.put("goods_number", "1");
        }else{
            params.put("goods_number", num);
        }
        StringRequest req = VolleyRequestQueue.getAddShopcar(params, new completeList(-2), new ErrorListener(-2));
        VolleyHelper.getInstance(this).addToRequestQueue(req);

    }

    /**
     * 获取商品数据
     */
    private void getDataByHttp() {
        // Shows both the dialog and the swipe spinner; both callbacks dismiss them. Type 0 selects
        // the product branch of completeList.
        mLoading.show();
        swip.setRefreshing(true);
        Map<String, String> params = new HashMap<String, String>();
        params.put("goods_id", mGoodsId);
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());

        // Queued on the shared Volley queue, so the callbacks arrive later on the main thread.
        StringRequest req = VolleyRequestQueue.getProductInfo(params, new completeList(0), new ErrorListener(0));
        VolleyHelper.getInstance(this).addToRequestQueue(req);

    }

    /**
     * 数据返回
     */
    private class completeList implements Response.Listener<String> {
        /**
         * 0 loads the product, 1 marks collected, 2 marks uncollected, -2 reports a cart add; any
         * other value only closes the spinners.
         */
        private int mType;

        public completeList(int pType) {
            mType = pType;
        }

        @Override
        public void onResponse(String response) {
            mLoading.dismiss();
            swip.setRefreshing(false);
            // State changes only when the response parses and its resultCode is 200; otherwise
            // only the spinners are closed.
            HResultBean resultBean = HJsonHelp.getResult(response);
            if (resultBean != null) {
                if (resultBean.resultCode == 200) {
                    if (mType == 0) {
                        ProductBean product = (ProductBean) HJsonHelp.getObjectByJson(resultBean.data,
                                ProductBean.class);
                        mProduct = product;
                        // The quantity resets to 1 on each load or refresh.
                        mProduct.goods_number=1;

                        tvSell.setText("已售:" + mProduct.sold);
                        // The message badge shows the product's num field.
                        tvInfos.setText(product.num);
                        if(!isCodeShop){
                            //非积分商品
                            tvPrice.setText("¥" + product.shop_price);
                            tvPriceOld.setText("¥" + product.market_price);
                            tvProductName.setText(product.goods_name);
                            // The points hint appears only when give_integral is above 0; for 0
                            // the text is cleared.
                            if (product.give_integral > 0) {
                                tvCode.setText("购买该商品可获取" + product.give_integral + "积分");
                            } else {
                                tvCode.setText("");
                            }
                            if (mProduct.iscollect == 1) {
                                imgCollect.setImageResource(R.mipmap.collect_h);
                            } else {
                                imgCollect.setImageResource(R.mipmap.collect);
                            }
                        } else {
                            //积分商品
                            tvPrice.setText(product.exchange_integral+"积分");
                            tvProductName.setText(product.goods_name);
                            tvCode.setText("");
                        }

                        // The carousel is rebuilt only when the product has pictures; otherwise
                        // the previous pictures or the placeholder stay.
                        if (product.goods_pic != null && product.goods_pic.size() > 0) {
                            // adList must be set before initVpAd, which sizes the pages and dots
                            // from it.
                            adList = product.goods_pic;
                            // 显示原点
                            initVpAd();
                        }
                        ((ProductDetailinfoFragment) productinfo).updateWeb(product.goods_desc);


                    } else if (mType == 1) {
                        //收藏
                        mProduct.iscollect = 1;
                        // The local flag flips with the icon so the next favourite tap sends the
                        // opposite status.
                        imgCollect.setImageResource(R.mipmap.collect_h);
                        MyApplication.getInstance().ShowToast("收藏成功");
                    } else if (mType == 2) {
                        //取消收藏
                        mProduct.iscollect = 0;
                        imgCollect.setImageResource(R.mipmap.collect);
                        MyApplication.getInstance().ShowToast("取消收藏成功");
                    }else if(mType==-2){
                        // A new dialog is built for each success and kept in infoDailog so
                        // dialogClick can dismiss it before opening the cart.
                        MyApplication.getInstance().ShowToast("加入购物车成功");
                        infoDailog=new InfoDailog(ProductDetailActivity.this);
                        infoDailog.show();
                        infoDailog.setData("加入购物车成功","去购物车","继续购物",new dialogClick());
                    }
                }
            }

        }

    }

    /**
     * Most recent cart-success dialog; read by dialogClick.
     */
    InfoDailog infoDailog;
    /**
     * Closes the dialog, then opens the cart screen.
     */
    private class dialogClick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            infoDailog.dismiss();
            gotoIntent.gotoShopCar(ProductDetailActivity.this, ShopCarActivity.class, gotoIntent.Tag_PRODUCT_DETAIL_ACTIVITY);
        }
    }
    /**
     * 错误反馈
     */
    private class ErrorListener implements Response.ErrorListener {
        /**
         * Every error ends both spinners the same way, whatever the type, with no message and no
         * state change.
         */
        private int mType;

        public ErrorListener(int pType) {
            mType = pType;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            swip.setRefreshing(false);
            mLoading.dismiss();
        }
    }

    /**
     * 广告页轮播适配器
     */
    private class MyAdapter extends PagerAdapter {
        /**
         * getCount reads adList while pages come from imageViews; initVpAd rebuilds both together
         * so their sizes match.
         */
        @Override
        public int getCount() {
            return adList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Hands out the prebuilt view for the position instead of creating one; destroyItem
            // removes it from the pager so it can be added again later.
            ImageView iv = imageViews.get(position);
            ((ViewPager) container).addView(iv);
            final PicBean item = adList.get(position);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(item.goods_img)) {
                        // 总图片列表
                        Intent intent = new Intent(ProductDetailActivity.this, ImagePagerTwoActivity.class);
                        // Passes the tapped index with the whole picture list so the viewer opens
                        // on the same picture.
                        intent.putExtra("image_index", position);
                        intent.putExtra("image_urls", adList);
                        startActivity(intent);
                    }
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
            // Each page is its own key, since instantiateItem returns the view itself.
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved, and restoreState ignores what it receives.
            return null;
        }

        @Override
        public void startUpdate(View container) {

        }

        @Override
        public void finishUpdate(View container) {

        }
    }

    /**
     * 手动切换图片， 滑动图片切换监听动画
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        private int oldPosition = 0;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeping currentItem here lets the timer continue from a swiped page; the dot whose
            // id equals the position is checked.
            currentItem = position;

            rgAd.check(position);
            oldPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-advance runs only while the screen is in the foreground.
        startTime();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here prevents timer messages while the screen is not in front.
        stoptime();
    }

    /**
     * Created on the main thread, so its messages from the Timer thread are handled on the main
     * thread, where the pager can be changed.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Wraps around the page count, e.g. with 3 images the index goes 1, 2, 0.
            currentItem = (currentItem + 1) % imageViews.size();
            // Moves the pager to the index computed above; the page listener then updates the dot.
            vpAd.setCurrentItem(currentItem);
        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; any other result does nothing here.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                // 22 is the code passed by the favourite, message and cart buttons; after login
                // the badges refresh and the product reloads.
                case 22:
                    MyApplication.getInstance().ShowToast("登录成功");
                    updateShopCarNum();
                    getDataByHttp();
                    break;
                // Any other code that returns OK only shows the login toast.
                default:
                    MyApplication.getInstance().ShowToast("登录成功");
                    break;
            }
        }
    }
    /**
     * Builds a one-item order from the loaded product and its quantity. It is used for "buy now"
     * and for points exchange, and needs mProduct to be set by a successful load; until then it
     * does nothing.
     */
    private void commitOrder(){
        if (mProduct == null) {
            return;
        }
        // Total starts at 0 and gets the single item's subtotal below.
        Double orderPrice=0.0;
        // 初始化需要购买的商品列表
        ArrayList<ProductBean>commitList=new ArrayList<ProductBean>();

        // 将当前的商品加入到商品列表
        ProductBean itemProduct = mProduct;
        // itemProduct is mProduct itself, so the parsed quantity is written back to the loaded
        // product; spaces are stripped and an empty field means 1.
        String num = etNum.getText().toString().replaceAll(" ", "");
        itemProduct.goods_number = TextUtils.isEmpty(num) ? 1 : Integer.parseInt(num);


        // The order reads goods_price, so it is set to the current shop price, for points products
        // as well.
        itemProduct.goods_price = itemProduct.shop_price;
        // 计算总金额
        Double itemprice=itemProduct.shop_price * itemProduct.goods_number;
        // For example shop_price 19.9 and quantity 3 give about 59.7 before rounding.
        orderPrice+=itemprice;//总金额
        // 添加到购买列表
        commitList.add(itemProduct);

        if (commitList.size() > 0) {

            // new BigDecimal(double) keeps the exact binary value, then HALF_UP to 2 places turns
            // a product like 59.6999… into 59.7.
            Double roundedTotal = new BigDecimal(orderPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // Passes the one-item list, the rounded total and the points flag on to order
            // submission.
            gotoIntent.gotoCommitOrder(ProductDetailActivity.this, CommitOrderActivity.class, gotoIntent.Tag_PRODUCT_DETAIL_ACTIVITY, commitList, roundedTotal,isCodeShop);

        } else {
            MyApplication.getInstance().ShowToast("没有选择商品");
        }
    }
}
