/*
 * Fills the nine view fields of an LvCommentAdp.ViewHolder from source by resource id. These cover
 * the user image, name, rating label and bar, content, time, and the reply panel with its own
 * content and time. unbind nulls them all and marks the binding cleared.
 */
package com.ho.Adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.auto365.R;

public class LvCommentAdp$ViewHolder_ViewBinding<T extends LvCommentAdp.ViewHolder> implements Unbinder {
  protected T target;

  public LvCommentAdp$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if source lacks the id or holds a view of another type, and the
    // quoted field name appears in the error.
    target.imgUser = finder.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.tvUsername = finder.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvRating = finder.findRequiredViewAsType(source, R.id.tv_rating, "field 'tvRating'", TextView.class);
    target.ratingbar = finder.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent2 = finder.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
    target.tvTime2 = finder.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tvTime2'", TextView.class);
    // The reply panel container is bound so the adapter can show or hide the whole reply block at
    // once.
    target.llReply = finder.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgUser = null;
    target.tvUsername = null;
    target.tvRating = null;
    target.ratingbar = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvContent2 = null;
    target.tvTime2 = null;
    target.llReply = null;

    this.target = null;
  }
}
