/*
 * Connects ButterKnife to LvCommitProductAdp.ViewHolder: bind returns a new binding that fills the
 * holder's view fields from source and can clear them again.
 */
package com.ho.Adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LvCommitProductAdp$ViewHolder_ViewBinder
    implements ViewBinder<LvCommitProductAdp.ViewHolder> {
  @Override public Unbinder bind(Finder finder, LvCommitProductAdp.ViewHolder target, Object source) {
    return new LvCommitProductAdp$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
