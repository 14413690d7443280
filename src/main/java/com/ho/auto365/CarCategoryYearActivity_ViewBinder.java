/*
 * Connects CarCategoryYearActivity to ButterKnife: bind builds a
 * CarCategoryYearActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarCategoryYearActivity_ViewBinder implements ViewBinder<CarCategoryYearActivity> {
  @Override public Unbinder bind(Finder finder, CarCategoryYearActivity target, Object source) {
    return new CarCategoryYearActivity_ViewBinding<>(target, finder, source);
  }
}
