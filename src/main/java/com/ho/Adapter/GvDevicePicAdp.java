/*
 * Displays picked device pictures as a three-column grid of thumbnails. Data arrives through two
 * setData overloads: one replaces the whole list with a copy, the other appends a single file, and
 * both notify the grid. Until either runs, the list is null and the grid is empty. getView
 * inflates a cell once, sizes its square image from the screen width, and loads each file's
 * thumbnail URI with options that skip the disc cache.
 */
package com.ho.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ho.Bean.DeviceFile;
import com.ho.auto365.R;
import com.ho.config.MyApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 手机图片选择网格适配器，显示每张图片的缩略图
 */
public class GvDevicePicAdp extends BaseAdapter {

    private Context mContext;
    private ArrayList<DeviceFile> mList;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;
    /**
     * Pixel width of the screen; only the sizing in getView reads it.
     */
    private int mScreenwidth;

    public GvDevicePicAdp(Context pContext, int pScreenwidth) {
        mContext = pContext;
        mScreenwidth = pScreenwidth;
        mImageLoader = MyApplication.initImageLoader(mContext);
        // Local pictures: nothing is written to the disc cache.
        mOptions = MyApplication.initOptionsNodisc();
    }

    /**
     * The list is copied, so a later change to the caller's list cannot change the grid's count
     * without a notify, which a grid throws on.
     */
    public void setData(ArrayList<DeviceFile> pList) {
        // A null pList throws here, because the ArrayList copy constructor reads the collection it
        // is given.
        mList = new ArrayList<DeviceFile>(pList);
        notifyDataSetChanged();
    }

    /**
     * Appends one picture.
     */
    public void setData(DeviceFile pFile) {
        // Appending before any list was set starts a fresh one, so the first picture may arrive
        // before setData(list) is ever called.
        if (mList == null) {
            mList = new ArrayList<DeviceFile>();
        }
        mList.add(pFile);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_gv_device_pic_item, null);
            holder = new ViewHolder(convertView);
            // Three cells a row with 4dp between cells: a square of a third of the width minus
            // 3dp.
            float density = mContext.getResources().getDisplayMetrics().density;
            // E.g. 1080px at density 3: 1080 / 3 = 360, minus 3 * 3 = 9, gives 351px.
            int laywidth = (int) (mScreenwidth / 3 - 3 * density);
            holder.imgPic.setLayoutParams(new LinearLayout.LayoutParams(laywidth, laywidth));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DeviceFile item = mList.get(position);
        // The thumbnail is rebound on every call, so a recycled cell shows this position's file
        // and not the file it showed before.
        mImageLoader.displayImage(item.getThumbnailUri(), holder.imgPic, mOptions);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_pic)
        ImageView imgPic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
