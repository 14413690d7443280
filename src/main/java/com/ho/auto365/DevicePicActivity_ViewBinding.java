/*
 * Looks up each of DevicePicActivity's views through Finder, stores them in the activity's fields,
 * and wires the top-right text, the back icon and the grid to shoot, back and itemClick. The three
 * clickable views are also kept here so that unbind can detach their listeners. unbind clears
 * everything and works only once; a second call throws.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class DevicePicActivity_ViewBinding<T extends DevicePicActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener that calls shoot.
   */
  private View shootView;

  private View backView;

  private View gvPicListView;

  public DevicePicActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    // The description string names both the field and the handler, so the error raised for a
    // missing id says what needed it.
    view = finder.findRequiredView(source, R.id.tv_topbar_right, "field 'tvTopbarRight' and method 'shoot'");
    target.tvTopbarRight = finder.castView(view, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    shootView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks starts the camera
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoot();
      }
    });
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.gv_pic_list, "field 'gvPicList' and method 'itemClick'");
    target.gvPicList = finder.castView(view, R.id.gv_pic_list, "field 'gvPicList'", GridView.class);
    gvPicListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the tapped position is passed on; the clicked view and the row id are ignored.
        target.itemClick(p2);
      }
    });
    target.rlBottom = finder.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.imgCut = finder.findRequiredViewAsType(source, R.id.img_cut, "field 'imgCut'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.tvTopbarRight = null;
    target.imgTopbarLeft = null;
    target.gvPicList = null;
    target.rlBottom = null;
    target.imgCut = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the finished activity.
    shootView.setOnClickListener(null);
    shootView = null;
    backView.setOnClickListener(null);
    backView = null;
    ((AdapterView<?>) gvPicListView).setOnItemClickListener(null);
    gvPicListView = null;

    // Clearing target marks this binding as used up for the check at the top of unbind.
    this.target = null;
  }
}
