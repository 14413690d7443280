/*
 * Fills EditCarInfoActivity's view fields through Finder and connects the back icon to back and
 * the commit text to commitback. The two clickable views are kept so unbind can detach their
 * listeners. unbind clears every field it set and can run only once.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class EditCarInfoActivity_ViewBinding<T extends EditCarInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener that calls back.
   */
  private View backView;

  private View commitView;

  public EditCarInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    target.tvTopbarRight = finder.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The description names the field and the commitback handler, so a missing view id reports
    // both.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommie' and method 'commitback'");
    target.tvCommie = finder.castView(view, R.id.tv_commit, "field 'tvCommie'", TextView.class);
    commitView = view;
    // Debouncing drops quick repeat taps, so one burst of taps calls commitback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitback();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.tvTopbarRight = null;
    target.imgTopbarLeft = null;
    target.etContent = null;
    target.tvCommie = null;

    // Detaching listeners stops the views from calling into the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
