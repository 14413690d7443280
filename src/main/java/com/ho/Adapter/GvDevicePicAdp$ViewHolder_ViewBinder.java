/*
 * Lets ButterKnife bind a GvDevicePicAdp row holder, whose single picture view is found in source;
 * the returned binding undoes it.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GvDevicePicAdp$ViewHolder_ViewBinder implements ViewBinder<GvDevicePicAdp.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GvDevicePicAdp.ViewHolder target, Object source) {
    return new GvDevicePicAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
