package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Bean.CarInfoBean;
import com.ho.Bean.CarInfoDetailBean;
import com.ho.Bean.HResultBean;
import com.ho.Bean.MainAdItemBean;
import com.ho.Bean.PicBean;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.dialog.LoadingDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class CarinfoDetailActivity extends Activity {

	@BindView(R.id.tv_topbar) TextView tvTopbar;
	@BindView(R.id.img_topbar_right) ImageView imgTopbarRight;
	@BindView(R.id.tv_topbar_right) TextView tvTopbarRight;
	@BindView(R.id.img_topbar_left) ImageView imgTopbarLeft;
	@BindView(R.id.vp_ad) ViewPager vpAd;
	@BindView(R.id.rg_ad) RadioGroup rgAd;
	@BindView(R.id.tv_car_category) TextView tvCarCategory;
	@BindView(R.id.rl_car_category) RelativeLayout rlCarCategory;
	@BindView(R.id.tv_car_num) TextView tvCarNum;
	@BindView(R.id.rl_car_num) RelativeLayout rlCarNum;
	@BindView(R.id.tv_car_time) TextView tvCarTime;
	@BindView(R.id.rl_car_time) RelativeLayout rlCarTime;
	@BindView(R.id.tv_car_distance) TextView tvCarDistance;
	@BindView(R.id.rl_car_distance) RelativeLayout rlCarDistance;
	@BindView(R.id.tv_car_contact) TextView tvCarContact;
	@BindView(R.id.rl_car_contact) RelativeLayout rlCarContact;
	@BindView(R.id.ll_call) LinearLayout llCall;
	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(R.id.tv_price) TextView tvPrice;
	@BindView(R.id.img_ad) ImageView imgAd;

	private ArrayList<PicBean> adList;
	private ArrayList<ImageView> imageViews;
	private RadioButton[] radioFuncArr;
	CarInfoBean mCarInfobean;
	CarInfoDetailBean mCarInfoDetailBean;
	private int screenWidth;
	private LoadingDialog mLoading;
	private ImageLoader mImageLoader;
	private DisplayImageOptions mOptions;
	private String mEscID = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_carinfo_detail);

		ButterKnife.bind(this);

		// Order matters here. screenWidth must be known before initVpAd sizes the pager,
		// getIntentData creates mLoading before getDataByHttp shows it, and initTop creates
		// mImageLoader before addDynamicView uses it.
		getDisplay_2();
		getIntentData();
		initTop();
		initVpAd();
		getDataByHttp();

	}

	private void getDisplay_2() {
		WindowManager windowManger = getWindowManager();
		Display display = windowManger.getDefaultDisplay();
		screenWidth = display.getWidth();
	}

	private void initTop() {
		this.tvTopbar.setText("二手车详情");
		this.imgTopbarLeft.setImageResource(R.mipmap.icon_back);
		this.mImageLoader = MyApplication.initImageLoader(this);
		this.mOptions = MyApplication.initOptions();
	}

	private void getIntentData() {
		Intent intent = getIntent();
		// The starting intent must carry a CarInfoBean under "bean". Its esc_id keys the detail
		// request, and its car_name fills the title until the server sends its own.
		mCarInfobean = (CarInfoBean) intent.getSerializableExtra("bean");
		mEscID = mCarInfobean.esc_id;
		mLoading = new LoadingDialog(this);
		tvTitle.setText(mCarInfobean.car_name);
	}



	/**
	 * Page the pager should show. It is written by the page listener and the timer task, and read
	 * by the handler.
	 */
	private int currentItem = 0;

	private TimerTask mTimeTask;

	private Timer mTimer;

	/**
	 * The handler is created on the main thread while the activity is constructed, so
	 * handleMessage runs there. The timer thread only posts an empty message, and the page change
	 * happens here, where views may be touched.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			vpAd.setCurrentItem(currentItem);
		};
	};

	/**
	 * Pages are the prebuilt views in imageViews, and the count comes from adList; the two match
	 * because addDynamicView creates one view per adList entry.
	 */
	private class MyAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return adList.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// instantiateItem returns the view itself as the page key, so an identity test is
			// enough.
			return arg0 == arg1;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView iv = imageViews.get(position);
			((ViewPager) container).addView(iv);
			iv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});

			return iv;
		}

		/**
		 * Detaching the page lets the same ImageView be added again later, since a view that still
		 * has a parent cannot be added a second time.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
		}

		@Override
		public void finishUpdate(View arg0) {

		}

	}

	private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

		private int oldPosition = 0;

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int position) {
			// Keeping currentItem in step with swipes makes the next timer tick continue from the
			// page the user chose.
			currentItem = position;

			// This works because initViewRadio gives each dot an id equal to its index.
			rgAd.check(position);

			oldPosition = position;
		}

	}

	private void initVpAd() {

		// Before the server answers there are no pictures, so one empty PicBean gives the pager a
		// single page. After a response adList is already set, and this block is skipped.
		if (adList == null) {
			adList = new ArrayList<PicBean>();
			PicBean pic = new PicBean();

			adList.add(pic);
		}

		// The height equals the screen width, which makes the pager square; on a screen 1080
		// pixels wide it is 1080 by 1080.
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, screenWidth);
		vpAd.setLayoutParams(param);

		imageViews = new ArrayList<ImageView>();

		addDynamicView();

		// A new adapter is set rather than notifying the old one, so the pager picks up the
		// rebuilt imageViews.
		vpAd.setAdapter(new MyAdapter());
		vpAd.setOnPageChangeListener(new MyPageChangeListener());

	}

	private void addDynamicView() {
		// Emptying the group first keeps a rebuild from leaving the old dots beside the new ones.
		rgAd.clearCheck();
		rgAd.removeAllViews();

		radioFuncArr = new RadioButton[adList.size()];

		// one image page and one indicator dot per picture
		for (int i = 0; i < adList.size(); i++) {
			ImageView imageView = new ImageView(this);
			PicBean item = adList.get(i);

			imageView.setBackgroundColor(this.getResources().getColor(
					R.color.color_activity_bg));
			// The picture loads asynchronously from car_category_pic with the shared display
			// options.
			mImageLoader.displayImage(item.car_category_pic, imageView,
					mOptions);
			imageView.setBackgroundColor(this.getResources().getColor(
					R.color.color_white));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, screenWidth));
			imageViews.add(imageView);

			initViewRadio(i);
			rgAd.check(0);
		}
	}

	private void initViewRadio(int i) {

		// Ids 0 to n-1 let rgAd.check(position) select the dot for a page. The dots are not
		// clickable, so they only indicate.
		radioFuncArr[i] = new RadioButton(getApplicationContext());
		radioFuncArr[i].setId(i);
		radioFuncArr[i].setBackgroundResource(R.drawable.select_radio_blue);
		radioFuncArr[i].setButtonDrawable(android.R.color.transparent);

		// The dot's width and height are taken from the minimum sizes of the dot drawables.
		RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(getResources().getDrawable(
				R.mipmap.dot).getMinimumWidth(), getResources().getDrawable(
				R.mipmap.dot_p).getMinimumHeight());
		params1.weight = 1.0f;// 设置权重
		params1.rightMargin = 2;
		params1.setMargins(5, 5, 5, 5);

		radioFuncArr[i].setLayoutParams(params1);

		radioFuncArr[i].setClickable(false);

		rgAd.addView(radioFuncArr[i]);
	}

	/**
	 * Starts auto-scrolling the picture pager every 3 seconds.
	 */
	private void startTime() {
		// Cancelling first prevents two timers from advancing the pager at once. A cancelled Timer
		// or TimerTask cannot be scheduled again, which is why fresh ones are created below.
		stoptime();
		if (this.mTimer == null) {
			this.mTimer = new Timer();
		}

		if (mTimeTask == null) {
			mTimeTask = new TimerTask() {
				@Override
				public void run() {
					// This wraps to the first page: with 3 pictures, index 2 becomes (2+1)%3 = 0.
					currentItem = (currentItem + 1) % imageViews.size();
					handler.obtainMessage().sendToTarget();
				}
			};
		}

		// The first tick comes 3000 ms after this call, and then one every 3000 ms.
		mTimer.schedule(mTimeTask, 3000, 3000);
	}

	private void stoptime() {
		if (this.mTimer != null) {
			this.mTimer.cancel();
		}
		this.mTimer = null;

		if (mTimeTask != null) {
			mTimeTask.cancel();
		}
		// Nulling both lets startTime build new ones next time.
		mTimeTask = null;
	}


	private void getDataByHttp() {
		mLoading.show();
		Map<String, String> params = new HashMap<String, String>();
		params.put("esc_id", mEscID);

		StringRequest req = VolleyRequestQueue.getCarInfoDetail(params,
				new completeList(0), new ErrorListener(0));
		VolleyHelper.getInstance(this).addToRequestQueue(req);
	}

	private class ErrorListener implements Response.ErrorListener {
		private int mType;

		public ErrorListener(int pType) {
			this.mType = pType;
		}

		@Override
		public void onErrorResponse(VolleyError arg0) {

			// This only hides the loading dialog; the placeholder pager and the title from the
			// intent stay on screen.
			mLoading.dismiss();

		}

	}

	private class completeList implements Response.Listener<String> {
		private int mType;

		public completeList(int pType) {
			this.mType = pType;
		}

		@Override
		public void onResponse(String response) {
			// The dialog is dismissed first, so it closes whatever the response contains.
			mLoading.dismiss();
			HResultBean resultBean = HJsonHelp.getResult(response);
			// Only a parsed result with resultCode 200 updates the screen; anything else leaves
			// the initial state.
			if (resultBean != null && resultBean.resultCode == 200) {

				CarInfoDetailBean carInfoDetail = (CarInfoDetailBean) HJsonHelp
						.getObjectByJson(resultBean.data,
								CarInfoDetailBean.class);
				if (carInfoDetail != null) {
					CarinfoDetailActivity.this.mCarInfoDetailBean = carInfoDetail;
					CarInfoDetailBean.detailBean detail = carInfoDetail.details;
					MainAdItemBean adBean = carInfoDetail.ad;
					if (detail != null) {
						tvTitle.setText(detail.car_name);
						Double price = detail.price;
						// The price is concatenated as a Double, so a value of 12.5 shows as
						// "¥12.5万元".
						tvPrice.setText("¥" + price + "万元");
						tvCarCategory.setText(detail.cat_name);
						tvCarTime.setText(detail.license_date);
						tvCarDistance.setText(detail.travel_mileage + "公里");
						tvCarContact.setText(detail.username);
					}
					if (adBean != null) {
						mImageLoader.displayImage(adBean.ad_code,
								imgAd, mOptions);
					} else {
						// Without an ad, the image view is removed from the layout rather than
						// left blank.
						imgAd.setVisibility(View.GONE);
					}
					// The placeholder is replaced only when at least one picture came back;
					// initVpAd then rebuilds the pages and dots from car_pic.
					if (detail != null && (detail.car_pic != null)
							&& (detail.car_pic.size() > 0)) {
						adList = detail.car_pic;
						initVpAd();
					}
				}
			}
		}

	}

	@OnClick(R.id.img_topbar_left)
	public void back() {
		this.finish();
	}

	@OnClick(R.id.ll_call)
	public void call() {
		if (mCarInfoDetailBean != null) {
			if (mCarInfoDetailBean.details != null) {
				String tel = mCarInfoDetailBean.details.tel;
				// ACTION_DIAL opens the dialer with the number filled in and leaves the call to
				// the user, so no call permission is involved.
				Intent intent = new Intent(Intent.ACTION_DIAL);
				Uri data = Uri.parse("tel:" + tel);
				intent.setData(data);
				startActivity(intent);
			}else{
				// A missing response and missing details both show the same toast.
				MyApplication.getInstance().ShowToast("咨询电话为空");
			}
		}else{
			MyApplication.getInstance().ShowToast("咨询电话为空");
		}
	}
}
