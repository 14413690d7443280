/*
 * Creates the EditContactInfoActivity_ViewBinding that looks up the contact editor's views and
 * wires its back and commit handlers.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditContactInfoActivity_ViewBinder
    implements ViewBinder<EditContactInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, EditContactInfoActivity target, Object source) {
    return new EditContactInfoActivity_ViewBinding<>(target, finder, source);
  }
}
