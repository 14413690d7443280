/*
 * Gives ButterKnife its entry point for SearchActivity: bind builds a SearchActivity_ViewBinding
 * that finds the views and attaches their listeners.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchActivity_ViewBinder implements ViewBinder<SearchActivity> {
    @Override
    public Unbinder bind(Finder finder, SearchActivity target, Object source) {
        return new SearchActivity_ViewBinding<>(target,finder,source);
    }
}
