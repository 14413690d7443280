/*
 * Gives ButterKnife a factory for MyReleaseActivity: bind builds a MyReleaseActivity_ViewBinding
 * that finds the views in source and wires their listeners.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReleaseActivity_ViewBinder
    implements ViewBinder<MyReleaseActivity> {
  @Override public Unbinder bind(Finder finder, MyReleaseActivity target, Object source) {
    return new MyReleaseActivity_ViewBinding<>(target, finder, source);
  }
}
