/*
 * Binds a LvMebAdp row holder's icon and name views from source and clears them later. The holder
 * stays in target only until the first unbind.
 */
package com.ho.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.auto365.R;

public class LvMebAdp$ViewHolder_ViewBinding<T extends LvMebAdp.ViewHolder> implements Unbinder {
  protected T target;

  public LvMebAdp$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Uses img_item_icon and tv_item_name rather than the img_pic and tv_name ids of the other
    // holders; a missing one throws an exception naming the field.
    target.imgItemIcon = finder.findRequiredViewAsType(source, R.id.img_item_icon, "field 'imgItemIcon'", ImageView.class);
    target.tvItemName = finder.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgItemIcon = null;
    target.tvItemName = null;

    this.target = null;
  }
}
