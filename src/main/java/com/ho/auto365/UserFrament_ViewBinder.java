/*
 * Implements ButterKnife's ViewBinder for UserFrament by creating a UserFrament_ViewBinding, which
 * does the lookups and listener wiring.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserFrament_ViewBinder implements ViewBinder<UserFrament> {
  @Override public Unbinder bind(Finder finder, UserFrament target, Object source) {
    return new UserFrament_ViewBinding<>(target, finder, source);
  }
}
