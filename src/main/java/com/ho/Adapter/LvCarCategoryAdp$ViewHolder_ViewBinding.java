/*
 * Fills the brand row holder's letter, image and name views from source at construction, and nulls
 * them in unbind.
 */
package com.ho.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.auto365.R;

public class LvCarCategoryAdp$ViewHolder_ViewBinding<T extends LvCarCategoryAdp.ViewHolder> implements Unbinder {
  protected T target;

  public LvCarCategoryAdp$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing or the view has another
    // type.
    target.tvLetter = finder.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
    target.imgPic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvCarName = finder.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLetter = null;
    target.imgPic = null;
    target.tvCarName = null;

    this.target = null;
  }
}
