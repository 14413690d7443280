package com.ho.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ho.auto365.R;
import com.ho.config.MyApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.util.ArrayList;

/**
 * Note:选择相册
 */

public class GvPicChoiceAdp extends BaseAdapter {
	Context mContext;
	/**
	 * Screen width used to size each picture to a third of it minus a margin.
	 */
	int mScreewidth;
	private ArrayList<String> mList;
	private ImageLoader mImageLoader;
	private DisplayImageOptions mOptions;
	private PicChoiceCallback mCallBack;

	public GvPicChoiceAdp(Context pContext, ArrayList<String> pList, PicChoiceCallback pCallBack, int screenWidth) {
		mContext = pContext;
		mImageLoader = MyApplication.initImageLoader(mContext);
		mOptions = MyApplication.initOptions();
		mList = pList;
		mCallBack = pCallBack;
		mScreewidth = screenWidth;
	}


	@Override
	public int getCount() {
		// For example, 3 paths give 4 cells, with position 3 as the add cell; 6 paths give 6 cells
		// and no add cell.
		return mList.size() < 6 ? mList.size() + 1 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position; the grid and the callback work with positions only.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder mHolder;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.layout_gv_choicepic_item, null);
			mHolder = new ViewHolder(view);
			// A third of the width minus 60. For example, 1080 gives 360 - 60 = 300 for both sides
			// of the picture.
			int picWidth = mScreewidth * 1 / 3 - 60;
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(picWidth, picWidth);
			mHolder.imgPic.setLayoutParams(layoutParams);

			view.setTag(mHolder);
		}else {
			mHolder = (ViewHolder) view.getTag();
		}
		//删除图片事件
		mHolder.imgDelete.setOnClickListener(new MyClick(position));
		int res = R.mipmap.default_icon;
		// A new wrapper is made on each bind; false turns off the loader's check of the view's
		// actual size.
		ImageViewAware imageAware = new ImageViewAware(mHolder.imgPic, false);

		//显示图片结果
		if(mList.size() < 6) {
			// Only index mList.size() reaches this branch, since getCount adds just one cell
			// beyond the pictures.
			if (position > mList.size() - 1) {
				mHolder.imgDelete.setVisibility(View.GONE);
				String uri = "drawable://" + R.mipmap.add_pic;
				mImageLoader.displayImage(uri, imageAware, mOptions);
			} else {
				mHolder.imgDelete.setVisibility(View.VISIBLE);
				// The default icon is shown at once, so a recycled cell does not keep its previous
				// picture while the new one loads.
				mHolder.imgPic.setImageResource(res);
				mImageLoader.displayImage(mList.get(position), imageAware, mOptions);
			}
		}else{
			// With six or more paths, every cell is a picture and shows its delete icon.
			mHolder.imgDelete.setVisibility(View.VISIBLE);
			mHolder.imgPic.setImageResource(res);
			mImageLoader.displayImage(mList.get(position), imageAware, mOptions);
		}

		return view;
	}

	/**
	 * 点击监听
     */
	private class MyClick implements View.OnClickListener {
		int position;
		public MyClick(int pPosition){
			position = pPosition;
		}

		@Override
		public void onClick(View view) {
			// With no callback the tap does nothing; the adapter never removes a path itself.
			if(mCallBack!=null){
				mCallBack.deleteClick(position);
			}
		}
	}

	/**
	 * 删除事件
     */
	public interface PicChoiceCallback{
		public void deleteClick(int position);
	}

	/**
	 * Inner holder caching a cell's picture and delete-icon views, filled by ButterKnife.bind.
	 */
	class ViewHolder {
		@BindView(R.id.img_pic)
		ImageView imgPic;
		@BindView(R.id.img_delete)
		ImageView imgDelete;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
