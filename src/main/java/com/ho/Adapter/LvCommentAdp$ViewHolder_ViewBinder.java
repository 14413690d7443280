/*
 * Butter Knife binder for LvCommentAdp.ViewHolder: bind passes target, finder and source to a new
 * binding, which fills the holder's views and can later clear them.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LvCommentAdp$ViewHolder_ViewBinder implements ViewBinder<LvCommentAdp.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LvCommentAdp.ViewHolder target, Object source) {
    return new LvCommentAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
