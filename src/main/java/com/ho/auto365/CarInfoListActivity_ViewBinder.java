/*
 * Connects CarInfoListActivity to ButterKnife: bind builds a CarInfoListActivity_ViewBinding for
 * the target and source and returns it as the Unbinder.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarInfoListActivity_ViewBinder implements ViewBinder<CarInfoListActivity> {
  @Override public Unbinder bind(Finder finder, CarInfoListActivity target, Object source) {
    return new CarInfoListActivity_ViewBinding<>(target, finder, source);
  }
}
