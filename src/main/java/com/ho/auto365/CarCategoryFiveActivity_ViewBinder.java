/*
 * Connects CarCategoryFiveActivity to ButterKnife binding. bind builds the ViewBinding, whose
 * constructor does all the view lookups, and returns it as the Unbinder.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarCategoryFiveActivity_ViewBinder implements ViewBinder<CarCategoryFiveActivity> {
  @Override
  public Unbinder bind(Finder finder, CarCategoryFiveActivity target, Object source) {
    return new CarCategoryFiveActivity_ViewBinding<>(target, finder, source);
  }
}
