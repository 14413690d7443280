/*
 * Gives ButterKnife a factory for MyVerifyPhone: bind builds a MyVerifyPhone_ViewBinding from the
 * finder, target and source.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyVerifyPhone_ViewBinder
    implements ViewBinder<MyVerifyPhone> {
  @Override public Unbinder bind(Finder finder, MyVerifyPhone target, Object source) {
    return new MyVerifyPhone_ViewBinding<>(target, finder, source);
  }
}
