/*
 * Connects a ProductDetailActivity to its layout. The constructor looks up each required view in
 * the source and stores it in the activity's field. For eleven of those views it also installs a
 * click listener that calls an activity method. Each clickable view is also kept in a field of
 * this object, so that unbind can remove those listeners after clearing the activity's fields. The
 * binding must exist before the activity reads any bound field, and unbind may be called only
 * once.
 */
package com.ho.auto365;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

/**
 * target is the activity being bound; unbind sets it to null, which also marks the binding as
 * used.
 */
public class ProductDetailActivity_ViewBinding<T extends ProductDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These eleven fields keep the views that were given click listeners, so unbind can still reach
   * them after the activity's own fields are nulled.
   */
  private View imgTopbarLeftView;
  private View imgAddView;
  private View imgCutView;
  private View llInfoView;
  private View llSpecView;
  private View llCommentView;
  private View tvBuyNowView;
  private View tvAddShopcarView;
  private View imgCollectView;
  private View imgShopcarView;
  private View imgInfosView;

  /**
   * target is final so the anonymous listeners below can call its methods.
   */
  public ProductDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // view is reused for each clickable lookup before it is cast and stored.
    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type, so every one of these ids must exist in the layout.
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    // Clickable views are found untyped, cast separately and then given a listener. The
    // description names both the field and the method for the error message.
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    imgTopbarLeftView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier debounced click is
    // still pending, so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    target.vpAd = finder.findRequiredViewAsType(source, R.id.vp_ad, "field 'vpAd'", ViewPager.class);
    target.rgAd = finder.findRequiredViewAsType(source, R.id.rg_ad, "field 'rgAd'", RadioGroup.class);
    target.swip = finder.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    target.flContent = finder.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvProductName = finder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOld = finder.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvBuyNum = finder.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    // The add and cut images forward to addNum and cutNum on the activity.
    view = finder.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'addNum'");
    target.imgAdd = finder.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addNum();
      }
    });
    view = finder.findRequiredView(source, R.id.img_cut, "field 'imgCut' and method 'cutNum'");
    target.imgCut = finder.castView(view, R.id.img_cut, "field 'imgCut'", ImageView.class);
    imgCutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cutNum();
      }
    });
    target.tvInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // llInfo, llSpec and llComment each forward to their own handler. The text and icon views
    // bound around them have no listener.
    view = finder.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'infoclick'");
    target.llInfo = finder.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.infoclick();
      }
    });
    target.tvSpec = finder.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_spec, "field 'llSpec' and method 'speclick'");
    target.llSpec = finder.castView(view, R.id.ll_spec, "field 'llSpec'", LinearLayout.class);
    llSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.speclick();
      }
    });
    target.tvComment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'commentclick'");
    target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.commentclick();
      }
    });
    target.imgInfo = finder.findRequiredViewAsType(source, R.id.img_info, "field 'imgInfo'", ImageView.class);
    target.imgSpec = finder.findRequiredViewAsType(source, R.id.img_spec, "field 'imgSpec'", ImageView.class);
    target.imgComment = finder.findRequiredViewAsType(source, R.id.img_comment, "field 'imgComment'", ImageView.class);
    target.etNum = finder.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // The two bottom buttons forward to bayNow and addshopcar.
    view = finder.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'bayNow'");
    target.tvBuyNow = finder.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    tvBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.bayNow();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_shopcar, "field 'tvAddShopcar' and method 'addshopcar'");
    target.tvAddShopcar = finder.castView(view, R.id.tv_add_shopcar, "field 'tvAddShopcar'", TextView.class);
    tvAddShopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addshopcar();
      }
    });
    // The collect and cart images forward to collectClick and gotoShopCar.
    view = finder.findRequiredView(source, R.id.img_collect, "field 'imgCollect' and method 'collectClick'");
    target.imgCollect = finder.castView(view, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    imgCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.collectClick();
      }
    });
    view = finder.findRequiredView(source, R.id.img_shopcar, "field 'imgShopcar' and method 'gotoShopCar'");
    target.imgShopcar = finder.castView(view, R.id.img_shopcar, "field 'imgShopcar'", ImageView.class);
    imgShopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoShopCar();
      }
    });
    target.rlNum = finder.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
    target.tvShopnum = finder.findRequiredViewAsType(source, R.id.tv_shopnum, "field 'tvShopnum'", TextView.class);
    // imgInfos is the last clickable view; tvInfos and tvSell after it have no listener.
    view = finder.findRequiredView(source, R.id.img_infos, "field 'imgInfos' and method 'infosclick'");
    target.imgInfos = finder.castView(view, R.id.img_infos, "field 'imgInfos'", ImageView.class);
    imgInfosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.infosclick();
      }
    });
    target.tvInfos = finder.findRequiredViewAsType(source, R.id.tv_infos, "field 'tvInfos'", TextView.class);
    target.tvSell = finder.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
  }

  /**
   * Clears in two passes: first every field on the activity, then the listeners on the stored
   * clickable views.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, so a field added to one list must also be
    // added to the other.
    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.imgTopbarLeft = null;
    target.vpAd = null;
    target.rgAd = null;
    target.swip = null;
    target.flContent = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvPriceOld = null;
    target.tvCode = null;
    target.tvBuyNum = null;
    target.imgAdd = null;
    target.imgCut = null;
    target.tvInfo = null;
    target.llInfo = null;
    target.tvSpec = null;
    target.llSpec = null;
    target.tvComment = null;
    target.llComment = null;
    target.imgInfo = null;
    target.imgSpec = null;
    target.imgComment = null;
    target.etNum = null;
    target.tvBuyNow = null;
    target.tvAddShopcar = null;
    target.imgCollect = null;
    target.imgShopcar = null;
    target.rlNum = null;
    target.tvShopnum = null;
    target.imgInfos = null;
    target.tvInfos = null;
    target.tvSell = null;

    // Removing each listener releases the anonymous object that holds the final target reference.
    imgTopbarLeftView.setOnClickListener(null);
    imgTopbarLeftView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    imgCutView.setOnClickListener(null);
    imgCutView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    llSpecView.setOnClickListener(null);
    llSpecView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    tvBuyNowView.setOnClickListener(null);
    tvBuyNowView = null;
    tvAddShopcarView.setOnClickListener(null);
    tvAddShopcarView = null;
    imgCollectView.setOnClickListener(null);
    imgCollectView = null;
    imgShopcarView.setOnClickListener(null);
    imgShopcarView = null;
    imgInfosView.setOnClickListener(null);
    imgInfosView = null;

    // Setting target to null last is what makes a repeat unbind fail the check above.
    this.target = null;
  }
}
