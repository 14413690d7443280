/*
 * Feeds a grid of sub-categories. setData swaps in the list and notifies the grid. getView
 * inflates a cell only when no recycled view is offered, sizes its square image from the
 * constructor's screen width, and fills the name and picture for each position. The image loader
 * and display options come from MyApplication once, at construction, and every cell shares them. A
 * null list reports zero cells, so the grid can be attached before any data arrives.
 */
package com.ho.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ho.Bean.ProductCategoryitemBean;
import com.ho.auto365.R;
import com.ho.config.MyApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 分类页右侧子分类网格适配器，显示所选顶级分类的 subclass
 */
public class GvCategoryAdp extends BaseAdapter {

    private Context mContext;
    private ArrayList<ProductCategoryitemBean> mList;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;
    /**
     * Screen width in pixels; only the sizing of a freshly inflated cell reads it.
     */
    private int mScreenwidth;

    public GvCategoryAdp(Context pContext, int pScreenwidth) {
        mContext = pContext;
        mScreenwidth = pScreenwidth;
        mImageLoader = MyApplication.initImageLoader(mContext);
        mOptions = MyApplication.initOptions();
    }

    /**
     * A null list (a leaf category) empties the grid.
     */
    public void setData(ArrayList<ProductCategoryitemBean> pList) {
        mList = pList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this has no null check, so only positions below getCount are valid.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports id 0, so ids cannot tell cells apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled cell already holds its holder in the tag and its sized image, so views are
        // bound and layout params set only on a fresh inflate.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_gv_category_item, null);
            holder = new ViewHolder(convertView);
            // The grid shares the screen with the category list, so the square image is a fifth
            // of the width, e.g. 1080 gives 216.
            int laywidth = mScreenwidth / 5;
            holder.imgPic.setLayoutParams(new LinearLayout.LayoutParams(laywidth, laywidth));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Text and image are set on every call, fresh or recycled, so a reused cell shows this
        // position's item rather than its previous one.
        ProductCategoryitemBean item = mList.get(position);
        holder.tvName.setText(item.cat_name);
        mImageLoader.displayImage(item.category_img, holder.imgPic, mOptions);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_pic)
        ImageView imgPic;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
