/*
 * Binds MyFeedBackActivity's annotated view fields by id from the given source and attaches click
 * listeners that call back() and commit(). The constructor keeps the two clickable views in its
 * own fields, so unbind() can still detach their listeners after clearing the activity's fields.
 * unbind() nulls target at the end, so a second call throws instead of running twice.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MyFeedBackActivity_ViewBinding<T extends MyFeedBackActivity> implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  protected T target;

  private View imgTopbarLeftView;

  private View tvCommitView;

  public MyFeedBackActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or has a different view
    // type; the quoted text names the field in that failure message.
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    target.tvTopbarRight = finder.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    imgTopbarLeftView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the previous one has
    // been handled, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    target.etTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The same debounce keeps a rapid double tap from calling commit() twice and queuing two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guard against a second unbind, since the stored views below are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.tvTopbarRight = null;
    target.imgTopbarLeft = null;
    target.etTitle = null;
    target.etContent = null;
    target.tvCommit = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold
    // target.
    imgTopbarLeftView.setOnClickListener(null);
    imgTopbarLeftView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    this.target = null;
  }
}
