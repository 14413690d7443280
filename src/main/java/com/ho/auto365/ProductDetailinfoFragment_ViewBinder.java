/*
 * Entry point for ButterKnife for ProductDetailinfoFragment: bind hands target, finder and source
 * to a new ProductDetailinfoFragment_ViewBinding and returns it.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductDetailinfoFragment_ViewBinder implements ViewBinder<ProductDetailinfoFragment> {
  @Override public Unbinder bind(Finder finder, ProductDetailinfoFragment target, Object source) {
    return new ProductDetailinfoFragment_ViewBinding<>(target, finder, source);
  }
}
