/*
 * Serves as ButterKnife's ViewBinder for MapActivity by creating a MapActivity_ViewBinding for the
 * given Finder and source.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MapActivity_ViewBinder implements ViewBinder<com.ho.auto365.MapActivity> {
  @Override public Unbinder bind(Finder finder, com.ho.auto365.MapActivity target,
      Object source) {
    return new MapActivity_ViewBinding<>(target, finder, source);
  }
}
