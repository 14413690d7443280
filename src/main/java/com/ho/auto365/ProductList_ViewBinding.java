/*
 * Connects ProductList's annotated view fields and click methods to views found by id in the given
 * source, and undoes all of it in unbind. The constructor looks up each required view, casts it to
 * the field's type and assigns it. For the five views with handlers it also keeps the view, so
 * unbind can later remove the listener. unbind clears every field on the target, detaches the
 * listeners, then drops the target, so a second call throws.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ho.View.MyPagePullToRefreshView;

public class ProductList_ViewBinding<T extends ProductList> implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;

    /**
     * Views that carry listeners, kept only so unbind can detach them.
     */
    private View backView;
    private View gotoDetailView;
    private View choicePriceView;
    private View choiceTimeView;
    private View choiceFilterView;

    /**
     * Each findRequired or castView call fails with its description string if the id is missing or
     * the view has another type, naming the field and method involved.
     */
    public ProductList_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
        target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
        View view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
        target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener suppresses a click that arrives right after another, so a
        // quick double tap runs back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.imgCarinfoLogo = finder.findRequiredViewAsType(source, R.id.img_carinfo_logo, "field 'imgCarinfoLogo'", ImageView.class);
        target.tvCarinfoText = finder.findRequiredViewAsType(source, R.id.tv_carinfo_text, "field 'tvCarinfoText'", TextView.class);
        view = finder.findRequiredView(source, R.id.gv_productlist, "field 'gvProductlist' and method 'gotoDetail'");
        target.gvProductlist = finder.castView(view, R.id.gv_productlist, "field 'gvProductlist'", GridView.class);
        gotoDetailView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.gotoDetail(position);
            }

        });
        target.swip = finder.findRequiredViewAsType(source, R.id.swip, "field 'swip'", MyPagePullToRefreshView.class);
        target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'choicePrice'");
        target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        choicePriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.choicePrice(v);
            }
        });
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'choiceTime'");
        target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        choiceTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.choiceTime(v);
            }
        });
        target.tvFilter = finder.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        view = finder.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'choiceflter'");
        target.llFilter = finder.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        choiceFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.choiceflter(v);
            }
        });
        target.imgPrice = finder.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
        target.imgTime = finder.findRequiredViewAsType(source, R.id.img_time, "field 'imgTime'", ImageView.class);
        target.imgFilter = finder.findRequiredViewAsType(source, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the target is dropped at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTopbar = null;
        target.imgTopbarRight = null;
        target.imgTopbarLeft = null;
        target.imgCarinfoLogo = null;
        target.tvCarinfoText = null;
        target.gvProductlist = null;
        target.swip = null;
        target.tvPrice = null;
        target.llPrice = null;
        target.tvTime = null;
        target.llTime = null;
        target.tvFilter = null;
        target.llFilter = null;
        target.imgPrice = null;
        target.imgTime = null;
        target.imgFilter = null;

        // Listeners are removed through the kept views, because the matching target fields are
        // already null at this point.
        backView.setOnClickListener(null);
        backView = null;
        ((AdapterView<?>) gotoDetailView).setOnItemClickListener(null);
        gotoDetailView = null;
        choicePriceView.setOnClickListener(null);
        choicePriceView = null;
        choiceTimeView.setOnClickListener(null);
        choiceTimeView = null;
        choiceFilterView.setOnClickListener(null);
        choiceFilterView = null;

        this.target = null;
    }
}
