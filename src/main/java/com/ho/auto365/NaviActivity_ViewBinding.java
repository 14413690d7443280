/*
 * Fills NaviActivity's view fields when constructed and clears them in unbind(). Each id is looked
 * up through the Finder, which throws with the quoted description when a required view is missing
 * or has the wrong type. The back icon's view both fills imgTopbarLeft and gets a click listener
 * that calls target.back(); it is kept in its own field so unbind() can detach that listener.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

/**
 * Binds the top bar and the start, end and distance rows and wires the back icon. unbind() may run
 * only once.
 */
public class NaviActivity_ViewBinding<T extends NaviActivity> implements Unbinder {
  /**
   * Set to null by unbind(), and that null is what marks the binding as already cleared.
   */
  protected T target;

  private View view2131558780;

  public NaviActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    view2131558780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvNaviStart = finder.findRequiredViewAsType(source, R.id.tv_navi_start, "field 'tvNaviStart'", TextView.class);
    target.tvNaviEnd = finder.findRequiredViewAsType(source, R.id.tv_navi_end, "field 'tvNaviEnd'", TextView.class);
    target.tvNaviDistance = finder.findRequiredViewAsType(source, R.id.tv_navi_distance, "field 'tvNaviDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, because the first one ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarLeft = null;
    target.tvNaviStart = null;
    target.tvNaviEnd = null;
    target.tvNaviDistance = null;

    // Detaching the listener stops the icon's click handler from still reaching the activity after
    // unbinding.
    view2131558780.setOnClickListener(null);
    view2131558780 = null;

    this.target = null;
  }
}
