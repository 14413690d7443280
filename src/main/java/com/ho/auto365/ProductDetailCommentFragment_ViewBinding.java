/*
 * Sets listComment on the comment fragment from the view with id list_comment when constructed,
 * and clears that field and its own target on unbind.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.View.MyListview;

public class ProductDetailCommentFragment_ViewBinding<T extends ProductDetailCommentFragment> implements Unbinder {
  protected T target;

  public ProductDetailCommentFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The "required" lookup throws if the view is missing or is not a MyListview.
    target.listComment = finder.findRequiredViewAsType(source, R.id.list_comment, "field 'listComment'", MyListview.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listComment = null;

    this.target = null;
  }
}
