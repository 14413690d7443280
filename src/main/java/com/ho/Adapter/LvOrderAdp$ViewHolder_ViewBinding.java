/*
 * Looks up the nine views of an order row in source and stores them in a LvOrderAdp.ViewHolder,
 * keeping that holder in target until unbind nulls every field. The lookups run in the
 * constructor, so a layout lacking any of these ids fails when the holder is built, not when the
 * adapter first uses the field.
 */
package com.ho.Adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.auto365.R;

public class LvOrderAdp$ViewHolder_ViewBinding<T extends LvOrderAdp.ViewHolder> implements Unbinder {
  protected T target;

  public LvOrderAdp$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type, and its message
    // names the quoted field.
    target.tvOrderNum = finder.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.imgPic1 = finder.findRequiredViewAsType(source, R.id.img_pic1, "field 'imgPic1'", ImageView.class);
    target.imgPic2 = finder.findRequiredViewAsType(source, R.id.img_pic2, "field 'imgPic2'", ImageView.class);
    target.imgPic3 = finder.findRequiredViewAsType(source, R.id.img_pic3, "field 'imgPic3'", ImageView.class);
    target.llProductPic = finder.findRequiredViewAsType(source, R.id.ll_product_pic, "field 'llProductPic'", LinearLayout.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFunc = finder.findRequiredViewAsType(source, R.id.tv_func, "field 'tvFunc'", TextView.class);
    target.tvGotoDetal = finder.findRequiredViewAsType(source, R.id.tv_goto_detal, "field 'tvGotoDetal'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderNum = null;
    target.imgPic1 = null;
    target.imgPic2 = null;
    target.imgPic3 = null;
    target.llProductPic = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvFunc = null;
    target.tvGotoDetal = null;

    this.target = null;
  }
}
