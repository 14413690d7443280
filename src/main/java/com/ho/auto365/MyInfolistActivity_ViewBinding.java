/*
 * Binds MyInfolistActivity's annotated views by id from the given source and wires the right
 * top-bar text to gotoFeedback() and the left icon to back(). The two clickable views are kept in
 * fields of this object so unbind() can remove their listeners after the activity's fields are
 * nulled. lv and myPull are only looked up, because their listeners are set by the activity itself
 * in initView. unbind() clears target last, and a second call throws.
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

public class MyInfolistActivity_ViewBinding<T extends MyInfolistActivity> implements Unbinder {
  /**
   * Becomes null after unbind(), marking these bindings as cleared.
   */
  protected T target;

  private View tvTopbarRightView;

  private View imgTopbarLeftView;

  public MyInfolistActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails when the id is missing or the view has another type, and the
    // quoted text names the field in that failure.
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_topbar_right, "field 'tvTopbarRight' and method 'gotoFeedback'");
    target.tvTopbarRight = finder.castView(view, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    tvTopbarRightView = view;
    // The debounced listener ignores extra taps that come before the previous click has been
    // handled, so a double tap opens the feedback screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoFeedback();
      }
    });
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    imgTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MyListview.class);
    // myPull is bound before onCreate calls initView, which registers the activity as its header
    // and footer listener.
    target.myPull = finder.findRequiredViewAsType(source, R.id.my_pull, "field 'myPull'", MyPagePullToRefreshView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guard against a second unbind, since the stored views below are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.tvTopbarRight = null;
    target.imgTopbarLeft = null;
    target.lv = null;
    target.myPull = null;

    // Detaching the listeners releases the views' hold on the anonymous classes that reference
    // target.
    tvTopbarRightView.setOnClickListener(null);
    tvTopbarRightView = null;
    imgTopbarLeftView.setOnClickListener(null);
    imgTopbarLeftView = null;

    this.target = null;
  }
}
