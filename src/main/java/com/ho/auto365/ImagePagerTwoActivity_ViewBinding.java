package com.ho.auto365;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Binds the picture pager and its "n/total" label. No click handler here, so unbind only nulls
 * fields and may be called once.
 */
public class ImagePagerTwoActivity_ViewBinding<T extends ImagePagerTwoActivity> implements Unbinder {
  protected T target;

  public ImagePagerTwoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pager = null;
    target.indicator = null;

    this.target = null;
  }
}
