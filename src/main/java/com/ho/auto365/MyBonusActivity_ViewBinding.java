/*
 * Binds the views of a MyBonusActivity layout to the activity's fields and sends clicks on the
 * left top-bar image to the activity's back method. The constructor looks each view up by id
 * through the Finder and fails on any that is required but absent or of the wrong type. It keeps
 * the clickable view in its own field so that unbind can later detach the listener. unbind clears
 * the target's fields and then the target itself, so a second call throws.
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

public class MyBonusActivity_ViewBinding<T extends MyBonusActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener set in the constructor.
   */
  private View view2131558780;

  public MyBonusActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    target.tvTopbarRight = finder.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    // Found untyped first because the same view serves both as a field and as the source of the
    // back click.
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    view2131558780 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so rapid taps call back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MyListview.class);
    target.myPull = finder.findRequiredViewAsType(source, R.id.my_pull, "field 'myPull'", MyPagePullToRefreshView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this guard turns a second unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.tvTopbarRight = null;
    target.imgTopbarLeft = null;
    target.lv = null;
    target.myPull = null;

    view2131558780.setOnClickListener(null);
    view2131558780 = null;

    this.target = null;
  }
}
