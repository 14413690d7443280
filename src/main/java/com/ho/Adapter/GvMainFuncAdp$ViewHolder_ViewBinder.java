/*
 * Connects the home function grid's ViewHolder to its view binding, handing the finder, holder and
 * cell view to the binding constructor.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GvMainFuncAdp$ViewHolder_ViewBinder
  implements ViewBinder<GvMainFuncAdp.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, GvMainFuncAdp.ViewHolder target, Object source)
  {
    return new GvMainFuncAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
