/*
 * Creates the CodeShopActivity_ViewBinding that fills the activity's bound views and listeners;
 * the returned Unbinder releases them.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CodeShopActivity_ViewBinder implements ViewBinder<CodeShopActivity> {
    @Override
    public Unbinder bind(Finder finder, CodeShopActivity target, Object source) {
        return new CodeShopActivity_ViewBinding(target, finder, source);
    }
}
