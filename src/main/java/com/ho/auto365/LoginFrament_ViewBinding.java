/*
 * Fills LoginFrament's view fields from a view source and sets up its clicks. The constructor
 * looks up each required view by id, casts it into the matching fragment field and puts debounced
 * click listeners on the forgot-password, commit and register views. Those three views are also
 * held here, so unbind can remove their listeners after it has nulled the fragment's fields.
 * unbind clears target at the end, and a second call throws.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class LoginFrament_ViewBinding<T extends com.ho.auto365.LoginFrament> implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind uses it to detect a second call.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the listener attached to it.
   */
  private View tvFindpwdView;

  private View tvCommitView;

  private View tvRegiestView;

  public LoginFrament_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    target.imgTopbarLeft = finder.findRequiredViewAsType(source, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    target.etUsearname = finder.findRequiredViewAsType(source, R.id.et_usearname, "field 'etUsearname'", EditText.class);
    // tv_findpwd carries two click methods, so one debounced tap calls findpwd() and then
    // findPwd().
    View view = finder.findRequiredView(source, R.id.tv_findpwd, "field 'tvFindpwd', method 'findpwd', and method 'findPwd'");
    target.tvFindpwd = finder.castView(view, R.id.tv_findpwd, "field 'tvFindpwd'", TextView.class);
    tvFindpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findpwd();
        target.findPwd();
      }
    });
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // The same local view variable is reused for each clickable view in turn; its current value is
    // saved into a field before the next lookup.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'login'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_regiest, "field 'tvRegiest' and method 'regiest'");
    target.tvRegiest = finder.castView(view, R.id.tv_regiest, "field 'tvRegiest'", TextView.class);
    tvRegiestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regiest();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.imgTopbarLeft = null;
    target.etUsearname = null;
    target.tvFindpwd = null;
    target.etPwd = null;
    target.tvCommit = null;
    target.tvRegiest = null;

    // Each listener holds the fragment, so it is removed from its view before the binding lets go
    // of the view.
    tvFindpwdView.setOnClickListener(null);
    tvFindpwdView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvRegiestView.setOnClickListener(null);
    tvRegiestView = null;

    this.target = null;
  }
}
