/*
 * Connects CarCategoryOutPutActivity to ButterKnife binding. bind builds the ViewBinding, whose
 * constructor does every lookup, and returns it as the Unbinder.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarCategoryOutPutActivity_ViewBinder implements ViewBinder<CarCategoryOutPutActivity> {
  @Override
  public Unbinder bind(Finder finder, CarCategoryOutPutActivity target, Object source) {
    return new CarCategoryOutPutActivity_ViewBinding<>(target, finder, source);
  }
}
