/*
 * Wires a DatePickDialog's views. The constructor finds the date picker and the OK text in the
 * source, stores them in the dialog's fields and routes OK clicks to chioceDate. unbind clears
 * those fields and the listener, then clears target, so a second call throws.
 */
package com.ho.dialog;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ho.auto365.R;

public class DatePickDialog_ViewBinding<T extends DatePickDialog> implements Unbinder {
  protected T target;

  private View tvOkView;

  public DatePickDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.datePickerStart = finder.findRequiredViewAsType(source, R.id.datePickerStart, "field 'datePickerStart'", DatePicker.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'chioceDate'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    // Kept so unbind can remove the click listener after the dialog's field is nulled.
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chioceDate();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.datePickerStart = null;
    target.tvOk = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;


    this.target = null;
  }
}
