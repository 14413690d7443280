/*
 * Looks up the check icon and the text view of a choice row in source on construction, and throws
 * if either is missing or has another type. unbind nulls both, and a second unbind throws because
 * target has been cleared.
 */
package com.ho.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.auto365.R;

public class LvOrderConfigAdp$ViewHolder_ViewBinding<T extends LvOrderConfigAdp.ViewHolder> implements Unbinder {
  protected T target;

  public LvOrderConfigAdp$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgCheck = finder.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCheck = null;
    target.tvContent = null;

    this.target = null;
  }
}
