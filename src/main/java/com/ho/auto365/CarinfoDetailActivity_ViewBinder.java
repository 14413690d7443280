/*
 * Hands a CarinfoDetailActivity and its view source to CarinfoDetailActivity_ViewBinding, whose
 * constructor does the binding.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarinfoDetailActivity_ViewBinder implements ViewBinder<CarinfoDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CarinfoDetailActivity target, Object source) {
    return new CarinfoDetailActivity_ViewBinding<>(target, finder, source);
  }
}
