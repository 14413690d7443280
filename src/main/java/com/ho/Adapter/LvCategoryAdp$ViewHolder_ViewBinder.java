/*
 * Lets ButterKnife bind a LvCategoryAdp row holder, whose name view is found in source; the
 * returned binding clears it again.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LvCategoryAdp$ViewHolder_ViewBinder implements ViewBinder<LvCategoryAdp.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LvCategoryAdp.ViewHolder target, Object source) {
    return new LvCategoryAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
