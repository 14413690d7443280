/*
 * Creates the MyCollectActivity_ViewBinding for a MyCollectActivity; the returned Unbinder later
 * undoes that binding.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCollectActivity_ViewBinder implements ViewBinder<MyCollectActivity> {
  @Override
  public Unbinder bind(Finder finder, MyCollectActivity target, Object source) {
    return new MyCollectActivity_ViewBinding<>(target, finder, source);
  }
}
