/*
 * Fills the five view fields of a LvCommitProductAdp.ViewHolder from a source view on
 * construction, and nulls them on unbind. The holder stays in target between the two calls.
 */
package com.ho.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.auto365.R;

public class LvCommitProductAdp$ViewHolder_ViewBinding<T extends LvCommitProductAdp.ViewHolder> implements Unbinder {
  protected T target;

  public LvCommitProductAdp$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.imgPic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvProductName = finder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = finder.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvProductNum = finder.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.tvComment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target marks the binding as used up, so a second unbind throws here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPic = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvProductNum = null;
    target.tvComment = null;

    this.target = null;
  }
}
