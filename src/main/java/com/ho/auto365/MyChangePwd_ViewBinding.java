/*
 * Binds the eight views of the password-change layout to MyChangePwd's fields. It routes clicks on
 * the left top-bar image to back and clicks on the commit text to commit. Each view is required,
 * so a missing id or a wrong type fails in the constructor. Both clickable views are kept in
 * fields of this class so unbind can clear their listeners. unbind then nulls the target's fields
 * and the target, after which any further call throws.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MyChangePwd_ViewBinding<T extends MyChangePwd> implements Unbinder {
  protected T target;

  /**
   * Holds the back-button view for unbind; the next field holds the commit view for the same
   * reason.
   */
  private View view2131558780;

  private View view2131558513;

  public MyChangePwd_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    target.tvTopbarRight = finder.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    // Looked up as a plain view first, so that it can both be cast into the field and get the back
    // click listener.
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    view2131558780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etNewpad = finder.findRequiredViewAsType(source, R.id.et_newpad, "field 'etNewpad'", EditText.class);
    target.etNewpadAggin = finder.findRequiredViewAsType(source, R.id.et_newpad_aggin, "field 'etNewpadAggin'", EditText.class);
    // The commit view likewise becomes both the tvCommit field and the trigger for commit().
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131558513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Runs the activity's input checks and, if they pass, the password request.
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Since this.target is nulled at the end, calling unbind twice throws here instead of failing
    // on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.tvTopbarRight = null;
    target.imgTopbarLeft = null;
    target.etPwd = null;
    target.etNewpad = null;
    target.etNewpadAggin = null;
    target.tvCommit = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    view2131558780.setOnClickListener(null);
    view2131558780 = null;
    view2131558513.setOnClickListener(null);
    view2131558513 = null;

    this.target = null;
  }
}
