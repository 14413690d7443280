/*
 * Fills RegiestActivity's view fields from its layout and routes clicks on seven views to the
 * activity's handler methods; unbind() later releases all of it. Each lookup is a required one and
 * names the field it fills, so a missing view or a view of the wrong type is reported by that
 * name. Each clickable view is also kept in its own field so unbind() can remove the listener it
 * installed. unbind() can run only once: afterwards target is null, and a second call throws.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class RegiestActivity_ViewBinding<T extends RegiestActivity> implements Unbinder {
  /**
   * Becomes null in unbind(), which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are held here only so unbind() can clear their listeners.
   */
  private View view2131558780;

  private View view2131558543;

  private View view2131558599;

  private View view2131558513;

  private View view2131558604;

  private View view2131558603;

  private View view2131558495;

  public RegiestActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    // A view that has both a field and a click handler is found as a plain View, then cast, so the
    // uncast reference can be stored for unbinding.
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    view2131558780 = view;
    // The debouncing listener merges rapid repeated taps into a single call of the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // This is the same view that the activity's countdown disables and relabels while it runs.
    view = finder.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'getCodeClick'");
    target.btnGetcode = finder.castView(view, R.id.btn_getcode, "field 'btnGetcode'", TextView.class);
    view2131558543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeClick();
      }
    });
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdAggin = finder.findRequiredViewAsType(source, R.id.et_pwd_aggin, "field 'etPwdAggin'", EditText.class);
    target.imgArrow = finder.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_carinfo, "field 'rlCarinfo' and method 'gotoCarInfo'");
    target.rlCarinfo = finder.castView(view, R.id.rl_carinfo, "field 'rlCarinfo'", RelativeLayout.class);
    view2131558599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCarInfo();
      }
    });
    target.ckClause = finder.findRequiredViewAsType(source, R.id.ck_clause, "field 'ckClause'", CheckBox.class);
    // Clicking commit runs regiest(), which checks every field before any request is sent.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'regiest'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131558513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regiest();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'backLogin'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131558604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_claus, "field 'tvClaus' and method 'gotoweb'");
    target.tvClaus = finder.castView(view, R.id.tv_claus, "field 'tvClaus'", TextView.class);
    view2131558603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoweb();
      }
    });
    target.tvCarTitle = finder.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvCarNum = finder.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_car_num, "field 'rlCarNum' and method 'gotoCarNum'");
    target.rlCarNum = finder.castView(view, R.id.rl_car_num, "field 'rlCarNum'", RelativeLayout.class);
    view2131558495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCarNum();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails at once instead of working on bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Field references are cleared so the activity no longer refers to the views.
    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.imgTopbarLeft = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnGetcode = null;
    target.etPwd = null;
    target.etPwdAggin = null;
    target.imgArrow = null;
    target.rlCarinfo = null;
    target.ckClause = null;
    target.tvCommit = null;
    target.tvLogin = null;
    target.tvClaus = null;
    target.tvCarTitle = null;
    target.tvCarNum = null;
    target.rlCarNum = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    view2131558780.setOnClickListener(null);
    view2131558780 = null;
    view2131558543.setOnClickListener(null);
    view2131558543 = null;
    view2131558599.setOnClickListener(null);
    view2131558599 = null;
    view2131558513.setOnClickListener(null);
    view2131558513 = null;
    view2131558604.setOnClickListener(null);
    view2131558604 = null;
    view2131558603.setOnClickListener(null);
    view2131558603 = null;
    view2131558495.setOnClickListener(null);
    view2131558495 = null;

    // Clearing target marks this binding as used up for the check at the top of unbind().
    this.target = null;
  }
}
