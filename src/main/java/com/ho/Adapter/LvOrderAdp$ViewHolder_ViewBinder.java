/*
 * Connects ButterKnife to LvOrderAdp.ViewHolder: bind returns a binding that fills the holder's
 * nine view fields from source and later clears them.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LvOrderAdp$ViewHolder_ViewBinder
    implements ViewBinder<LvOrderAdp.ViewHolder> {
  @Override public Unbinder bind(Finder finder, LvOrderAdp.ViewHolder target, Object source) {
    return new LvOrderAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
