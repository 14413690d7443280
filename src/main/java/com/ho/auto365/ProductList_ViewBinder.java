/*
 * Gives ButterKnife a factory that creates one ProductList_ViewBinding for a ProductList target
 * and its view source.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductList_ViewBinder implements ViewBinder<ProductList> {
    @Override
    public Unbinder bind(Finder finder, ProductList target, Object source) {
        return new ProductList_ViewBinding<>(target, finder, source);
    }
}
