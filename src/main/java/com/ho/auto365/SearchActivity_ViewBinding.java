/*
 * Connects SearchActivity's annotated fields and click methods to its layout views. The
 * constructor finds each required view by id in source, casts it to the field's type and assigns
 * it to target. The four clickable views are also kept in fields of their own, so that unbind can
 * detach the listeners it attached. unbind clears the target's fields, removes those listeners and
 * drops target, so a second call throws IllegalStateException.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ho.View.MyGridview;
import com.ho.View.MyPagePullToRefreshView;
import com.ho.View.WordWrapView;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
    protected T target;

    private View imgBackView;
    private View tvSearchView;
    private View gvSearchView;
    private View tvCleanView;

    /**
     * The description strings name the field and method, so that the error raised for a missing
     * required view says which binding failed.
     */
    public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target=target;

        View view;
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'back'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView=view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // is processed, so a quick double tap calls back() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });

        target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'search'");
        target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });

        target.viewWordwrap = finder.findRequiredViewAsType(source, R.id.view_wordwrap, "field 'viewWordwrap'", WordWrapView.class);
        target.viewWordwrapHistory = finder.findRequiredViewAsType(source, R.id.view_wordwrap_history, "field 'viewWordwrapHistory'", WordWrapView.class);
        target.llKeyword = finder.findRequiredViewAsType(source, R.id.ll_keyword, "field 'llKeyword'", LinearLayout.class);
        target.myPull = finder.findRequiredViewAsType(source, R.id.my_pull, "field 'myPull'", MyPagePullToRefreshView.class);
        view = finder.findRequiredView(source, R.id.gv_search, "field 'gvSearch' and method 'itemClick'");
        target.gvSearch = finder.castView(view, R.id.gv_search, "field 'gvSearch'", MyGridview.class);
        gvSearchView=view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.itemClick(position);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'cleanHistory'");
        target.tvClean = finder.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
        tvCleanView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cleanHistory();
            }
        });

    }

    @Override
    public void unbind() {
        // The null check makes a second unbind fail loudly instead of clearing fields twice.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.imgBack = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.viewWordwrap = null;
        target.viewWordwrapHistory = null;
        target.llKeyword = null;
        target.myPull = null;
        target.gvSearch = null;
        target.tvClean = null;

        // Listeners are removed through the kept view references, because the target's fields were
        // nulled just above.
        imgBackView.setOnClickListener(null);
        imgBackView=null;
        tvSearchView.setOnClickListener(null);
        tvSearchView=null;
        ((AdapterView<?>) gvSearchView).setOnItemClickListener(null);
        gvSearchView=null;
        tvCleanView.setOnClickListener(null);
        tvCleanView=null;

        // Clearing target marks these bindings as released.
        this.target = null;
    }
}
