/*
 * Returns a new CommitOrderPayActivity_ViewBinding, whose constructor does the view lookups and
 * which is later used to unbind them.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommitOrderPayActivity_ViewBinder implements ViewBinder<CommitOrderPayActivity> {
  @Override public Unbinder bind(Finder finder, CommitOrderPayActivity target, Object source) {
    return new CommitOrderPayActivity_ViewBinding<>(target, finder, source);
  }
}
