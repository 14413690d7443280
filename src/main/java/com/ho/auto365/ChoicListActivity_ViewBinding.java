/*
 * Binds ChoicListActivity's top bar views and option list to its fields by id. Clicks on the back
 * icon go to back, and list row clicks go to itemClick. The back icon and the list are kept as
 * View references so that unbind can detach their listeners. The other two views get no listeners
 * and are only cleared.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public class ChoicListActivity_ViewBinding<T extends ChoicListActivity> implements Unbinder {
    protected T target;

    private View imgTopbarLeftView;

    private View lvPayView;

    public ChoicListActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step, and throws if the id is missing or
        // the view has another type.
        target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
        target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
        view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
        target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
        imgTopbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = finder.findRequiredView(source, R.id.lv_pay, "field 'lvPay' and method 'itemClick'");
        target.lvPay = finder.castView(view, R.id.lv_pay, "field 'lvPay'", ListView.class);
        lvPayView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Passes only the row position, which itemClick uses as the index into the
                // options.
                target.itemClick(p2);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind works once per binding; a repeat call throws instead of touching the nulled
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTopbar = null;
        target.imgTopbarRight = null;
        target.imgTopbarLeft = null;
        target.lvPay = null;

        imgTopbarLeftView.setOnClickListener(null);
        imgTopbarLeftView = null;
        ((AdapterView<?>) lvPayView).setOnItemClickListener(null);
        lvPayView = null;

        this.target = null;
    }
}
