/*
 * Connects ButterKnife to LvOrderConfigAdp.ViewHolder: bind returns a binding that fills the
 * holder's two view fields from source and later clears them.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LvOrderConfigAdp$ViewHolder_ViewBinder
    implements ViewBinder<LvOrderConfigAdp.ViewHolder> {
  @Override public Unbinder bind(Finder finder, LvOrderConfigAdp.ViewHolder target, Object source) {
    return new LvOrderConfigAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
