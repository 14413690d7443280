package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for NaviActivity and returns its Unbinder.
 */
public final class NaviActivity_ViewBinder implements ViewBinder<NaviActivity> {
  @Override
  public Unbinder bind(Finder finder, NaviActivity target, Object source) {
    return new NaviActivity_ViewBinding<>(target, finder, source);
  }
}
