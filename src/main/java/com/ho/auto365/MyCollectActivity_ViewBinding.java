/*
 * Binds the collect screen's views to MyCollectActivity's fields. Clicks on the left top-bar image
 * go to back, and item clicks in the grid go to itemClick with the tapped position. Every view is
 * required, so a missing id or a wrong type fails in the constructor. The two views that carry
 * listeners are kept here so that unbind can remove those listeners. unbind then nulls the
 * target's fields and the target, so a second call throws.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ho.View.MyGridview;
import com.ho.View.MyPagePullToRefreshView;

public class MyCollectActivity_ViewBinding<T extends MyCollectActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back-button view and, in the next field, the grid, so that unbind can remove their
   * listeners.
   */
  private View view2131558780;

  private View view2131558510;

  public MyCollectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    target.tvTopbarRight = finder.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    view2131558780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The grid is kept as a plain view and cast to AdapterView to set the item listener, because
    // that listener is not a click listener.
    view = finder.findRequiredView(source, R.id.gv_collect, "field 'gvCollect' and method 'itemClick'");
    target.gvCollect = finder.castView(view, R.id.gv_collect, "field 'gvCollect'", MyGridview.class);
    view2131558510 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; itemClick reads the item from the adapter.
        target.itemClick(p2);
      }
    });
    target.myPull = finder.findRequiredViewAsType(source, R.id.my_pull, "field 'myPull'", MyPagePullToRefreshView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end, so repeating unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.tvTopbarRight = null;
    target.imgTopbarLeft = null;
    target.gvCollect = null;
    target.myPull = null;

    // The back view loses its click listener and the grid its item listener, so neither calls the
    // activity after unbinding.
    view2131558780.setOnClickListener(null);
    view2131558780 = null;
    ((AdapterView<?>) view2131558510).setOnItemClickListener(null);
    view2131558510 = null;

    this.target = null;
  }
}
