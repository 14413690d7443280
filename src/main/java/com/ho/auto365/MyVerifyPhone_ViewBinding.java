/*
 * Binds the views of a MyVerifyPhone screen to its fields, wires three click handlers, and undoes
 * all of it in unbind. The constructor looks up each required view in source through the Finder
 * and casts it to the field's type. The back, get-code and next views are also kept in private
 * fields so that unbind can later detach their listeners. unbind may run only once: it clears the
 * target's view fields, removes the listeners and nulls target, so a second call throws.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MyVerifyPhone_ViewBinding<T extends MyVerifyPhone> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener set on the back view; the next two fields do the
   * same for the get-code and next views.
   */
  private View view2131558780;

  private View view2131558543;

  private View view2131558632;

  public MyVerifyPhone_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is absent or of another type, and the quoted
    // description names the field in that failure.
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    target.tvTopbarRight = finder.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is fetched untyped first
    // and cast separately.
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    view2131558780 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a fast double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'getCodeClick'");
    target.btnGetcode = finder.castView(view, R.id.btn_getcode, "field 'btnGetcode'", TextView.class);
    view2131558543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'next'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131558632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.tvTopbarRight = null;
    target.imgTopbarLeft = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnGetcode = null;
    target.tvNext = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the screen.
    view2131558780.setOnClickListener(null);
    view2131558780 = null;
    view2131558543.setOnClickListener(null);
    view2131558543 = null;
    view2131558632.setOnClickListener(null);
    view2131558632 = null;

    this.target = null;
  }
}
