/*
 * Lets ButterKnife bind a GvProductListAdp row holder: bind finds its views in source and returns
 * the binding used to clear them.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GvProductListAdp$ViewHolder_ViewBinder implements ViewBinder<GvProductListAdp.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GvProductListAdp.ViewHolder target, Object source) {
    return new GvProductListAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
