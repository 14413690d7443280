package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for ImagePagerTwoActivity and returns it for later unbinding.
 */
public final class ImagePagerTwoActivity_ViewBinder implements ViewBinder<ImagePagerTwoActivity> {
  @Override
  public Unbinder bind(Finder finder, ImagePagerTwoActivity target, Object source) {
    return new ImagePagerTwoActivity_ViewBinding<>(target, finder, source);
  }
}
