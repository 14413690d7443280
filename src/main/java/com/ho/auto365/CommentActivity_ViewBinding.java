/*
 * Finds each view of CommentActivity by id, casts it to its field's type and assigns it to the
 * target. The back arrow is wired to back() and the commit button to commit() through debouncing
 * click listeners. Both clickable views are kept so that unbind can detach their listeners. unbind
 * clears every field it set and drops the target, so a second call throws IllegalStateException.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  protected T target;

  /**
   * These two fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View view2131558780;

  private View view2131558513;

  public CommentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout and names the field in the
    // message, so the layout ids and these fields must stay in step.
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    view2131558780 = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap does
    // not fire back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.ratingbar = finder.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131558513 = view;
    // The same debouncing here keeps a quick double tap from sending two comment requests.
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
    // The target is null only after an earlier unbind, so this guard stops the bindings from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.imgTopbarLeft = null;
    target.ratingbar = null;
    target.etContent = null;
    target.tvCommit = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into the activity.
    view2131558780.setOnClickListener(null);
    view2131558780 = null;
    view2131558513.setOnClickListener(null);
    view2131558513 = null;

    this.target = null;
  }
}
