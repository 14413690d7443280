/*
 * Finds each view of ShopCarFragment in the given source through the Finder and assigns it to the
 * fragment's fields. It also attaches listeners that pass clicks on the commit-order and login
 * texts, and check changes on the select-all box, to the fragment's methods. The three views that
 * carry listeners are also kept in fields here, so unbind can detach those listeners. unbind
 * clears every field the constructor assigned and may run only once per binding.
 */
package com.ho.auto365;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ho.View.MyListview;

public class ShopCarFragment_ViewBinding<T extends ShopCarFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Holds the tv_commint_order view so unbind can remove its click listener. The other two view
   * fields hold tv_login and ck_all for the same reason.
   */
  private View view2131558649;

  private View view2131558604;

  private View view2131558647;

  public ShopCarFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view has
    // another type. So the fragment's layout must contain every id bound here.
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    target.imgTopbarLeft = finder.findRequiredViewAsType(source, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    target.lvShopcar = finder.findRequiredViewAsType(source, R.id.lv_shopcar, "field 'lvShopcar'", MyListview.class);
    target.swip = finder.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Looked up untyped first so the same View can both be cast into the field and be given the
    // listener.
    view = finder.findRequiredView(source, R.id.tv_commint_order, "field 'tvCommintOrder' and method 'gotoCommit'");
    target.tvCommintOrder = finder.castView(view, R.id.tv_commint_order, "field 'tvCommintOrder'", TextView.class);
    view2131558649 = view;
    // ButterKnife's debouncing listener suppresses a repeat click that arrives in quick succession
    // before it calls gotoCommit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCommit();
      }
    });
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llNodata = finder.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'gotoLogin'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131558604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoLogin();
      }
    });
    target.rlNocontent = finder.findRequiredViewAsType(source, R.id.rl_nocontent, "field 'rlNocontent'", RelativeLayout.class);
    target.tvToatalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvToatalPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.ck_all, "field 'ckAll' and method 'checkAll'");
    target.ckAll = finder.castView(view, R.id.ck_all, "field 'ckAll'", CheckBox.class);
    view2131558647 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the new checked state. The listener fires for setChecked calls made in code as
        // well as for taps, so checkAll receives both.
        target.checkAll(p1);
      }
    });
    target.imgCarPic = finder.findRequiredViewAsType(source, R.id.img_car_pic, "field 'imgCarPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the first call sets this.target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.imgTopbarLeft = null;
    target.lvShopcar = null;
    target.swip = null;
    target.llBottom = null;
    target.tvCommintOrder = null;
    target.tvNoData = null;
    target.llNodata = null;
    target.tvLogin = null;
    target.rlNocontent = null;
    target.tvToatalPrice = null;
    target.ckAll = null;
    target.imgCarPic = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // anonymous listeners that capture the fragment.
    view2131558649.setOnClickListener(null);
    view2131558649 = null;
    view2131558604.setOnClickListener(null);
    view2131558604 = null;
    ((CompoundButton) view2131558647).setOnCheckedChangeListener(null);
    view2131558647 = null;

    this.target = null;
  }
}
