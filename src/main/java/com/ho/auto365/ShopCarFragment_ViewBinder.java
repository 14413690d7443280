/*
 * Implements ButterKnife's ViewBinder for ShopCarFragment by creating a
 * ShopCarFragment_ViewBinding, which does all the view lookups and listener wiring.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopCarFragment_ViewBinder implements ViewBinder<ShopCarFragment> {
  @Override public Unbinder bind(Finder finder, ShopCarFragment target, Object source) {
    return new ShopCarFragment_ViewBinding<>(target, finder, source);
  }
}
