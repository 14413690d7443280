/*
 * Fills CommitOrderPayActivity's top bar, order number, price and commit fields and routes taps on
 * the back icon and the commit text to back() and pay(). Both tapped views are held in fields so
 * unbind() can detach their listeners. unbind() nulls the activity fields before dropping target,
 * so a second call throws.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class CommitOrderPayActivity_ViewBinding<T extends CommitOrderPayActivity> implements Unbinder {
  protected T target;

  private View imgTopbarLeftView;

  /**
   * Held for unbind(). Its listener captures target and calls pay(), so the listener must be
   * removed to drop that reference.
   */
  private View tvCommitView;

  public CommitOrderPayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    imgTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvOrderSn = finder.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'pay'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // DebouncingOnClickListener drops a tap that arrives while it is still disabled from the
    // previous one, which keeps a very quick double tap from sending two prepay requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.imgTopbarLeft = null;
    target.tvOrderSn = null;
    target.tvPrice = null;
    target.tvCommit = null;

    imgTopbarLeftView.setOnClickListener(null);
    imgTopbarLeftView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    this.target = null;
  }
}
