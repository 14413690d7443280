/*
 * Hands an activity to RegiestActivity_ViewBinding, whose constructor does all view lookups and
 * click wiring, and returns that binding so the caller can unbind it later.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegiestActivity_ViewBinder implements ViewBinder<RegiestActivity> {
  @Override public Unbinder bind(Finder finder, RegiestActivity target, Object source) {
    return new RegiestActivity_ViewBinding<>(target, finder, source);
  }
}
