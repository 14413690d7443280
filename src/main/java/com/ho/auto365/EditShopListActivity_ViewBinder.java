/*
 * ButterKnife entry point that builds the EditShopListActivity_ViewBinding, which performs all
 * view lookups and listener wiring for the target.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditShopListActivity_ViewBinder implements ViewBinder<EditShopListActivity> {
  @Override public Unbinder bind(Finder finder, EditShopListActivity target, Object source) {
    return new EditShopListActivity_ViewBinding<>(target, finder, source);
  }
}
