/*
 * Entry point for ButterKnife for the comment fragment: bind returns a
 * ProductDetailCommentFragment_ViewBinding that fills the fragment's list view from source.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductDetailCommentFragment_ViewBinder implements ViewBinder<ProductDetailCommentFragment> {
  @Override public Unbinder bind(Finder finder, ProductDetailCommentFragment target, Object source) {
    return new ProductDetailCommentFragment_ViewBinding<>(target, finder, source);
  }
}
