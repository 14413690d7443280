/*
 * Sets listSpec on the spec fragment from the view with id list_spec, which must exist and be a
 * MyListview. Unbind clears that field and its target, and a second unbind throws.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.View.MyListview;

public class ProductDetailSpecFragment_ViewBinding<T extends ProductDetailSpecFragment> implements Unbinder {
  protected T target;

  public ProductDetailSpecFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listSpec = finder.findRequiredViewAsType(source, R.id.list_spec, "field 'listSpec'", MyListview.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listSpec = null;

    this.target = null;
  }
}
