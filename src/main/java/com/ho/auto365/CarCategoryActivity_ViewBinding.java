/*
 * Fills CarCategoryActivity's view fields from the layout and connects the back icon and the
 * category list to the activity's back() and itemClick(int). The constructor does every lookup up
 * front. The two views that carry listeners are kept in fields so unbind() can detach them.
 * unbind() reverses the work once: it nulls the activity's fields, removes both listeners and then
 * drops its own target.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class CarCategoryActivity_ViewBinding<T extends CarCategoryActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the click listener; that listener captures target, so leaving
   * it attached would keep the activity reachable from the view.
   */
  private View imgTopbarLeftView;

  private View lvCarCategoryView;

  public CarCategoryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another type; the quoted text
    // names the field in that error.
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
    view = finder.findRequiredView(source, R.id.lv_car_category, "field 'lvCarCategory' and method 'itemClick'");
    target.lvCarCategory = finder.castView(view, R.id.lv_car_category, "field 'lvCarCategory'", ListView.class);
    lvCarCategoryView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position p2 is passed on; the clicked row view and the row id are dropped.
        target.itemClick(p2);
      }
    });
    target.llLetter = finder.findRequiredViewAsType(source, R.id.ll_letter, "field 'llLetter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here because the first call ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.imgTopbarLeft = null;
    target.lvCarCategory = null;
    target.llLetter = null;

    imgTopbarLeftView.setOnClickListener(null);
    imgTopbarLeftView = null;
    ((AdapterView<?>) lvCarCategoryView).setOnItemClickListener(null);
    lvCarCategoryView = null;

    this.target = null;
  }
}
