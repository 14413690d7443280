/*
 * Lets ButterKnife bind a LvSpecAdp row holder: bind finds its key and value views in source and
 * returns their binding.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LvSpecAdp$ViewHolder_ViewBinder implements ViewBinder<LvSpecAdp.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LvSpecAdp.ViewHolder target, Object source) {
    return new LvSpecAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
