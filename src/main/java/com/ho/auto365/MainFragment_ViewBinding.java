/*
 * The constructor does every lookup by id with ButterKnife's required finders, so a layout that
 * lacks any of these ids fails at bind time. Plain clicks go through debounced listeners. The two
 * grids instead get item-click listeners that pass the tapped position to gotoService or gotoFunc.
 * Each clicked view and each grid listener is kept in a field of this binding, so unbind can
 * detach and release them after it has nulled every fragment field. ad1 and ad2 group the same
 * four ad images that are also bound one by one.
 */
package com.ho.auto365;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.ho.View.MyGridview;

/**
 * Fills MainFragment's view fields and wires clicks on the car info bar, the search icon, the
 * city switch and both grids. unbind() reverses all of it.
 */
public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which throws if it finds it already null.
   */
  protected T target;

  private View llCarinfoView;

  private View imgTopbarRightView;

  private View gvServiceView;

  /**
   * Held so that unbind can release the grid's listener together with the view.
   */
  private AdapterView.OnItemClickListener gvServiceListener;

  private View gvFuncView;

  private AdapterView.OnItemClickListener gvFuncListener;

  private View rlExchangeView;

  public MainFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.imgCarinfoLogo = finder.findRequiredViewAsType(source, R.id.img_carinfo_logo, "field 'imgCarinfoLogo'", ImageView.class);
    target.tvCarinfoText = finder.findRequiredViewAsType(source, R.id.tv_carinfo_text, "field 'tvCarinfoText'", TextView.class);
    // The whole car bar (logo and text) takes the addcar() click, as the source's @OnClick names.
    View view = finder.findRequiredView(source, R.id.ll_carinfo, "method 'addcar'");
    // ll_carinfo has no fragment field, so this reference is the only one the binding keeps for
    // it.
    llCarinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addcar();
      }
    });
    target.vpAd = finder.findRequiredViewAsType(source, R.id.vp_ad, "field 'vpAd'", ViewPager.class);
    target.swip = finder.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    // The right top-bar icon is both a field and the search trigger.
    view = finder.findRequiredView(source, R.id.img_topbar_right, "field 'imgTopbarRight' and method 'gotoSearch'");
    target.imgTopbarRight = finder.castView(view, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    imgTopbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSearch();
      }
    });
    target.imgTopbarLeft = finder.findRequiredViewAsType(source, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    target.rgAd = finder.findRequiredViewAsType(source, R.id.rg_ad, "field 'rgAd'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.gv_service, "field 'gvService' and method 'gotoService'");
    target.gvService = finder.castView(view, R.id.gv_service, "field 'gvService'", MyGridview.class);
    gvServiceView = view;
    gvServiceListener = new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // p2 is the adapter position of the tapped cell, so tapping the third service cell calls
        // gotoService(2).
        target.gotoService(p2);
      }
    };
    ((AdapterView<?>) view).setOnItemClickListener(gvServiceListener);
    // Same pattern as the service grid: gotoFunc receives only the position of the tapped cell.
    view = finder.findRequiredView(source, R.id.gv_func, "field 'gvFunc' and method 'gotoFunc'");
    target.gvFunc = finder.castView(view, R.id.gv_func, "field 'gvFunc'", MyGridview.class);
    gvFuncView = view;
    gvFuncListener = new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.gotoFunc(p2);
      }
    };
    ((AdapterView<?>) view).setOnItemClickListener(gvFuncListener);
    target.imgAdLeft = finder.findRequiredViewAsType(source, R.id.img_ad_left, "field 'imgAdLeft'", ImageView.class);
    target.imgAdRight = finder.findRequiredViewAsType(source, R.id.img_ad_right, "field 'imgAdRight'", ImageView.class);
    target.imgAdLeft2 = finder.findRequiredViewAsType(source, R.id.img_ad_left_2, "field 'imgAdLeft2'", ImageView.class);
    target.imgAdRight2 = finder.findRequiredViewAsType(source, R.id.img_ad_right_2, "field 'imgAdRight2'", ImageView.class);
    target.tvExchange = finder.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    // The city-switch row is kept as a plain View, so unlike the other fields it is not cast.
    view = finder.findRequiredView(source, R.id.rel_exchange_layout, "field 'rlExchange' and method 'changecity'");
    target.rlExchange = view;
    rlExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changecity();
      }
    });
    target.imgcenter = finder.findRequiredViewAsType(source, R.id.img_topbar_center, "field 'imgcenter'", ImageView.class);
    // ad1 lists img_ad_left before img_ad_right, the same two views already assigned to imgAdLeft
    // and imgAdRight.
    target.ad1 = Utils.listOf(
        finder.findRequiredView(source, R.id.img_ad_left, "field 'ad1'"), 
        finder.findRequiredView(source, R.id.img_ad_right, "field 'ad1'"));
    // ad2 holds the second pair, the same objects as imgAdLeft2 and imgAdRight2.
    target.ad2 = Utils.listOf(
        finder.findRequiredView(source, R.id.img_ad_left_2, "field 'ad2'"), 
        finder.findRequiredView(source, R.id.img_ad_right_2, "field 'ad2'"));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCarinfoLogo = null;
    target.tvCarinfoText = null;
    target.vpAd = null;
    target.swip = null;
    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.imgTopbarLeft = null;
    target.rgAd = null;
    target.gvService = null;
    target.gvFunc = null;
    target.imgAdLeft = null;
    target.imgAdRight = null;
    target.imgAdLeft2 = null;
    target.imgAdRight2 = null;
    target.tvExchange = null;
    target.rlExchange = null;
    target.imgcenter = null;
    target.ad1 = null;
    target.ad2 = null;

    // Listeners are detached before each reference is dropped, so the views no longer call into a
    // fragment whose fields are already null.
    llCarinfoView.setOnClickListener(null);
    llCarinfoView = null;
    imgTopbarRightView.setOnClickListener(null);
    imgTopbarRightView = null;
    ((AdapterView<?>) gvServiceView).setOnItemClickListener(null);
    gvServiceView = null;
    gvServiceListener = null;
    ((AdapterView<?>) gvFuncView).setOnItemClickListener(null);
    gvFuncView = null;
    gvFuncListener = null;
    rlExchangeView.setOnClickListener(null);
    rlExchangeView = null;

    this.target = null;
  }
}
