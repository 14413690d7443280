/*
 * Creates ImageActivity's view binding for a target and a view source, returning it as the handle
 * for later unbinding.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImageActivity_ViewBinder implements ViewBinder<ImageActivity> {
  @Override
  public Unbinder bind(Finder finder, ImageActivity target, Object source) {
    return new ImageActivity_ViewBinding<>(target, finder, source);
  }
}
