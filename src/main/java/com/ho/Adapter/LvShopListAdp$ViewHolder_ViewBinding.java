/*
 * Fills the five view fields of an LvShopListAdp row holder from the row view and clears them on
 * unbind. The constructor does every lookup, so the holder is complete when it returns.
 */
package com.ho.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.auto365.R;

public class LvShopListAdp$ViewHolder_ViewBinding<T extends LvShopListAdp.ViewHolder> implements Unbinder {
  protected T target;

  public LvShopListAdp$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails instead of returning null if the id is absent or the view has another
    // type.
    target.imgPic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvShopName = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAdd = finder.findRequiredViewAsType(source, R.id.tv_shop_add, "field 'tvShopAdd'", TextView.class);
    target.tvShopPhone = finder.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    target.tvShoptel = finder.findRequiredViewAsType(source, R.id.tv_shop_tel, "field 'tvShoptel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPic = null;
    target.tvShopName = null;
    target.tvShopAdd = null;
    target.tvShopPhone = null;
    target.tvShoptel = null;

    this.target = null;
  }
}
