/*
 * Shows exchangeable products in a two-column grid, each cell with a name, a point cost and a
 * thumbnail. getCount and getView read the caller's list directly on every call. The image loader
 * and options are fetched from MyApplication in the constructor and reused for every cell. Cells
 * are recycled through the holder stored in the view tag, so sizing runs once per inflated view
 * while the content is rebound on each call.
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

import com.ho.Bean.CodeProductBean;
import com.ho.auto365.R;
import com.ho.config.MyApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 积分商城商品网格适配器
 */
public class GvCodeProductAdp extends BaseAdapter {

    private Context mContext;
    private ArrayList<CodeProductBean> mList;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;
    private int mScreenwidth;

    /**
     * The list is kept by reference, so the caller's clear/addAll show after notifyDataSetChanged.
     */
    public GvCodeProductAdp(Context pContext, int pScreenwidth, ArrayList<CodeProductBean> pList) {
        mContext = pContext;
        mScreenwidth = pScreenwidth;
        mList = pList;
        mImageLoader = MyApplication.initImageLoader(mContext);
        mOptions = MyApplication.initOptions();
    }

    @Override
    public int getCount() {
        // There is no null check here, unlike the adapters that receive their data later, so the
        // list passed to the constructor must not be null.
        return mList.size();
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_gv_code_product_item, null);
            holder = new ViewHolder(convertView);
            // Two cells a row: the grid spends 8dp padding on each side and 8dp between cells,
            // so each cell is half the width minus 12dp; the image is a square of that size.
            float density = mContext.getResources().getDisplayMetrics().density;
            // E.g. 1080px at density 3: 1080 / 2 = 540, minus 12 * 3 = 36, gives 504px. The
            // integer division runs before the subtraction, so an odd width drops half a pixel.
            int laywidth = (int) (mScreenwidth / 2 - 12 * density);
            holder.imgPic.setLayoutParams(new LinearLayout.LayoutParams(laywidth, laywidth));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CodeProductBean item = mList.get(position);
        holder.tvName.setText(item.goods_name);
        // The point cost is turned into text by concatenation with a unit suffix, so the bean's
        // value prints through its string form.
        holder.tvPrice.setText(item.exchange_integral + "积分");
        mImageLoader.displayImage(item.goods_thumb, holder.imgPic, mOptions);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_pic)
        ImageView imgPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
