/*
 * Lets ButterKnife bind an InfoDailog by creating an InfoDailog_ViewBinding that does the lookups
 * and click wiring.
 */
package com.ho.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InfoDailog_ViewBinder implements ViewBinder<InfoDailog> {
  @Override public Unbinder bind(Finder finder, InfoDailog target, Object source) {
    return new InfoDailog_ViewBinding<>(target, finder, source);
  }
}
