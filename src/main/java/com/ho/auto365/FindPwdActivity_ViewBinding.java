/*
 * Wires up the find-password screen. The constructor looks up each required view in source and
 * stores it in the target activity's fields. It also attaches click handlers to the back arrow,
 * the get-code button and the commit button, which call back(), getCodeClick() and commit() on the
 * target. unbind() reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class FindPwdActivity_ViewBinding<T extends FindPwdActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind(); a null here is how a repeated
   * unbind() is detected.
   */
  protected T target;

  /**
   * Kept apart from the target's fields so unbind() can still detach this listener after those
   * fields have been set to null.
   */
  private View imgTopbarLeftView;

  private View btnGetcodeView;

  private View tvCommitView;

  /**
   * Each required lookup throws if the id is absent from source or the view has the wrong type,
   * and the message carries the description string. A layout missing any of these views therefore
   * fails at bind time rather than later with a null.
   */
  public FindPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    View view;
    // Found as a plain View first so one reference serves both the typed field and the click
    // listener below.
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    imgTopbarLeftView = view;
    // The debouncing listener ignores a click that arrives before clicking is re-enabled after the
    // previous one, so a quick double tap runs back() only once.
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
    btnGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeClick();
      }
    });
    target.llFirst = finder.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdAggin = finder.findRequiredViewAsType(source, R.id.et_pwd_aggin, "field 'etPwdAggin'", EditText.class);
    target.llSecond = finder.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.imgTopbarLeft = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnGetcode = null;
    target.llFirst = null;
    target.etPwd = null;
    target.etPwdAggin = null;
    target.llSecond = null;
    target.tvCommit = null;

    // The listeners capture target, so they are removed to stop taps after unbind from reaching
    // the activity and to drop the reference to it.
    imgTopbarLeftView.setOnClickListener(null);
    imgTopbarLeftView = null;
    btnGetcodeView.setOnClickListener(null);
    btnGetcodeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    this.target = null;
  }
}
