/*
 * Binds the views of the car detail screen into CarinfoDetailActivity's fields and routes two
 * clicks to it: the back arrow to back and the call row to call. The constructor finds every view
 * by id in the source. Only the two clickable views are also kept here, so that unbind can detach
 * their listeners. unbind clears all target fields and both listeners, and it may run only once.
 */
package com.ho.auto365;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class CarinfoDetailActivity_ViewBinding<T extends CarinfoDetailActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Held only so that unbind can remove the click listeners.
   */
  private View imgTopbarLeftView;

  private View llCallView;

  public CarinfoDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw with the given description, so
    // the layout must define every id below.
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    target.tvTopbarRight = finder.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    imgTopbarLeftView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // processed, so a quick double tap calls back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // vpAd and rgAd get no listeners here; the activity attaches its own pager adapter and page
    // listener in initVpAd.
    target.vpAd = finder.findRequiredViewAsType(source, R.id.vp_ad, "field 'vpAd'", ViewPager.class);
    target.rgAd = finder.findRequiredViewAsType(source, R.id.rg_ad, "field 'rgAd'", RadioGroup.class);
    target.tvCarCategory = finder.findRequiredViewAsType(source, R.id.tv_car_category, "field 'tvCarCategory'", TextView.class);
    target.rlCarCategory = finder.findRequiredViewAsType(source, R.id.rl_car_category, "field 'rlCarCategory'", RelativeLayout.class);
    target.tvCarNum = finder.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.rlCarNum = finder.findRequiredViewAsType(source, R.id.rl_car_num, "field 'rlCarNum'", RelativeLayout.class);
    target.tvCarTime = finder.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tvCarTime'", TextView.class);
    target.rlCarTime = finder.findRequiredViewAsType(source, R.id.rl_car_time, "field 'rlCarTime'", RelativeLayout.class);
    target.tvCarDistance = finder.findRequiredViewAsType(source, R.id.tv_car_distance, "field 'tvCarDistance'", TextView.class);
    target.rlCarDistance = finder.findRequiredViewAsType(source, R.id.rl_car_distance, "field 'rlCarDistance'", RelativeLayout.class);
    target.tvCarContact = finder.findRequiredViewAsType(source, R.id.tv_car_contact, "field 'tvCarContact'", TextView.class);
    target.rlCarContact = finder.findRequiredViewAsType(source, R.id.rl_car_contact, "field 'rlCarContact'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'call'");
    target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgAd = finder.findRequiredViewAsType(source, R.id.img_ad, "field 'imgAd'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.tvTopbarRight = null;
    target.imgTopbarLeft = null;
    target.vpAd = null;
    target.rgAd = null;
    target.tvCarCategory = null;
    target.rlCarCategory = null;
    target.tvCarNum = null;
    target.rlCarNum = null;
    target.tvCarTime = null;
    target.rlCarTime = null;
    target.tvCarDistance = null;
    target.rlCarDistance = null;
    target.tvCarContact = null;
    target.rlCarContact = null;
    target.llCall = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.imgAd = null;

    // The listeners capture target, so removing them keeps the views from holding on to the
    // activity.
    imgTopbarLeftView.setOnClickListener(null);
    imgTopbarLeftView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;


    this.target = null;
  }
}
