/*
 * Creates the ChoicListActivity_ViewBinding that fills the activity's bound views and listeners;
 * the returned Unbinder releases them again.
 */
package com.ho.auto365;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ChoicListActivity_ViewBinder implements ViewBinder<ChoicListActivity> {
    @Override
    public Unbinder bind(Finder finder, ChoicListActivity target, Object source) {
        return new ChoicListActivity_ViewBinding(target, finder, source);
    }
}
