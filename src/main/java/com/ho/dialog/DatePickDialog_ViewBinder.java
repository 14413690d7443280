/*
 * Lets ButterKnife bind a DatePickDialog by creating a DatePickDialog_ViewBinding that does the
 * lookups and click wiring.
 */
package com.ho.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DatePickDialog_ViewBinder implements ViewBinder<DatePickDialog> {
  @Override public Unbinder bind(Finder finder, DatePickDialog target, Object source) {
    return new DatePickDialog_ViewBinding<>(target, finder, source);
  }
}
