/*
 * Connects the picture-choice grid's ViewHolder to its view binding, handing the finder, holder
 * and cell view to the binding constructor.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GvPicChoiceAdp$ViewHolder_ViewBinder
  implements ViewBinder<GvPicChoiceAdp.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, GvPicChoiceAdp.ViewHolder target, Object source)
  {
    return new GvPicChoiceAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
