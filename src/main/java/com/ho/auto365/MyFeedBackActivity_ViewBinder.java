/*
 * Entry point for binding MyFeedBackActivity: bind() only constructs a
 * MyFeedBackActivity_ViewBinding, which does all lookups and listener wiring.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFeedBackActivity_ViewBinder implements ViewBinder<MyFeedBackActivity> {
  @Override public Unbinder bind(Finder finder, MyFeedBackActivity target, Object source) {
    return new MyFeedBackActivity_ViewBinding<>(target, finder, source);
  }
}
