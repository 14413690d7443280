/*
 * Finds the views MyReleaseActivity needs in source and stores them in the activity's fields. It
 * routes clicks on the back icon and the right-hand text to the activity's back and gotoRelease,
 * and item clicks on the release list to gotoDetail. The constructor does all binding at once, and
 * Finder throws if a required view is missing or has the wrong class; unbind later reverses it.
 * The three view fields hold only the views that received listeners, so unbind can detach them.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ho.View.MyListview;
import com.ho.View.MyPagePullToRefreshView;

public class MyReleaseActivity_ViewBinding<T extends MyReleaseActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already released.
   */
  protected T target;

  private View view2131558780;

  private View view2131558592;

  private View view2131558785;

  public MyReleaseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    // The view is fetched once as a plain View and then cast, so the same reference can receive
    // the listener and be kept for unbind.
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    view2131558780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // lvMyrelease takes an item-click listener rather than a click listener, so it is cast to
    // AdapterView both here and in unbind.
    view = finder.findRequiredView(source, R.id.lv_myrelease, "field 'lvMyrelease' and method 'gotoDetail'");
    target.lvMyrelease = finder.castView(view, R.id.lv_myrelease, "field 'lvMyrelease'", MyListview.class);
    view2131558592 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // p2 is the clicked position that AdapterView reports, passed to gotoDetail unchanged.
        target.gotoDetail(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_topbar_right, "field 'tvTopbarRight' and method 'gotoRelease'");
    target.tvTopbarRight = finder.castView(view, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    view2131558785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoRelease();
      }
    });
    target.myPull = finder.findRequiredViewAsType(source, R.id.my_pull, "field 'myPull'", MyPagePullToRefreshView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields removes the activity's references to the views once binding ends.
    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.imgTopbarLeft = null;
    target.lvMyrelease = null;
    target.tvTopbarRight = null;
    target.myPull = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the target.
    view2131558780.setOnClickListener(null);
    view2131558780 = null;
    ((AdapterView<?>) view2131558592).setOnItemClickListener(null);
    view2131558592 = null;
    view2131558785.setOnClickListener(null);
    view2131558785 = null;

    this.target = null;
  }
}
