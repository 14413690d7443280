/*
 * Serves as ButterKnife's ViewBinder for LoginFrament: given a Finder and a view source, it
 * returns a new LoginFrament_ViewBinding.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginFrament_ViewBinder implements ViewBinder<com.ho.auto365.LoginFrament> {
  @Override public Unbinder bind(Finder finder, com.ho.auto365.LoginFrament target,
      Object source) {
    return new LoginFrament_ViewBinding<>(target, finder, source);
  }
}
