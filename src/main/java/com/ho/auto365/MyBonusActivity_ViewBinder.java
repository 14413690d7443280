/*
 * Serves as ButterKnife's ViewBinder for MyBonusActivity, creating a MyBonusActivity_ViewBinding
 * that binds the activity's views from the given source.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBonusActivity_ViewBinder implements ViewBinder<com.ho.auto365.MyBonusActivity> {
  @Override public Unbinder bind(Finder finder, com.ho.auto365.MyBonusActivity target,
      Object source) {
    return new MyBonusActivity_ViewBinding<>(target, finder, source);
  }
}
