/*
 * Binds UserFrament's topbar views and list from the source. Settings-icon clicks go to
 * gotoSetting through a debouncing listener, and list item clicks go to itemClick. unbind undoes
 * all of this and may run only once.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class UserFrament_ViewBinding<T extends UserFrament> implements Unbinder {
  protected T target;

  private View view2131558779;

  private View view2131558654;

  public UserFrament_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_topbar_right, "field 'imgTopbarRight' and method 'gotoSetting'");
    target.imgTopbarRight = finder.castView(view, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    // Kept only so unbind can detach the settings-icon click listener.
    view2131558779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSetting();
      }
    });
    target.imgTopbarLeft = finder.findRequiredViewAsType(source, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    // Looked up untyped so the same view can be cast into lvMeb and also receive the item
    // listener.
    view = finder.findRequiredView(source, R.id.lv_meb, "field 'lvMeb' and method 'itemClick'");
    target.lvMeb = finder.castView(view, R.id.lv_meb, "field 'lvMeb'", ListView.class);
    view2131558654 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded. It counts the list header, so itemClick sees the header
        // as position 0.
        target.itemClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.imgTopbarLeft = null;
    target.lvMeb = null;

    // Both listeners are detached before the stored views are dropped, so the views no longer
    // reference the fragment.
    view2131558779.setOnClickListener(null);
    view2131558779 = null;
    ((AdapterView<?>) view2131558654).setOnItemClickListener(null);
    view2131558654 = null;

    this.target = null;
  }
}
