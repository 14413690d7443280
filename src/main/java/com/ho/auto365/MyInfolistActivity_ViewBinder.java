/*
 * Entry point for binding MyInfolistActivity: bind() only constructs a
 * MyInfolistActivity_ViewBinding, which does all lookups and listener wiring.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInfolistActivity_ViewBinder implements ViewBinder<MyInfolistActivity> {
  @Override public Unbinder bind(Finder finder, MyInfolistActivity target, Object source) {
    return new MyInfolistActivity_ViewBinding<>(target, finder, source);
  }
}
