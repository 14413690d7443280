/*
 * Gives ButterKnife a binding for this activity by building a MyEditUserInfoActivity_ViewBinding
 * from the target and view source.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyEditUserInfoActivity_ViewBinder implements ViewBinder<MyEditUserInfoActivity> {
  @Override public Unbinder bind(Finder finder, MyEditUserInfoActivity target, Object source) {
    return new MyEditUserInfoActivity_ViewBinding<>(target, finder, source);
  }
}
