/*
 * Fills the picture-choice holder's picture and delete-icon fields from a cell view, and clears
 * them on unbind. Unbind works only once.
 */
package com.ho.Adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.auto365.R;

public class GvPicChoiceAdp$ViewHolder_ViewBinding<T extends GvPicChoiceAdp.ViewHolder>
  implements Unbinder
{
  protected T target;

  public GvPicChoiceAdp$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Throws, naming the field, if the cell lacks the id or the view type differs.
    target.imgPic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.imgDelete = finder.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.imgPic = null;
    target.imgDelete = null;
    this.target = null;
  }
}
