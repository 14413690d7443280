/*
 * Fills MapActivity's top bar, location label and list fields from the inflated layout and routes
 * back-icon taps to back(). Only the back icon carries a listener, so only it is kept in a field
 * for unbind(). unbind() nulls the four activity fields and then target.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

/**
 * Binds the top bar, the current-position row and the store list and wires the back icon.
 * unbind() may run only once.
 */
public class MapActivity_ViewBinding<T extends MapActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind() can detach the back-icon listener, which captures target and would keep the
   * activity referenced.
   */
  private View view2131558780;

  public MapActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    view2131558780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind() ends by nulling target, so any later call throws instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarLeft = null;
    target.tvLocation = null;
    target.lv = null;

    view2131558780.setOnClickListener(null);
    view2131558780 = null;

    this.target = null;
  }
}
