/*
 * Binds thirteen views of MySettingActivity from source into its fields and attaches debounced
 * click listeners that call the activity's back, checkUpdate, call, gotoAbout and gotoLoginOut.
 * All lookups happen in the constructor, and Finder throws if a required view is absent or is not
 * of the expected class. The five view fields hold only the views that received listeners, so
 * unbind can remove those listeners. Unbind also nulls every bound field on the activity and then
 * the target, after which a further unbind throws.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MySettingActivity_ViewBinding<T extends MySettingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how unbind detects a repeated call.
   */
  protected T target;

  private View view2131558780;

  private View view2131558622;

  private View view2131558625;

  private View view2131558627;

  private View view2131558630;

  public MySettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Views without a handler are found and cast in a single call.
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    target.tvTopbarRight = finder.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    // Views with a handler are first found as a plain View, so the same reference receives the
    // listener and is kept in a field for unbind.
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    view2131558780 = view;
    // The listener is debounced, so rapid repeated taps do not each run the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.imgArrowVersion = finder.findRequiredViewAsType(source, R.id.img_arrow_version, "field 'imgArrowVersion'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'checkUpdate'");
    target.rlVersion = finder.castView(view, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    view2131558622 = view;
    // Tapping the version row starts a server version check through checkUpdate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUpdate();
      }
    });
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Tapping the phone row runs call(), which dials only after the service number has arrived.
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'call'");
    target.rlPhone = finder.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    view2131558625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    target.tvAbout = finder.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.imgAbout = finder.findRequiredViewAsType(source, R.id.img_about, "field 'imgAbout'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'gotoAbout'");
    target.rlAbout = finder.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    view2131558627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoAbout();
      }
    });
    // tvLoginout is both a bound field and the click target for gotoLoginOut.
    view = finder.findRequiredView(source, R.id.tv_loginout, "field 'tvLoginout' and method 'gotoLoginOut'");
    target.tvLoginout = finder.castView(view, R.id.tv_loginout, "field 'tvLoginout'", TextView.class);
    view2131558630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoLoginOut();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields leaves the activity with no view references after unbinding.
    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.tvTopbarRight = null;
    target.imgTopbarLeft = null;
    target.tvVersion = null;
    target.imgArrowVersion = null;
    target.rlVersion = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.tvAbout = null;
    target.imgAbout = null;
    target.rlAbout = null;
    target.tvLoginout = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // target.
    view2131558780.setOnClickListener(null);
    view2131558780 = null;
    view2131558622.setOnClickListener(null);
    view2131558622 = null;
    view2131558625.setOnClickListener(null);
    view2131558625 = null;
    view2131558627.setOnClickListener(null);
    view2131558627 = null;
    view2131558630.setOnClickListener(null);
    view2131558630 = null;

    // Clearing the target makes any later unbind call throw.
    this.target = null;
  }
}
