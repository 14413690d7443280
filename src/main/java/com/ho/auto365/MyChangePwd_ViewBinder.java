/*
 * Creates the MyChangePwd_ViewBinding that binds a MyChangePwd's views; the returned Unbinder
 * undoes that binding.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyChangePwd_ViewBinder implements ViewBinder<MyChangePwd> {
  @Override
  public Unbinder bind(Finder finder, MyChangePwd target, Object source) {
    return new MyChangePwd_ViewBinding<>(target, finder, source);
  }
}
