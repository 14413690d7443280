/*
 * Fills the eleven view fields of an LvShopCarAdp row holder from the row view and clears them on
 * unbind. The fields cover the check mark, picture, name, price, quantity controls and delete
 * icon. All lookups happen in the constructor, so the holder is complete when it returns.
 */
package com.ho.Adapter;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.auto365.R;

public class LvShopCarAdp$ViewHolder_ViewBinding<T extends LvShopCarAdp.ViewHolder> implements Unbinder {
  protected T target;

  public LvShopCarAdp$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails rather than yielding null when its id is missing from the row layout or
    // the view has a different type, so the layout must contain all eleven ids.
    target.imgCheck = finder.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.imgPic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvProductName = finder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = finder.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.imgCut = finder.findRequiredViewAsType(source, R.id.img_cut, "field 'imgCut'", ImageView.class);
    target.etNumContent = finder.findRequiredViewAsType(source, R.id.et_num_content, "field 'etNumContent'", EditText.class);
    target.imgAdd = finder.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.llNumFunc = finder.findRequiredViewAsType(source, R.id.ll_num_func, "field 'llNumFunc'", LinearLayout.class);
    target.imgDelete = finder.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.llNum = finder.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCheck = null;
    target.imgPic = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvNum = null;
    target.imgCut = null;
    target.etNumContent = null;
    target.imgAdd = null;
    target.llNumFunc = null;
    target.imgDelete = null;
    target.llNum = null;

    // Dropping the holder reference lets it be collected and marks this binding as spent.
    this.target = null;
  }
}
