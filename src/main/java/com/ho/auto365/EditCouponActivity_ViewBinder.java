/*
 * ButterKnife entry point that creates the EditCouponActivity_ViewBinding, which does the view
 * lookups and listener wiring and is returned as the Unbinder.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditCouponActivity_ViewBinder implements ViewBinder<EditCouponActivity> {
  @Override public Unbinder bind(Finder finder, EditCouponActivity target, Object source) {
    return new EditCouponActivity_ViewBinding<>(target, finder, source);
  }
}
