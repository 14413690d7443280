/*
 * Lets ButterKnife bind a LvCityAdp row holder: bind finds its name view in source and returns the
 * binding that clears it.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LvCityAdp$ViewHolder_ViewBinder implements ViewBinder<LvCityAdp.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LvCityAdp.ViewHolder target, Object source) {
    return new LvCityAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
