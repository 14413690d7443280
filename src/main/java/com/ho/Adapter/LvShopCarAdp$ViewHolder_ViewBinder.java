/*
 * Hands ButterKnife a factory for LvShopCarAdp row holders: bind builds the matching ViewBinding,
 * which fills the holder's view fields.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LvShopCarAdp$ViewHolder_ViewBinder implements ViewBinder<LvShopCarAdp.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LvShopCarAdp.ViewHolder target, Object source) {
    return new LvShopCarAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
