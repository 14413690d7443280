/*
 * Fills the five view fields of an LvReleaseAdp row holder from the row view, and clears them
 * again on unbind. All lookups happen in the constructor, so the holder is complete when it
 * returns, and unbind may run at most once.
 */
package com.ho.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.auto365.R;

public class LvReleaseAdp$ViewHolder_ViewBinding<T extends LvReleaseAdp.ViewHolder> implements Unbinder {
  protected T target;

  public LvReleaseAdp$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails rather than returning null when its id is missing from the row or the view
    // has another type.
    target.imgPic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = finder.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgDelete = finder.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPic = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvPrice = null;
    target.imgDelete = null;

    this.target = null;
  }
}
