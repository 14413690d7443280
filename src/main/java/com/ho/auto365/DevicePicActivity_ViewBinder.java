/*
 * Creates the DevicePicActivity_ViewBinding that looks up the activity's views and wires their
 * click handlers.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DevicePicActivity_ViewBinder
    implements ViewBinder<DevicePicActivity> {
  @Override
  public Unbinder bind(Finder finder, DevicePicActivity target, Object source) {
    return new DevicePicActivity_ViewBinding<>(target, finder, source);
  }
}
