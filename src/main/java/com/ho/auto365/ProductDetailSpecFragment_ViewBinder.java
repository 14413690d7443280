/*
 * Entry point for ButterKnife for the spec fragment: bind returns a
 * ProductDetailSpecFragment_ViewBinding that fills the fragment's spec list view from source.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductDetailSpecFragment_ViewBinder implements ViewBinder<ProductDetailSpecFragment> {
  @Override public Unbinder bind(Finder finder, ProductDetailSpecFragment target, Object source) {
    return new ProductDetailSpecFragment_ViewBinding<>(target, finder, source);
  }
}
