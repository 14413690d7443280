/*
 * Creates a ReleaseActivity_ViewBinding for a target activity and returns it as the Unbinder that
 * clears those bindings.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseActivity_ViewBinder implements ViewBinder<ReleaseActivity> {
  @Override public Unbinder bind(Finder finder, ReleaseActivity target, Object source) {
    return new ReleaseActivity_ViewBinding<>(target, finder, source);
  }
}
