/*
 * Binds the views of the car list screen into the fields of a CarInfoListActivity and routes their
 * events to its methods. The constructor looks up each view by id in the given source and stores
 * it on the target. For the five clickable views and the list, it also keeps the raw view here so
 * that unbind can detach the listener later. unbind may run only once after construction; it
 * clears every target field and listener and then drops the target.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ho.View.MyListview;
import com.ho.View.MyPagePullToRefreshView;

/**
 * T is bounded by CarInfoListActivity so that the constructor can write the activity's view fields
 * and call its handler methods directly.
 */
public class CarInfoListActivity_ViewBinding<T extends CarInfoListActivity> implements Unbinder {
  /**
   * Null once unbind has run, and that is how a second call is detected.
   */
  protected T target;

  /**
   * These view fields exist only so that unbind can remove the listeners the constructor attached.
   */
  private View tvTopbarRightView;

  private View imgTopbarLeftView;

  private View llPriceView;

  private View llTimeView;

  private View llFilterView;

  private View lvCarinfoView;

  public CarInfoListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequired call throws with the given description when the id is absent or the view
    // has another type, so the layout must contain every id used here.
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_topbar_right, "field 'tvTopbarRight' and method 'gotoRelease'");
    target.tvTopbarRight = finder.castView(view, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    tvTopbarRightView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // processed, so a fast double tap runs gotoRelease once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoRelease();
      }
    });
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    imgTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'choicePrice'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
    // The clicked view is passed on, so choicePrice receives the llPrice layout itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choicePrice(p0);
      }
    });
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'choiceTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceTime(p0);
      }
    });
    target.tvFilter = finder.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'choiceflter'");
    target.llFilter = finder.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceflter(p0);
      }
    });
    target.imgPrice = finder.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    target.imgTime = finder.findRequiredViewAsType(source, R.id.img_time, "field 'imgTime'", ImageView.class);
    target.imgFilter = finder.findRequiredViewAsType(source, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    // The later cast to AdapterView relies on MyListview being an AdapterView. Only the row
    // position p2 is forwarded; the row view and id are dropped.
    view = finder.findRequiredView(source, R.id.lv_carinfo, "field 'lvCarinfo' and method 'lvitemClick'");
    target.lvCarinfo = finder.castView(view, R.id.lv_carinfo, "field 'lvCarinfo'", MyListview.class);
    lvCarinfoView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.lvitemClick(p2
        );
      }
    });
    // swip gets no listener, so unbind only nulls its field.
    target.swip = finder.findRequiredViewAsType(source, R.id.swip, "field 'swip'", MyPagePullToRefreshView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be released while the activity object lives on.
    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.tvTopbarRight = null;
    target.imgTopbarLeft = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvFilter = null;
    target.llFilter = null;
    target.imgPrice = null;
    target.imgTime = null;
    target.imgFilter = null;
    target.lvCarinfo = null;
    target.swip = null;

    // The anonymous listeners capture target, so detaching them keeps the views from holding on to
    // the activity.
    tvTopbarRightView.setOnClickListener(null);
    tvTopbarRightView = null;
    imgTopbarLeftView.setOnClickListener(null);
    imgTopbarLeftView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    ((AdapterView<?>) lvCarinfoView).setOnItemClickListener(null);
    lvCarinfoView = null;


    this.target = null;
  }
}
