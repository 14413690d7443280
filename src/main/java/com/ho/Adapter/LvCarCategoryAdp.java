/*
 * Lists car brands grouped by initial. updataList swaps the list in. getView shows the letter
 * header only on the first row of each initial, which it finds with getPositionForSection. Callers
 * that jump to a letter use the same method, which returns the first matching row or -1. Rows are
 * recycled through the holder in the tag, and each call resets the letter's visibility, the image
 * and the name so that reused rows match their item.
 */
package com.ho.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ho.Bean.CarBean;
import com.ho.auto365.R;
import com.ho.config.MyApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 车型选择第一级（品牌）列表适配器：首字母分组 + 品牌图片 + 名称
 * The list is expected sorted by mSortLetters; the letter is shown above the first brand of each
 * initial.
 */
public class LvCarCategoryAdp extends BaseAdapter {

    private Context mContext;
    private ArrayList<CarBean> mList;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;

    public LvCarCategoryAdp(Context pContext) {
        mContext = pContext;
        mImageLoader = MyApplication.initImageLoader(mContext);
        mOptions = MyApplication.initOptions();
    }

    /**
     * Keeps the caller's list by reference; a null list empties the view.
     */
    public void updataList(ArrayList<CarBean> pList) {
        mList = pList;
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

    /**
     * Position of the first brand with this initial, or -1 when there is none.
     */
    public int getPositionForSection(String letter) {
        // A linear scan from the top, so the first match wins; for n rows, each getView call may
        // make up to n comparisons.
        for (int i = 0; i < getCount(); i++) {
            if (letter.equals(mList.get(i).mSortLetters)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_lv_carcategory_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CarBean item = mList.get(position);
        // E.g. initials A, A, B: rows 0 and 2 each equal the start of their section and show A and
        // B, while row 1 gets 0 back for A and hides its header.
        if (position == getPositionForSection(item.mSortLetters)) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(item.mSortLetters);
        } else {
            // GONE rather than INVISIBLE, so rows without a header leave no space for it.
            holder.tvLetter.setVisibility(View.GONE);
        }
        mImageLoader.displayImage(item.category_img, holder.imgPic, mOptions);
        holder.tvCarName.setText(item.cat_name);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_letter)
        TextView tvLetter;
        @BindView(R.id.img_pic)
        ImageView imgPic;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
