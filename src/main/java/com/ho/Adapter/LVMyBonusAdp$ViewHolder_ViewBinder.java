/*
 * Butter Knife binder for LVMyBonusAdp.ViewHolder: bind passes target, finder and source to a new
 * binding, which fills the holder's views and can later clear them.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LVMyBonusAdp$ViewHolder_ViewBinder implements ViewBinder<LVMyBonusAdp.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LVMyBonusAdp.ViewHolder target, Object source) {
    return new LVMyBonusAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
