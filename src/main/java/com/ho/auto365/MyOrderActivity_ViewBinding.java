/*
 * Butter Knife binding for MyOrderActivity. It fills the activity's annotated view fields from the
 * source and attaches click listeners that call the activity's handler methods, then undoes both
 * in unbind. Each view that has both a field and a click handler is looked up once, cast, and kept
 * in a private field, so unbind can later remove its listener. The findRequired calls fail when a
 * view is missing or has the wrong type, and the description strings name the field and method in
 * that failure. unbind works once: it clears target, and a second call throws.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it to detect a repeated call.
   */
  protected T target;

  /**
   * The six clickable views are kept only so unbind can detach their listeners.
   */
  private View backView;

  private View waitpayView;

  private View serviceView;

  private View completeView;

  private View commentView;

  private View cancelView;

  /**
   * Binding order matters only within each clickable view: findRequiredView comes first, then
   * castView for the typed field, then the listener on that same View instance.
   */
  public MyOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    // The description names both the field and back(), so a missing view is reported against both.
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    backView = view;
    // The anonymous listener captures the final target parameter. This is why unbind must remove
    // it, so the view no longer references the activity. DebouncingOnClickListener filters
    // repeated clicks in quick succession before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvOrderWaitpay = finder.findRequiredViewAsType(source, R.id.tv_order_waitpay, "field 'tvOrderWaitpay'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_waitpay, "field 'llWaitpay' and method 'waitpay'");
    target.llWaitpay = finder.castView(view, R.id.ll_waitpay, "field 'llWaitpay'", LinearLayout.class);
    waitpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.waitpay();
      }
    });
    target.tvOrderWaitservice = finder.findRequiredViewAsType(source, R.id.tv_order_waitservice, "field 'tvOrderWaitservice'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'waitservice'");
    target.llService = finder.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.waitservice();
      }
    });
    target.tvOrderComplete = finder.findRequiredViewAsType(source, R.id.tv_order_complete, "field 'tvOrderComplete'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_complete, "field 'llComplete' and method 'waitComplete'");
    target.llComplete = finder.castView(view, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.waitComplete();
      }
    });
    target.tvOrderWaitcomment = finder.findRequiredViewAsType(source, R.id.tv_order_waitcomment, "field 'tvOrderWaitcomment'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_waitcomment, "field 'llWaitcomment' and method 'waitComment'");
    target.llWaitcomment = finder.castView(view, R.id.ll_waitcomment, "field 'llWaitcomment'", LinearLayout.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.waitComment();
      }
    });
    target.tvOrderCancel = finder.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'ordercancel'");
    target.llCancel = finder.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ordercancel();
      }
    });
    // The indicator images are bound last and get no listener. The activity only recolors them.
    target.imgWaitpay = finder.findRequiredViewAsType(source, R.id.img_waitpay, "field 'imgWaitpay'", ImageView.class);
    target.imgWaitservice = finder.findRequiredViewAsType(source, R.id.img_waitservice, "field 'imgWaitservice'", ImageView.class);
    target.imgComplete = finder.findRequiredViewAsType(source, R.id.img_complete, "field 'imgComplete'", ImageView.class);
    target.imgWaitcomment = finder.findRequiredViewAsType(source, R.id.img_waitcomment, "field 'imgWaitcomment'", ImageView.class);
    target.imgCancel = finder.findRequiredViewAsType(source, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which target is null and the view fields below are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means the activity must not touch these views after unbind.
    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.imgTopbarLeft = null;
    target.tvOrderWaitpay = null;
    target.llWaitpay = null;
    target.tvOrderWaitservice = null;
    target.llService = null;
    target.tvOrderComplete = null;
    target.llComplete = null;
    target.tvOrderWaitcomment = null;
    target.llWaitcomment = null;
    target.tvOrderCancel = null;
    target.llCancel = null;
    target.imgWaitpay = null;
    target.imgWaitservice = null;
    target.imgComplete = null;
    target.imgWaitcomment = null;
    target.imgCancel = null;

    // Removing each listener drops the captured target reference held by the view.
    backView.setOnClickListener(null);
    backView = null;
    waitpayView.setOnClickListener(null);
    waitpayView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    // Cleared last, so the guard above detects any later call.
    this.target = null;
  }
}
