/*
 * Binds the fragment's web field on construction and clears it in unbind(); a second unbind()
 * throws, because the first one sets target to null.
 */
package com.ho.auto365;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class ProductDetailinfoFragment_ViewBinding<T extends ProductDetailinfoFragment> implements Unbinder {
  protected T target;

  public ProductDetailinfoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout has no web or it is not a WebView.
    target.web = finder.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.web = null;

    this.target = null;
  }
}
