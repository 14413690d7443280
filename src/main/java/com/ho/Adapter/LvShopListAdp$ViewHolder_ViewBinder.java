/*
 * Hands ButterKnife a factory for LvShopListAdp row holders: bind builds the matching ViewBinding,
 * which fills the holder's view fields.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LvShopListAdp$ViewHolder_ViewBinder implements ViewBinder<LvShopListAdp.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LvShopListAdp.ViewHolder target, Object source) {
    return new LvShopListAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
