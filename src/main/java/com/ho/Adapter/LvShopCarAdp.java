/*
 * Feeds a ListView the rows of a shopping cart, where each ProductBean shows its picture, name,
 * price, quantity and a check mark. getView reuses rows through a ViewHolder stored in the view
 * tag, then attaches one MyClick per control. Clicks are passed on as a position and a proposed
 * quantity to an onShopCarChangeListener, which owns the list and any change to it. The adapter
 * never changes the beans itself, so the listener must update them and call setData or
 * notifyDataSetChanged for the row to redraw.
 */
package com.ho.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ho.Bean.ProductBean;
import com.ho.auto365.R;
import com.ho.config.MyApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class LvShopCarAdp extends BaseAdapter {
    private Context mContext;
    private ArrayList<ProductBean> mList;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;
    private onShopCarChangeListener mCallback;

    public LvShopCarAdp(Context pContext) {
        mContext = pContext;
        mImageLoader = MyApplication.initImageLoader(mContext);
        mOptions = MyApplication.initOptions();
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws at once. Null is allowed
     * and gives an empty list.
     */
    public void setData(ArrayList<ProductBean> pList) {
        mList = pList;
        notifyDataSetChanged();
    }

    /**
     * May be set or replaced at any time, because every click reads the field when it happens.
     * With no listener, clicks do nothing.
     */
    public void setShopCarChangeListener(onShopCarChangeListener pCallback) {
        mCallback = pCallback;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_lv_shopcar_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (mList != null) {
            ProductBean productBean = mList.get(position);
            // Appending an empty string turns the number into text, so setText does not treat it
            // as a string resource id.
            viewHolder.etNumContent.setText(productBean.goods_number + "");
            viewHolder.tvProductName.setText(productBean.goods_name);
            viewHolder.tvProductPrice.setText("¥" + productBean.goods_price);
            mImageLoader.displayImage(productBean.goods_thumb, viewHolder.imgPic, mOptions);
            viewHolder.imgDelete.setOnClickListener(new MyClick(4, position));
            viewHolder.imgCheck.setOnClickListener(new MyClick(1, position));
            // Add and cut carry the quantity the row would move to. With goods_number 3, add
            // passes 4 and cut passes 2; with 1, cut passes 0, since no lower bound is applied
            // here.
            viewHolder.imgAdd.setOnClickListener(new MyClick(3, position, productBean.goods_number + 1));
            viewHolder.imgCut.setOnClickListener(new MyClick(2, position, productBean.goods_number - 1));
            // Both branches set the image, so a recycled row never keeps the check state of its
            // previous item.
            if (productBean.ischeck)
                viewHolder.imgCheck.setImageResource(R.mipmap.select_full);
            else
                viewHolder.imgCheck.setImageResource(R.mipmap.select_air);
        }

        return convertView;
    }

    /**
     * Captures the action, row position and proposed quantity when the row is bound. porductnum
     * stays 0 for check and delete.
     */
    public class MyClick implements View.OnClickListener {
        int actionType;
        int position;
        int porductnum;

        // 1 check 2 cut 3 add 4 delete
        public MyClick(int actionType, int position) {
            this.actionType = actionType;
            this.position = position;
        }

        public MyClick(int actionType, int position, int porductnum) {
            this.actionType = actionType;
            this.position = position;
            this.porductnum = porductnum;
        }

        @Override
        public void onClick(View v) {
            // Codes outside 1 to 4 fall through to default and do nothing.
            switch (actionType) {
                case 1:
                    if (mCallback != null)
                        mCallback.porductChoice(position);
                    break;
                case 2:
                    if (mCallback != null)
                        mCallback.productCut(position, porductnum);
                    break;
                case 3:
                    if (mCallback != null)
                        mCallback.productAdd(position, porductnum);
                    break;
                case 4:
                    if (mCallback != null)
                        mCallback.delete(position);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Implemented by the cart's owner. The position indexes the list last given to setData.
     */
    public interface onShopCarChangeListener {
        void porductChoice(int position);

        void productCut(int position, int porductnum);

        void productAdd(int position, int porductnum);

        void delete(int position);
    }

    class ViewHolder {
        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.img_pic)
        ImageView imgPic;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.img_cut)
        ImageView imgCut;
        @BindView(R.id.et_num_content)
        EditText etNumContent;
        @BindView(R.id.img_add)
        ImageView imgAdd;
        @BindView(R.id.ll_num_func)
        LinearLayout llNumFunc;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.ll_num)
        RelativeLayout llNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
