/*
 * Returns a new CarCategoryActivity_ViewBinding, which looks up and wires the activity's views in
 * its constructor and later serves as their Unbinder.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarCategoryActivity_ViewBinder implements ViewBinder<CarCategoryActivity> {
  @Override public Unbinder bind(Finder finder, CarCategoryActivity target, Object source) {
    return new CarCategoryActivity_ViewBinding<>(target, finder, source);
  }
}
