/*
 * Lets ButterKnife bind a CommitOrderActivity by creating a CommitOrderActivity_ViewBinding over
 * the given finder and view source.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommitOrderActivity_ViewBinder implements ViewBinder<CommitOrderActivity> {
  @Override public Unbinder bind(Finder finder, CommitOrderActivity target, Object source) {
    return new CommitOrderActivity_ViewBinding<>(target, finder, source);
  }
}
