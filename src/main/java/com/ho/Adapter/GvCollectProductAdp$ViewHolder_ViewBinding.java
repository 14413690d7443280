/*
 * Looks up the four views of a collected-product grid row and stores them in the holder's fields,
 * then clears them on unbind. The constructor must run before unbind, and unbind can succeed only
 * once per binding.
 */
package com.ho.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.auto365.R;

public class GvCollectProductAdp$ViewHolder_ViewBinding<T extends GvCollectProductAdp.ViewHolder>
  implements Unbinder
{
  protected T target;

  public GvCollectProductAdp$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Each lookup throws, naming the field, if the row view lacks that id or holds a view of
    // another type.
    target.imgPic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgDelete = finder.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.imgPic = null;
    target.tvName = null;
    target.tvPrice = null;
    target.imgDelete = null;
    this.target = null;
  }
}
