/*
 * Fills GuideActivity's pager, radio group and button fields from source, failing on any missing
 * or wrongly typed view; unbind() nulls them again.
 */
package com.ho.auto365;

import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  public GuideActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.vpGuide = finder.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.rgGuide = finder.findRequiredViewAsType(source, R.id.rg_guide, "field 'rgGuide'", RadioGroup.class);
    target.btnJumbGuide = finder.findRequiredViewAsType(source, R.id.btn_jumb_guide, "field 'btnJumbGuide'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpGuide = null;
    target.rgGuide = null;
    target.btnJumbGuide = null;

    this.target = null;
  }
}
