/*
 * Lets ButterKnife bind a GvCodeProductAdp row holder: bind finds its views in source and returns
 * the binding that later clears them.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GvCodeProductAdp$ViewHolder_ViewBinder implements ViewBinder<GvCodeProductAdp.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GvCodeProductAdp.ViewHolder target, Object source) {
    return new GvCodeProductAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
