/*
 * Butter Knife binder for LvChoiceAdp.ViewHolder: bind passes target, finder and source to a new
 * binding, which fills the holder's views and can later clear them.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LvChoiceAdp$ViewHolder_ViewBinder implements ViewBinder<LvChoiceAdp.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LvChoiceAdp.ViewHolder target, Object source) {
    return new LvChoiceAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
