/*
 * Fills the service grid holder's picture and title fields from a cell view, and nulls them again
 * on unbind. Unbind works only once.
 */
package com.ho.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.auto365.R;

public class GvMainServiceAdp$ViewHolder_ViewBinding<T extends GvMainServiceAdp.ViewHolder>
  implements Unbinder
{
  protected T target;

  public GvMainServiceAdp$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Throws, naming the field, if the cell has no view with this id or the view has the wrong
    // type.
    target.imgPic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.imgPic = null;
    target.tvTitle = null;
    this.target = null;
  }
}
