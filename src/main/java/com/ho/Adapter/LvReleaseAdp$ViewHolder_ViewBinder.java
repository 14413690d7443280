/*
 * Hands ButterKnife a factory for LvReleaseAdp row holders: bind builds the matching ViewBinding,
 * which fills the holder's view fields.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LvReleaseAdp$ViewHolder_ViewBinder implements ViewBinder<LvReleaseAdp.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LvReleaseAdp.ViewHolder target, Object source) {
    return new LvReleaseAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
