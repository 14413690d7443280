/*
 * Finds the fragment's two required views in the source and stores them in its fields. unbind
 * clears them again and may run only once.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.View.MyListview;
import com.ho.View.MyPagePullToRefreshView;

public class OrderListFragment_ViewBinding<T extends OrderListFragment> implements Unbinder {
  protected T target;

  public OrderListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvOrder = finder.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", MyListview.class);
    target.myPull = finder.findRequiredViewAsType(source, R.id.my_pull, "field 'myPull'", MyPagePullToRefreshView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvOrder = null;
    target.myPull = null;

    this.target = null;
  }
}
