/*
 * Lets ButterKnife bind a GvCategoryAdp row holder: bind finds the holder's views in source and
 * returns the binding that later clears them.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GvCategoryAdp$ViewHolder_ViewBinder implements ViewBinder<GvCategoryAdp.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GvCategoryAdp.ViewHolder target, Object source) {
    return new GvCategoryAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
