/*
 * Binds a LvSpecAdp row holder's key and value text views from source, and unbind nulls both
 * fields and the kept holder.
 */
package com.ho.Adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.auto365.R;

public class LvSpecAdp$ViewHolder_ViewBinding<T extends LvSpecAdp.ViewHolder> implements Unbinder {
  protected T target;

  public LvSpecAdp$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both ids must exist as TextViews in the row, or binding throws with the field's name.
    target.tvSpecKey = finder.findRequiredViewAsType(source, R.id.tv_spec_key, "field 'tvSpecKey'", TextView.class);
    target.tvSpecValue = finder.findRequiredViewAsType(source, R.id.tv_spec_value, "field 'tvSpecValue'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSpecKey = null;
    target.tvSpecValue = null;

    // A later unbind sees null here and throws.
    this.target = null;
  }
}
