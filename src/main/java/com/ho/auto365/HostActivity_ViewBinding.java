/*
 * Binds HostActivity's tab bar. The constructor finds each required view in source, casts thirteen
 * of them into the activity's fields, and attaches click handlers that call gotoshop(), gotomy(),
 * gotohome() and gotoCategory(). unbind() nulls those fields, detaches the four listeners and
 * clears target; a second unbind() throws.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class HostActivity_ViewBinding<T extends HostActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind() can remove their listeners. ll_home and
   * ll_category have no field on the activity, so these are their only references.
   */
  private View llShopView;

  private View llMyView;

  private View llHomeView;

  private View llCategoryView;

  /**
   * Any missing id or wrong view type throws here with the description in the message, for example
   * "field 'tvShopnum'", so a broken layout fails at bind time.
   */
  public HostActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rlContent = finder.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.llTag = finder.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.imgHome = finder.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
    target.tvHome = finder.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.imgCategory = finder.findRequiredViewAsType(source, R.id.img_category, "field 'imgCategory'", ImageView.class);
    target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.imgShopcar = finder.findRequiredViewAsType(source, R.id.img_shopcar, "field 'imgShopcar'", ImageView.class);
    target.tvShopcar = finder.findRequiredViewAsType(source, R.id.tv_shopcar, "field 'tvShopcar'", TextView.class);
    target.imgMy = finder.findRequiredViewAsType(source, R.id.img_my, "field 'imgMy'", ImageView.class);
    target.tvMy = finder.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    target.tvShopnum = finder.findRequiredViewAsType(source, R.id.tv_shopnum, "field 'tvShopnum'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'gotoshop'");
    target.llShop = finder.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoshop();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my, "field 'llMy' and method 'gotomy'");
    target.llMy = finder.castView(view, R.id.ll_my, "field 'llMy'", LinearLayout.class);
    llMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotomy();
      }
    });
    // ll_home is looked up only for its click, so the description names the method instead of a
    // field.
    view = finder.findRequiredView(source, R.id.ll_home, "method 'gotohome'");
    llHomeView = view;
    // The debouncing listener ignores a click that arrives before clicking is re-enabled after the
    // previous one, so a quick double tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_category, "method 'gotoCategory'");
    llCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCategory();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind(), so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlContent = null;
    target.llTag = null;
    target.imgHome = null;
    target.tvHome = null;
    target.imgCategory = null;
    target.tvCategory = null;
    target.imgShopcar = null;
    target.tvShopcar = null;
    target.imgMy = null;
    target.tvMy = null;
    target.tvShopnum = null;
    target.llShop = null;
    target.llMy = null;

    // The listeners capture target, so removing them stops clicks after unbind from reaching the
    // activity and drops the reference to it.
    llShopView.setOnClickListener(null);
    llShopView = null;
    llMyView.setOnClickListener(null);
    llMyView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;

    this.target = null;
  }
}
