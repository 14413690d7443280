/*
 * Fills CarCategoryYearActivity's annotated view fields from source through the Finder and wires
 * two handlers. A debounced click on the left top-bar image calls back(), and list item clicks
 * pass their position to itemClick. The two clickable views are also kept in this binding, so
 * unbind can detach their listeners after the activity's fields are cleared. unbind works only
 * once, since it nulls target.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class CarCategoryYearActivity_ViewBinding<T extends CarCategoryYearActivity> implements Unbinder {
  protected T target;

  private View imgTopbarLeftView;

  private View lvCategorySecondView;

  /**
   * Every lookup is required. Each description string names the field, plus the method for the two
   * clickable views, for the message the Finder reports when an id is absent or has the wrong
   * type.
   */
  public CarCategoryYearActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    imgTopbarLeftView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after a handled one, so rapid
    // repeat taps do not each call back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    target.imgPic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.rlSecondHead = finder.findRequiredViewAsType(source, R.id.rl_second_head, "field 'rlSecondHead'", RelativeLayout.class);
    target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.imgSecondLine = finder.findRequiredViewAsType(source, R.id.img_second_line, "field 'imgSecondLine'", ImageView.class);
    view = finder.findRequiredView(source, R.id.lv_category_second, "field 'lvCategorySecond' and method 'itemClick'");
    target.lvCategorySecond = finder.castView(view, R.id.lv_category_second, "field 'lvCategorySecond'", ListView.class);
    lvCategorySecondView = view;
    ((AdapterView<?>)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      // Only the position p2 is forwarded; the parent, row view and row id are ignored.
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemClick(p2);
      }
    });
    target.llCategorySecond = finder.findRequiredViewAsType(source, R.id.ll_category_second, "field 'llCategorySecond'", RelativeLayout.class);
    target.tvCarCategoryName = finder.findRequiredViewAsType(source, R.id.tv_car_category_name, "field 'tvCarCategoryName'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because the first call sets target to null.
   * Otherwise it clears every bound field, removes both listeners and drops the saved views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.imgTopbarLeft = null;
    target.imgPic = null;
    target.rlSecondHead = null;
    target.tvYear = null;
    target.imgSecondLine = null;
    target.lvCategorySecond = null;
    target.llCategorySecond = null;
    target.tvCarCategoryName = null;

    // Listeners are removed from the saved views rather than from target's fields, because those
    // fields were nulled just above.
    imgTopbarLeftView.setOnClickListener(null);
    imgTopbarLeftView = null;
    ((AdapterView<?>)lvCategorySecondView).setOnItemClickListener(null);
    lvCategorySecondView = null;

    this.target = null;
  }
}
