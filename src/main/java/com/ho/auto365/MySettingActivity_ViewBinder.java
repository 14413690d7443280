/*
 * Gives ButterKnife a factory for MySettingActivity: bind builds a MySettingActivity_ViewBinding
 * that finds the views in source and wires their listeners.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySettingActivity_ViewBinder
    implements ViewBinder<MySettingActivity> {
  @Override public Unbinder bind(Finder finder, MySettingActivity target, Object source) {
    return new MySettingActivity_ViewBinding<>(target, finder, source);
  }
}
