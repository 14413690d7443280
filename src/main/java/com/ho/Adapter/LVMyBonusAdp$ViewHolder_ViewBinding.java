/*
 * Looks up the four text views of an LVMyBonusAdp.ViewHolder by resource id from source, and nulls
 * them on unbind. The stored target guards against unbinding a second time.
 */
package com.ho.Adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ho.auto365.R;

public class LVMyBonusAdp$ViewHolder_ViewBinding<T extends LVMyBonusAdp.ViewHolder> implements Unbinder {
  protected T target;

  public LVMyBonusAdp$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if source lacks the id, and the quoted field name identifies the
    // view in the error.
    target.tvIsused = finder.findRequiredViewAsType(source, R.id.tv_isused, "field 'tvIsused'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvBonusDate = finder.findRequiredViewAsType(source, R.id.tv_bonus_date, "field 'tvBonusDate'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once bindings are cleared, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIsused = null;
    target.tvContent = null;
    target.tvBonusDate = null;
    target.tvPrice = null;

    this.target = null;
  }
}
