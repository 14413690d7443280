/*
 * Wires an InfoDailog's views. The constructor finds eight views by id in the source and stores
 * them in the dialog's fields. It sends clicks on the close icon to close and clicks on the left
 * text to gotoDismiss. The right text gets no click listener here, because the dialog sets it
 * itself. unbind nulls every field, removes the two click listeners and then clears target, so a
 * second unbind throws.
 */
package com.ho.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ho.auto365.R;

public class InfoDailog_ViewBinding<T extends InfoDailog> implements Unbinder {
  protected T target;

  private View imgCloseView;
  private View tvLeftView;

  public InfoDailog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the message names both the
    // field and the click method the view serves.
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'close'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    // The view is saved so unbind can still reach it and detach its listener after the dialog's
    // field is cleared.
    imgCloseView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
    // calls close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.imgIconContent = finder.findRequiredViewAsType(source, R.id.img_icon_content, "field 'imgIconContent'", ImageView.class);
    target.tvDialogContent = finder.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
    target.llContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.imgLine = finder.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'gotoDismiss'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoDismiss();
      }
    });
    // tvRight has no listener saved here, so unbind leaves whatever listener the dialog gave it.
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgClose = null;
    target.imgIconContent = null;
    target.tvDialogContent = null;
    target.llContent = null;
    target.imgLine = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.llBottom = null;

    // Listeners are removed through the saved views, because the target's fields were nulled just
    // above.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;


    this.target = null;
  }
}
