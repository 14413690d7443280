/*
 * Creates the EditCarInfoActivity_ViewBinding that looks up the editor's views and wires its back
 * and commit handlers.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditCarInfoActivity_ViewBinder
    implements ViewBinder<EditCarInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, EditCarInfoActivity target, Object source) {
    return new EditCarInfoActivity_ViewBinding<>(target, finder, source);
  }
}
