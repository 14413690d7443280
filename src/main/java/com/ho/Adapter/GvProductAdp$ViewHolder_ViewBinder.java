/*
 * Butter Knife binder for GvProductAdp.ViewHolder: bind passes target, finder and source to a new
 * binding, which fills the holder's views and can later clear them.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GvProductAdp$ViewHolder_ViewBinder implements ViewBinder<GvProductAdp.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GvProductAdp.ViewHolder target, Object source) {
    return new GvProductAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
