/*
 * Hands ButterKnife a binding for the brand row holder; the returned binding fills the fields at
 * once and clears them on unbind.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LvCarCategoryAdp$ViewHolder_ViewBinder implements ViewBinder<LvCarCategoryAdp.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LvCarCategoryAdp.ViewHolder target, Object source) {
    return new LvCarCategoryAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
