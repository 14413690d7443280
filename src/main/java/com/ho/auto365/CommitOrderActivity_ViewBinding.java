/*
 * Finds the views of CommitOrderActivity by id, casts each to its field's type and assigns it to
 * the target. The back arrow is wired to back() and the submit button to commitOrder() through
 * debouncing click listeners. Views inflated later into the list header and footer are not handled
 * here. unbind clears every field it set and detaches both listeners, and a second call throws
 * IllegalStateException.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ho.View.MyListview;

public class CommitOrderActivity_ViewBinding<T extends CommitOrderActivity> implements Unbinder {
  protected T target;

  /**
   * These two fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View view2131558780;

  private View view2131558671;

  public CommitOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so the layout and these fields must stay in step.
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    view2131558780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.lvProductList = finder.findRequiredViewAsType(source, R.id.lv_product_list, "field 'lvProductList'", MyListview.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'commitOrder'");
    target.tvCommitOrder = finder.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    view2131558671 = view;
    // Debouncing collapses rapid repeated taps, so a double tap on submit does not send two
    // orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitOrder();
      }
    });
    // The bottom price label is bound here, before onCreate calls updateTotalPrice and initCode,
    // which write to it.
    target.tvFineTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_fine_total_price, "field 'tvFineTotalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so this guard stops the bindings from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.imgTopbarLeft = null;
    target.lvProductList = null;
    target.llBottom = null;
    target.tvCommitOrder = null;
    target.tvFineTotalPrice = null;

    view2131558780.setOnClickListener(null);
    view2131558780 = null;
    view2131558671.setOnClickListener(null);
    view2131558671 = null;

    this.target = null;
  }
}
