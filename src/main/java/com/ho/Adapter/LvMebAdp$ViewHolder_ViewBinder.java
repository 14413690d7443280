/*
 * Lets ButterKnife bind a LvMebAdp row holder: bind finds its icon and name views in source and
 * returns their binding.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LvMebAdp$ViewHolder_ViewBinder implements ViewBinder<LvMebAdp.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LvMebAdp.ViewHolder target, Object source) {
    return new LvMebAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
