/*
 * Creates the ButterKnife binding for a ServiceShopActivity and returns it as the Unbinder that
 * later clears those views.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceShopActivity_ViewBinder implements ViewBinder<ServiceShopActivity> {
  @Override public Unbinder bind(Finder finder, ServiceShopActivity target, Object source) {
    return new ServiceShopActivity_ViewBinding<>(target, finder, source);
  }
}
