/*
 * Lets ButterKnife bind a LvCarCategorySecondAdp row holder: bind finds its picture and name views
 * in source and returns their binding.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LvCarCategorySecondAdp$ViewHolder_ViewBinder implements ViewBinder<LvCarCategorySecondAdp.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LvCarCategorySecondAdp.ViewHolder target, Object source) {
    return new LvCarCategorySecondAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
