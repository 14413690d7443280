/*
 * Binds an OrderDetailActivity's top bar, list and bottom buttons to its fields, wires three click
 * handlers, and undoes this in unbind. Each required view is found in source through the Finder
 * and cast to the field type. The back, cancel and pay views are also kept privately so unbind can
 * detach their listeners. The pay view carries a single listener that runs okClick and then func,
 * and a second unbind throws because target is already null.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields exist only so unbind can detach the listeners on the back, cancel and pay
   * views.
   */
  private View view2131558780;

  private View view2131558749;

  private View view2131558750;

  public OrderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    view2131558780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The list has no click method, so a typed lookup is enough here.
    target.lvOrderDetail = finder.findRequiredViewAsType(source, R.id.lv_order_detail, "field 'lvOrderDetail'", ListView.class);
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancelClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131558749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    // Both okClick and func are bound to tv_pay, so the description names both, and one listener
    // calls them in that order.
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay', method 'okClick', and method 'func'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view2131558750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClick();
        target.func();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.imgTopbarLeft = null;
    target.lvOrderDetail = null;
    target.tvCancel = null;
    target.tvPay = null;

    // Removing the listeners releases the anonymous classes that capture target.
    view2131558780.setOnClickListener(null);
    view2131558780 = null;
    view2131558749.setOnClickListener(null);
    view2131558749 = null;
    view2131558750.setOnClickListener(null);
    view2131558750 = null;

    this.target = null;
  }
}
