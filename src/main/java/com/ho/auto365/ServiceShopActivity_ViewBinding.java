/*
 * Fills ServiceShopActivity's annotated view fields with views looked up through ButterKnife's
 * Finder, and hooks the back arrow to target.back(); unbind undoes both. The constructor fails if
 * any required view is absent, and unbind can run only once.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ho.View.MyListview;
import com.ho.View.MyPagePullToRefreshView;

public class ServiceShopActivity_ViewBinding<T extends ServiceShopActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the back arrow.
   */
  private View imgTopbarLeftView;

  public ServiceShopActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    target.tvTopbarRight = finder.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    View view;
    // One lookup serves both the imgTopbarLeft field and the back click, so the view is found
    // first and then cast.
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    imgTopbarLeftView = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores a second click fired
    // before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MyListview.class);
    target.myPull = finder.findRequiredViewAsType(source, R.id.my_pull, "field 'myPull'", MyPagePullToRefreshView.class);
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.tvTopbarRight = null;
    target.imgTopbarLeft = null;
    target.lv = null;
    target.myPull = null;
    target.tvLocation = null;

    imgTopbarLeftView.setOnClickListener(null);
    imgTopbarLeftView = null;

    this.target = null;
  }
}
