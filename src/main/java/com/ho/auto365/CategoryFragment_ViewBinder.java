/*
 * Creates the CategoryFragment_ViewBinding that fills the fragment's bound views and listeners;
 * the returned Unbinder undoes that binding.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CategoryFragment_ViewBinder implements ViewBinder<CategoryFragment> {
    @Override
    public Unbinder bind(Finder finder, CategoryFragment target, Object source) {
        return new CategoryFragment_ViewBinding(target, finder, source);
    }
}
