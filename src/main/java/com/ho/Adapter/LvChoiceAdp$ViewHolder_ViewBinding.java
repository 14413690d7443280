/*
 * Looks up the check icon and text view of an LvChoiceAdp.ViewHolder by id from source, and clears
 * both on unbind. The second unbind throws.
 */
package com.ho.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.auto365.R;

public class LvChoiceAdp$ViewHolder_ViewBinding<T extends LvChoiceAdp.ViewHolder> implements Unbinder {
  protected T target;

  public LvChoiceAdp$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw when the id is absent from source.
    target.imgCheck = finder.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCheck = null;
    target.tvContent = null;

    this.target = null;
  }
}
