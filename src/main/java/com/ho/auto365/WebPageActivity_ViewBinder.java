/*
 * Implements ButterKnife's ViewBinder for WebPageActivity by creating a
 * WebPageActivity_ViewBinding, which does the lookups and listener wiring.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebPageActivity_ViewBinder implements ViewBinder<WebPageActivity> {
  @Override public Unbinder bind(Finder finder, WebPageActivity target, Object source) {
    return new WebPageActivity_ViewBinding<>(target, finder, source);
  }
}
