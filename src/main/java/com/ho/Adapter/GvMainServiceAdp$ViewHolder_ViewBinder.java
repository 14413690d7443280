/*
 * Connects the home service grid's ViewHolder to its view binding by passing the finder, holder
 * and cell view to the binding constructor.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GvMainServiceAdp$ViewHolder_ViewBinder
  implements ViewBinder<GvMainServiceAdp.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, GvMainServiceAdp.ViewHolder target, Object source)
  {
    return new GvMainServiceAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
