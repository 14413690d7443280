/*
 * Feeds the home page function grid from one of two sources. Until setData gives it a non-null
 * list, cells show the local titles and drawable resources from the constructor arrays; after that
 * they show each item's ad_name and the image loaded from ad_code. getCount, getItem and getView
 * all test the same funcList field, so the switch affects every method at once, and passing null
 * to setData returns the grid to the local arrays.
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

/**
 * 首页功能列表页适配器
 */

public class GvMainFuncAdp extends BaseAdapter{

    private Context mContext;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    private ArrayList<MainAdItemBean> funcList;
    /**
     * Local titles and icons, read in parallel by index; mImgArr needs at least as many entries as
     * mServiceArr, because getCount uses the title count.
     */
    public String[] mServiceArr;
    public int[] mImgArr;

    public GvMainFuncAdp(Context pContext, String[] pServiceArr, int[] pImgArr){
        mContext = pContext;
        imageLoader = MyApplication.initImageLoader(mContext);
        options = MyApplication.initOptions();
        mServiceArr = pServiceArr;
        mImgArr = pImgArr;
    }

    /**
     * Keeps the list by reference and asks the grid to redraw, so later edits to that same list
     * need another notifyDataSetChanged.
     */
    public void setData(ArrayList<MainAdItemBean> pFuncList){
        funcList = pFuncList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, with no list and 8 titles the grid has 8 cells, and with a 5-item list it
        // has 5.
        return funcList!=null?funcList.size():mServiceArr.length;
    }

    @Override
    public Object getItem(int i) {
        // In local mode there is no item object, so this returns null.
        return funcList!=null?funcList.get(i):null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mHolder;
        if(view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_gv_main_func_item, null);
            Resources res = mContext.getResources();
            // The pro01 image serves only as a size reference: its intrinsic width becomes both
            // the width and the height of every picture.
            Drawable drawable = res.getDrawable(R.mipmap.pro01);
            mHolder = new ViewHolder(view);
            mHolder.imgPic.setLayoutParams(new LinearLayout.LayoutParams(drawable.getIntrinsicWidth(), drawable.getIntrinsicWidth()));
            view.setTag(mHolder);
        }else{
            mHolder = (ViewHolder)view.getTag();
        }
        // Each branch sets both the title and the image, so a recycled cell never keeps content
        // from the other source.
        if(funcList!=null){
            MainAdItemBean funcItem = funcList.get(i);
            mHolder.tvTitle.setText(funcItem.ad_name);
            imageLoader.displayImage(funcItem.ad_code, mHolder.imgPic, options);
        }else {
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
