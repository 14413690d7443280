/*
 * Connects ReleaseActivity's fields to the layout's views by id and forwards clicks on its
 * clickable rows to the matching activity methods; unbind undoes both. Each lookup goes through a
 * required finder that reports the field, and any method, in its description string when the id is
 * absent. Each view that gets a listener is also kept in a private field, because unbind must
 * clear that listener after the target's fields are nulled. Click handlers use
 * DebouncingOnClickListener, which filters rapid repeated clicks, while the picture grid gets a
 * plain item listener.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ho.View.MyGridview;

public class ReleaseActivity_ViewBinding<T extends ReleaseActivity> implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Views holding listeners, kept only so unbind can remove them.
   */
  private View viewTopbarLeft;
  private View viewGvPic;
  private View viewCategory;
  private View viewNum;
  private View viewTime;
  private View viewDistance;
  private View viewContact;
  private View viewContactPhone;
  private View viewCommit;
  private View viewPrice;

  public ReleaseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTopbar = finder.findRequiredViewAsType(source, R.id.tv_topbar, "field 'tvTopbar'", TextView.class);
    // Clickable views are fetched as plain Views first, because the raw View gets the listener and
    // is stored, and only then cast to the field's type.
    view = finder.findRequiredView(source, R.id.img_topbar_left, "field 'imgTopbarLeft' and method 'back'");
    target.imgTopbarLeft = finder.castView(view, R.id.img_topbar_left, "field 'imgTopbarLeft'", ImageView.class);
    viewTopbarLeft = view;
    // The anonymous listener holds a reference to target until unbind replaces it with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.my_gv_pic, "field 'myGvPic' and method 'gvItemClick'");
    target.myGvPic = finder.castView(view, R.id.my_gv_pic, "field 'myGvPic'", MyGridview.class);
    viewGvPic = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.gvItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_car_category, "field 'rlCarCategory' and method 'choiceCategory'");
    target.rlCarCategory = finder.castView(view, R.id.rl_car_category, "field 'rlCarCategory'", RelativeLayout.class);
    viewCategory = view;
    // Each row forwards its click to one activity method, so renaming a method there means
    // updating the call here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCategory();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_car_num, "field 'rlCarNum' and method 'choicecarnum'");
    target.rlCarNum = finder.castView(view, R.id.rl_car_num, "field 'rlCarNum'", RelativeLayout.class);
    viewNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choicecarnum();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_car_time, "field 'rlCarTime' and method 'choiceDate'");
    target.rlCarTime = finder.castView(view, R.id.rl_car_time, "field 'rlCarTime'", RelativeLayout.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceDate();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_car_distance, "field 'rlCarDistance' and method 'choicecardistance'");
    target.rlCarDistance = finder.castView(view, R.id.rl_car_distance, "field 'rlCarDistance'", RelativeLayout.class);
    viewDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choicecardistance();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_car_contact, "field 'rlCarContact' and method 'choicecarcontact'");
    target.rlCarContact = finder.castView(view, R.id.rl_car_contact, "field 'rlCarContact'", RelativeLayout.class);
    viewContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choicecarcontact();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_car_contact_phone, "field 'rlCarContactPhone' and method 'choicecarphone'");
    target.rlCarContactPhone = finder.castView(view, R.id.rl_car_contact_phone, "field 'rlCarContactPhone'", RelativeLayout.class);
    viewContactPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choicecarphone();
      }
    });
    // Views with no handler are looked up and cast in one step, as no raw reference needs keeping.
    target.sc = finder.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScrollView.class);
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commitInfo'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitInfo();
      }
    });
    target.tvTopbarRight = finder.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.tvCarCategory = finder.findRequiredViewAsType(source, R.id.tv_car_category, "field 'tvCarCategory'", TextView.class);
    target.tvCarNum = finder.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCarTime = finder.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tvCarTime'", TextView.class);
    target.tvCarDistance = finder.findRequiredViewAsType(source, R.id.tv_car_distance, "field 'tvCarDistance'", TextView.class);
    target.tvCarContact = finder.findRequiredViewAsType(source, R.id.tv_car_contact, "field 'tvCarContact'", TextView.class);
    target.tvCarPhone = finder.findRequiredViewAsType(source, R.id.tv_car_phone, "field 'tvCarPhone'", TextView.class);
    target.tvCarPrice = finder.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.imgArrowPrice = finder.findRequiredViewAsType(source, R.id.img_arrow_price, "field 'imgArrowPrice'", ImageView.class);
    // The price row is bound last, after the display-only views, yet follows the same pattern as
    // the other rows.
    view = finder.findRequiredView(source, R.id.rl_car_price, "field 'rlCarPrice' and method 'choicePrice'");
    target.rlCarPrice = finder.castView(view, R.id.rl_car_price, "field 'rlCarPrice'", RelativeLayout.class);
    viewPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choicePrice();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.tvTopbar = null;
    target.imgTopbarLeft = null;
    target.myGvPic = null;
    target.rlCarCategory = null;
    target.rlCarNum = null;
    target.rlCarTime = null;
    target.rlCarDistance = null;
    target.rlCarContact = null;
    target.rlCarContactPhone = null;
    target.sc = null;
    target.tvCommit = null;
    target.tvTopbarRight = null;
    target.tvCarCategory = null;
    target.tvCarNum = null;
    target.tvCarTime = null;
    target.tvCarDistance = null;
    target.tvCarContact = null;
    target.tvCarPhone = null;
    target.tvCarPrice = null;
    target.imgArrowPrice = null;
    target.rlCarPrice = null;

    // Clearing listeners drops the views' references back to the activity through the anonymous
    // handlers.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    ((AdapterView<?>) viewGvPic).setOnItemClickListener(null);
    viewGvPic = null;
    viewCategory.setOnClickListener(null);
    viewCategory = null;
    viewNum.setOnClickListener(null);
    viewNum = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewDistance.setOnClickListener(null);
    viewDistance = null;
    viewContact.setOnClickListener(null);
    viewContact = null;
    viewContactPhone.setOnClickListener(null);
    viewContactPhone = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewPrice.setOnClickListener(null);
    viewPrice = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
