/*
 * Shows a pager of slogan pages with a row of dots that follows the current page, plus a button
 * that leaves for HostActivity. onCreate adds one dot per entry in mTexts, then sets the adapter
 * and a page listener that checks the dot whose id equals the page index. GuideAdapter builds each
 * page from the same mTexts array, so the page count and the dot count stay equal.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ho.config.gotoIntent;

/**
 * 引导页：第一次启动时由 WelcomeActivity 打开，三页引导，跳过按钮进入主界面。
 */
public class GuideActivity extends Activity {

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.rg_guide)
    RadioGroup rgGuide;
    @BindView(R.id.btn_jumb_guide)
    Button btnJumbGuide;

    private String[] mTexts = {"汽车用品，在线选购", "保养门店，就近服务", "订单积分，一手掌握"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);

        for (int i = 0; i < mTexts.length; i++) {
            initViewRadio(i);
        }
        // Dot 0 is checked here because the page listener fires only on a page change, not for the
        // first page shown.
        rgGuide.check(0);
        vpGuide.setAdapter(new GuideAdapter());
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                rgGuide.check(position);
            }
        });
        btnJumbGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() after opening HostActivity means pressing back there does not return to
                // the guide.
                gotoIntent.gotoMainActivity(GuideActivity.this, HostActivity.class, 1);
                finish();
            }
        });
    }

    private void initViewRadio(int i) {
        RadioButton radio = new RadioButton(getApplicationContext());
        // 圆点 id 等于页码，rgGuide.check(position) 选中对应的圆点
        radio.setId(i);
        radio.setBackgroundResource(R.drawable.select_radio_blue);
        radio.setButtonDrawable(android.R.color.transparent);
        // Width comes from the dot drawable and height from dot_p; setMargins takes pixels, so the
        // 5 is not scaled by screen density.
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(getResources().getDrawable(R.mipmap.dot).getMinimumWidth(), getResources().getDrawable(R.mipmap.dot_p)
                .getMinimumHeight());
        layoutParams.setMargins(5, 5, 5, 5);
        radio.setLayoutParams(layoutParams);
        // The dots are not clickable, so they only follow the pager and cannot be used to change
        // page.
        radio.setClickable(false);
        rgGuide.addView(radio);
    }

    /**
     * 每页一块底色和一行字
     */
    private class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mTexts.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView tv = new TextView(GuideActivity.this);
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(22);
            tv.setTextColor(getResources().getColor(R.color.color_white));
            tv.setBackgroundColor(getResources().getColor(R.color.color_text_black_3));
            tv.setText(mTexts[position]);
            // Each page adds its own view to the container and returns it; isViewFromObject
            // compares by identity and destroyItem removes that same view, as PagerAdapter
            // expects.
            container.addView(tv);
            return tv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
