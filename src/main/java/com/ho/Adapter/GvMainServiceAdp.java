/*
 * Feeds the home service grid from either the local title and drawable arrays or, once setData
 * gives it a non-null list, the items' ad_name and ad_code image. getCount, getItem and getView
 * all check servicelist, so one field selects the mode for the whole grid. Cells are reused
 * through a ViewHolder stored as the view's tag, and the picture is sized only when a cell is
 * first inflated.
 */
package com.ho.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ho.Bean.MainAdItemBean;
import com.ho.auto365.R;
import com.ho.config.MyApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class GvMainServiceAdp extends BaseAdapter{
	private Context mContext;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	private ArrayList<MainAdItemBean> servicelist;
	public String[] mServiceArr;
	public int[] mImgArr;

	public GvMainServiceAdp(Context pContext, String[] pServiceArr, int[] pImgArr){
		mContext = pContext;
		imageLoader = MyApplication.initImageLoader(mContext);
		options = MyApplication.initOptions();
		mServiceArr = pServiceArr;
		mImgArr = pImgArr;
	}

	/**
	 * Replaces the local arrays without calling notifyDataSetChanged, so the new arrays appear
	 * only at the grid's next refresh, and only while servicelist is null.
	 */
	public void setInitData(String[] pServiceArr, int[] pImgArr) {
		mServiceArr = pServiceArr;
		mImgArr = pImgArr;
	}

	/**
	 * Stores the list and refreshes the grid, switching it to list mode.
	 */
	public void setData(ArrayList<MainAdItemBean> pServicelist){
		// The list is kept by reference, so later edits to it need another notifyDataSetChanged.
		servicelist = pServicelist;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// For example, with no list and 6 titles the grid has 6 cells; mImgArr must have at least
		// that many entries.
		return servicelist!=null?servicelist.size():mServiceArr.length;
	}

	@Override
	public Object getItem(int i) {
		// Local mode has no item object to return.
		return servicelist!=null?servicelist.get(i):null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder mHolder;
		if(view == null){
			view = LayoutInflater.from(mContext).inflate(R.layout.layout_gv_main_service_item, null);
			mHolder = new ViewHolder(view);
			Resources res = mContext.getResources();
			// service01 serves only as a size reference: its intrinsic width is used for both
			// sides of every picture.
			Drawable drawable = res.getDrawable(R.mipmap.service01);
			mHolder.imgPic.setLayoutParams(new LinearLayout.LayoutParams(drawable.getIntrinsicWidth(), drawable.getIntrinsicWidth()));
			view.setTag(mHolder);
		}else{
			mHolder = (ViewHolder)view.getTag();
		}
		// Both branches set both the title and the image, so a recycled cell keeps nothing from
		// earlier content.
		if(servicelist!=null) {
			MainAdItemBean serviceItem = servicelist.get(i);
			mHolder.tvTitle.setText(serviceItem.ad_name);
			imageLoader.displayImage(serviceItem.ad_code, mHolder.imgPic, options);
		}else{
			mHolder.tvTitle.setText(mServiceArr[i]);
			mHolder.imgPic.setImageResource(mImgArr[i]);
		}
		return view;
	}

	/**
	 * Static holder that caches a cell's picture and title views.
	 */
	static class ViewHolder {
		@BindView(R.id.img_pic)
		ImageView imgPic;
		@BindView(R.id.tv_title)
		TextView tvTitle;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
