/*
 * Pages through product images full screen and keeps a position label in step through a page
 * listener. onCreate reads both extras, builds ImageAdapter over mPicList and moves to the start
 * page. Each page is an ImageView that the shared loader fills and that closes the screen when
 * tapped.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ho.Bean.PicBean;
import com.ho.config.MyApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 商品图片全屏浏览。extra "image_urls" 是商品的图片列表(ArrayList<PicBean>，显示 goods_img)，
 * "image_index" 是先显示的那一张。点击图片关闭。
 */
public class ImagePagerTwoActivity extends Activity {

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    TextView indicator;

    private ArrayList<PicBean> mPicList;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        ButterKnife.bind(this);

        mImageLoader = MyApplication.initImageLoader(this);
        mOptions = MyApplication.initOptions();

        int index = getIntent().getIntExtra("image_index", 0);
        mPicList = (ArrayList<PicBean>) getIntent().getSerializableExtra("image_urls");
        // A missing extra becomes an empty list, so getCount() and showIndicator() never see null.
        if (mPicList == null)
            mPicList = new ArrayList<>();

        pager.setAdapter(new ImageAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // For index 0 the pager does not change page, so onPageSelected does not fire; the direct
        // showIndicator call sets the label in every case. For example, index 2 with 5 pictures
        // shows 3/5.
        pager.setCurrentItem(index);
        showIndicator(index);
    }

    /**
     * 显示 "当前/总数"
     */
    private void showIndicator(int position) {
        indicator.setText((position + 1) + "/" + mPicList.size());
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPicList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = new ImageView(ImagePagerTwoActivity.this);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // goods_img is the only PicBean field used; the loader fills the view asynchronously.
            mImageLoader.displayImage(mPicList.get(position).goods_img, iv, mOptions);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The page view is added to the container and returned; isViewFromObject matches by
            // identity and destroyItem removes the same view.
            container.addView(iv);
            return iv;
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
