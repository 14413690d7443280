/*
 * Feeds a grid with either product tiles or brand tiles, each sized from the width passed to the
 * constructor. Callers choose the mode with setIsBrand and load a list with setData or
 * setBrandData, and either setter refreshes the grid. getCount and getItem prefer the product list
 * whenever it is set. getView picks its layout and content from the brand flag and reads only the
 * list that matches that flag. Row views are recycled through a ViewHolder stored as the view's
 * tag.
 */
package com.ho.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ho.Bean.MainPageBrand;
import com.ho.Bean.MainPageProductBean;
import com.ho.auto365.R;
import com.ho.config.MyApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class GvProductAdp extends BaseAdapter {

    private ArrayList<MainPageProductBean> productList;
    private ArrayList<MainPageBrand> bandstList;
    private Context mContext;
    private DisplayImageOptions options;
    private ImageLoader imageLoader;
    /**
     * The flag affects sizing and visibility only when a row is first inflated, so set it before
     * the grid builds its rows.
     */
    private boolean mIsBrand = false;
    /**
     * Width supplied by the caller; each tile's base height h is a third of it.
     */
    int mScreewidth;

    public GvProductAdp(Context pContext, int screemw) {
        mContext = pContext;
        imageLoader = MyApplication.initImageLoader(mContext);
        options = MyApplication.initOptions();
        mScreewidth = screemw;
    }

    public void setIsBrand(boolean pIsBarnd) {
        mIsBrand = pIsBarnd;
    }

    public void setData(ArrayList<MainPageProductBean> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }

    public void setBrandData(ArrayList<MainPageBrand> bandstList) {
        this.bandstList = bandstList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no list loaded, the grid still reports three items. getView leaves these as
        // placeholder tiles with their inflated default content.
        return productList != null ? productList.size() : bandstList != null ? bandstList.size() : 3;
    }

    @Override
    public Object getItem(int position) {
        // Returns null at the placeholder positions when neither list is set.
        return productList != null ? productList.get(position) : bandstList != null ? bandstList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Size, visibility and strike-through are applied only here. Recycled rows keep whatever
        // shape they were given when they were created.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_gv_product_item, null);
            holder = new ViewHolder(convertView);
            // For example, a width of 1080 gives h = 360.
            int h = mScreewidth / 3;
            if (mIsBrand) {
                // For brand tiles, 1080 gives h = 180 and an image 327 wide (h*2-33) by 180 tall,
                // with both price views hidden.
                h = h / 2;
                holder.tvPrice.setVisibility(View.GONE);
                holder.tvPriceOld.setVisibility(View.GONE);
                // The cast assumes the name view's parent is a LinearLayout; any other parent
                // fails here with a ClassCastException.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tvName.getLayoutParams();
                params.gravity = Gravity.CENTER;
                holder.tvName.setMaxLines(1);
                holder.tvName.setMinLines(1);
                holder.tvName.setLayoutParams(params);
                holder.imgPic.setLayoutParams(new LinearLayout.LayoutParams(h * 2 - 33, h));
            } else {
                // setFlags replaces the paint's flags with only the strike-through flag, which
                // marks the old price.
                holder.tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // Product images are square with a side of h-33, for example 327 by 327 when the
                // width is 1080.
                holder.imgPic.setLayoutParams(new LinearLayout.LayoutParams(h - 33, h - 33));
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // If the matching list is not loaded, the row keeps its current content.
        if (mIsBrand) {
            if (bandstList != null) {
                MainPageBrand item = bandstList.get(position);
                holder.tvName.setText(item.brand_name);
                imageLoader.displayImage(item.brand_logo, holder.imgPic, options);
            }
        } else {
            if (productList != null) {
                MainPageProductBean item = productList.get(position);
                holder.tvName.setText(item.goods_name);
                // Both prices get a yen sign prefixed to the raw field value, with no number
                // formatting.
                holder.tvPrice.setText("¥" + item.shop_price);
                holder.tvPriceOld.setText("¥" + item.market_price);
                imageLoader.displayImage(item.goods_thumb, holder.imgPic, options);
            }
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_pic)
        ImageView imgPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_old)
        TextView tvPriceOld;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
