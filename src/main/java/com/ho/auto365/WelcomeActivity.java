/*
 * Shows a splash screen, saves the screen size into the application object, then after a delay
 * opens the guide screen on first launch or the host screen on later launches, and finishes
 * itself. The delayed jump is posted on this activity's Handler and removed in onDestroy, so
 * closing the screen early cancels it.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;

import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;

/**
 * 欢迎页面
 */
public class WelcomeActivity extends Activity {

	private Handler mHandler = new Handler();
	/**
	 * Delay before the jump, in milliseconds.
	 */
	private long delayTime = 2000;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);

		getDisplay_2();
		gotoMain();
	}

	/**
	 * 显示两秒后跳转主界面
	 */
	private void gotoMain() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// 第一次启动先进引导页
				boolean guided = getSharedPreferences("365config", MODE_PRIVATE).getBoolean("guided", false);
				// The flag is read before this write, so only the first run sees false and goes to
				// the guide screen.
				getSharedPreferences("365config", MODE_PRIVATE).edit().putBoolean("guided", true).commit();
				gotoIntent.gotoMainActivity(WelcomeActivity.this,
						guided ? HostActivity.class : GuideActivity.class, gotoIntent.TAG_WELCOME_ACTIVITY);
				WelcomeActivity.this.finish();
			}
		}, delayTime);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 提前离开时不再跳转主界面
		mHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * 获取屏幕尺寸：通过WindowManager 其中包含Android中的窗口管理
	 */
	@SuppressWarnings("deprecation")
	private void getDisplay_2() {
		WindowManager windowManager = getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();
		MyApplication.getInstance().setDisPlay(screenWidth, screenHeight);

	}

}
