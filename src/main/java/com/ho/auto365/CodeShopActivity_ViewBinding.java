/*
 * Binds CodeShopActivity's top bar, product grid and pull-to-refresh view to its fields by id. The
 * back icon forwards clicks to back, and the grid forwards item clicks to itemClick. Only these
 * two views are kept so that unbind can remove their listeners. The other views, swip included,
 * are only assigned here and later nulled.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ho.View.MyGridview;
import com.ho.View.MyPagePullToRefreshView;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public class CodeShopActivity_ViewBinding<T extends CodeShopActivity> implements Unbinder {
    protected T target;

    private View imgTopbarLeftView;

    private View gvCodeView;

    public CodeShopActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks the id or the view has another type, so the
        // activity's layout must contain all six views.
        target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
        target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
        target.tvTopbarRight = finder.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
        view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
        target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
        imgTopbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = finder.findRequiredView(source, R.id.gv_code, "field 'gvCode' and method 'itemClick'");
        target.gvCode = finder.castView(view, R.id.gv_code, "field 'gvCode'", MyGridview.class);
        gvCodeView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // p2 is the grid position, which itemClick resolves to a product through the
                // adapter.
                target.itemClick(p2);
            }
        });
        target.swip = finder.findRequiredViewAsType(source, R.id.swip, "field 'swip'", MyPagePullToRefreshView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here rather than dereferencing the cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTopbar = null;
        target.imgTopbarRight = null;
        target.tvTopbarRight = null;
        target.imgTopbarLeft = null;
        target.gvCode = null;
        target.swip = null;

        imgTopbarLeftView.setOnClickListener(null);
        imgTopbarLeftView = null;
        ((AdapterView<?>) gvCodeView).setOnItemClickListener(null);
        gvCodeView = null;

        // Clearing target is what marks this binding as used up.
        this.target = null;
    }
}
