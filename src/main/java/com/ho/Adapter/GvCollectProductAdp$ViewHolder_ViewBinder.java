/*
 * Connects the collected-product grid's ViewHolder to its view binding: bind passes the finder,
 * holder and row view to the binding constructor, which fills the holder's fields.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GvCollectProductAdp$ViewHolder_ViewBinder
  implements ViewBinder<GvCollectProductAdp.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, GvCollectProductAdp.ViewHolder target, Object source)
  {
    return new GvCollectProductAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
