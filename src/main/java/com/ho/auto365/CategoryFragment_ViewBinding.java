/*
 * Connects CategoryFragment to its inflated layout. Each annotated view is looked up by id, cast
 * to its field type and stored in the fragment, and click listeners are attached that forward to
 * the fragment's handler methods. The View references are kept so that unbind can detach those
 * listeners later. unbind clears every field and listener and may be called only once per binding.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public class CategoryFragment_ViewBinding<T extends CategoryFragment> implements Unbinder {
    // Becomes null after unbind; a second unbind sees this and throws.
    protected T target;

    private View gvCategoryView;

    private View lvCategoryView;

    private View tvSearchView;

    private View etSearchView;

    public CategoryFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView throws when the layout has no view with this id; the description string
        // names the field and method in that error message.
        view = finder.findRequiredView(source, R.id.gv_category, "field 'gvCategory' and method 'gvitemClick'");
        target.gvCategory = finder.castView(view, R.id.gv_category, "field 'gvCategory'", GridView.class);
        gvCategoryView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the row position p2 is forwarded; the parent view, the row view and the row
                // id are dropped.
                target.gvitemClick(p2);
            }
        });
        view = finder.findRequiredView(source, R.id.lv_category, "field 'lvCategory' and method 'lvitemClick'");
        target.lvCategory = finder.castView(view, R.id.lv_category, "field 'lvCategory'", ListView.class);
        lvCategoryView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.lvitemClick(p2);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'tvToSearch'");
        target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap opens the search screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvToSearch();
            }
        });
        // The edit field is bound to the same tvToSearch handler as the text view, so tapping
        // either one opens search.
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'tvToSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
        etSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvToSearch();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise reach the already nulled view
        // references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gvCategory = null;
        target.lvCategory = null;
        target.tvSearch = null;
        target.etSearch = null;

        ((AdapterView<?>) gvCategoryView).setOnItemClickListener(null);
        gvCategoryView = null;
        ((AdapterView<?>) lvCategoryView).setOnItemClickListener(null);
        lvCategoryView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        etSearchView.setOnClickListener(null);
        etSearchView = null;

        this.target = null;
    }
}
