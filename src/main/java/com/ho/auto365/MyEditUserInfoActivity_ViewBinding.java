/*
 * Finds each view that the activity marks with BindView by its id, assigns it to the activity's
 * field, and attaches a debouncing click listener to the eight views that have OnClick methods.
 * Each listener calls the matching activity method. Those eight views are also kept in this
 * object's own fields, so unbind can detach their listeners later. unbind sets all twenty-two
 * activity fields to null, clears the listeners and the target, and throws if it is called a
 * second time.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MyEditUserInfoActivity_ViewBinding<T extends MyEditUserInfoActivity> implements Unbinder {
  /**
   * Set to null by unbind; unbind also uses this null value to tell that the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * This and the other View fields are kept only so that unbind can remove their click listeners.
   */
  private View topbarLeftView;

  private View userIconView;

  private View userNameView;

  private View userSexView;

  private View userLocationView;

  private View userCarinfoView;

  private View commitView;

  private View carNumView;

  public MyEditUserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The Required lookups throw when the id is missing from the layout or the view has the wrong
    // type, so a layout change fails at bind time, not later.
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    target.imgTopbarRight = finder.findRequiredViewAsType(source, R.id.img_topbar_right, "field 'imgTopbarRight'", ImageView.class);
    target.tvTopbarRight = finder.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    // Looked up as a plain View first because the same view is needed both for the typed field and
    // for setting the listener.
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    topbarLeftView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, and
    // the anonymous class captures target to make the call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.imgPic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.imgArrowIcon = finder.findRequiredViewAsType(source, R.id.img_arrow_icon, "field 'imgArrowIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgArrowName = finder.findRequiredViewAsType(source, R.id.img_arrow_name, "field 'imgArrowName'", ImageView.class);
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.imgArrowSex = finder.findRequiredViewAsType(source, R.id.img_arrow_sex, "field 'imgArrowSex'", ImageView.class);
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.imgArrowLocation = finder.findRequiredViewAsType(source, R.id.img_arrow_location, "field 'imgArrowLocation'", ImageView.class);
    target.tvCarinfo = finder.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tvCarinfo'", TextView.class);
    target.imgArrowCar = finder.findRequiredViewAsType(source, R.id.img_arrow_car, "field 'imgArrowCar'", ImageView.class);
    // Picture row: its click opens the picture picker through gotoChoicPic.
    view = finder.findRequiredView(source, R.id.rl_user_icon, "field 'rlUserIcon' and method 'gotoChoicPic'");
    target.rlUserIcon = finder.castView(view, R.id.rl_user_icon, "field 'rlUserIcon'", RelativeLayout.class);
    userIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoChoicPic();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_user_name, "field 'rlUserName' and method 'gotoEditName'");
    target.rlUserName = finder.castView(view, R.id.rl_user_name, "field 'rlUserName'", RelativeLayout.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoEditName();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_user_sex, "field 'rlUserSex' and method 'gotoEditSex'");
    target.rlUserSex = finder.castView(view, R.id.rl_user_sex, "field 'rlUserSex'", RelativeLayout.class);
    userSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoEditSex();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_user_loaction, "field 'rlUserLoaction' and method 'gotoEditLocation'");
    target.rlUserLoaction = finder.castView(view, R.id.rl_user_loaction, "field 'rlUserLoaction'", RelativeLayout.class);
    userLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoEditLocation();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_user_carinfo, "field 'rlUserCarinfo' and method 'gotoChoiceCarInfo'");
    target.rlUserCarinfo = finder.castView(view, R.id.rl_user_carinfo, "field 'rlUserCarinfo'", RelativeLayout.class);
    userCarinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoChoiceCarInfo();
      }
    });
    // Commit button: its click calls commit, which starts the upload-and-submit thread.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    // The plate text view has no listener; only its surrounding row, bound next, handles clicks.
    target.tvCarNum = finder.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_car_num, "field 'rlCarNum' and method 'gotoCarNum'");
    target.rlCarNum = finder.castView(view, R.id.rl_car_num, "field 'rlCarNum'", RelativeLayout.class);
    carNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCarNum();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of calling
    // setOnClickListener on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbar = null;
    target.imgTopbarRight = null;
    target.tvTopbarRight = null;
    target.imgTopbarLeft = null;
    target.imgPic = null;
    target.imgArrowIcon = null;
    target.tvName = null;
    target.imgArrowName = null;
    target.tvSex = null;
    target.imgArrowSex = null;
    target.tvLocation = null;
    target.imgArrowLocation = null;
    target.tvCarinfo = null;
    target.imgArrowCar = null;
    target.rlUserIcon = null;
    target.rlUserName = null;
    target.rlUserSex = null;
    target.rlUserLoaction = null;
    target.rlUserCarinfo = null;
    target.tvCommit = null;
    target.tvCarNum = null;
    target.rlCarNum = null;

    // Removing each listener drops the view's reference to the anonymous class, which holds the
    // activity, so the views stop keeping it alive.
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
    userIconView.setOnClickListener(null);
    userIconView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    userSexView.setOnClickListener(null);
    userSexView = null;
    userLocationView.setOnClickListener(null);
    userLocationView = null;
    userCarinfoView.setOnClickListener(null);
    userCarinfoView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    carNumView.setOnClickListener(null);
    carNumView = null;

    // Done last, so a later unbind call is caught by the null check above.
    this.target = null;
  }
}
