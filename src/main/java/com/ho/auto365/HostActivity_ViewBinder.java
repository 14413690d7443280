/*
 * Creates HostActivity's view binding for a target and a view source, returning it as the handle
 * for later unbinding.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HostActivity_ViewBinder implements ViewBinder<HostActivity> {
  @Override
  public Unbinder bind(Finder finder, HostActivity target, Object source) {
    return new HostActivity_ViewBinding<>(target, finder, source);
  }
}
