/*
 * Lists the products of an order in a ListView, and each row shows a thumbnail, name, quantity and
 * price. Rows come from the order list given to setData when one is set, and otherwise from the
 * product list passed to a constructor. For the comment order type, each order-list row also shows
 * a review button whose look follows the item's iscomment flag. A tap on that button reports the
 * row position to the commentListener set through setCallback.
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

import com.ho.Bean.ProductBean;
import com.ho.Bean.ProductListitemBean;
import com.ho.auto365.R;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class LvCommitProductAdp extends BaseAdapter {
    private Context mContext;
    private ImageLoader mImageLoadr;
    private DisplayImageOptions mOptions;
    private ArrayList<ProductBean> mList;
    private ArrayList<ProductListitemBean> mOrderList;
    private commentListener mCallback;
    /**
     * Compared with gotoIntent.ORDERTYPE_COMMENT in getView. The two-argument constructor leaves
     * it at 0.
     */
    private int mOrderType=0;

    public LvCommitProductAdp(Context pContext, ArrayList<ProductBean> pList) {
        mContext = pContext;
        mImageLoadr = MyApplication.initImageLoader(mContext);
        mOptions = MyApplication.initOptions();
        mList = pList;
    }

    public LvCommitProductAdp(Context pContext, ArrayList<ProductBean> pList,int pOrderType) {
        mContext = pContext;
        mImageLoadr = MyApplication.initImageLoader(mContext);
        mOptions = MyApplication.initOptions();
        mList = pList;
        mOrderType=pOrderType;
    }

    /**
     * The listener is read when a button is tapped, not when a row is bound, so it may be set
     * before or after rows are shown.
     */
    public void setCallback(commentListener pCallback) {
        mCallback = pCallback;
    }


    /**
     * Replaces the order list and redraws. Once set, the order list gives the rows and their
     * count, whatever the constructor list holds.
     */
    public void setData(ArrayList<ProductListitemBean> pOrderList) {
        mOrderList = pOrderList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // The order list takes precedence over the constructor list. With neither set, the list
        // shows no rows.
        return mOrderList != null ? mOrderList.size() : mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // No bean is exposed through the adapter: getItem and getItemId return fixed values for
        // every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_lv_commit_product_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Hidden first because a recycled row may still show the button from an earlier binding.
        // Only the comment order type turns it back on.
        holder.tvComment.setVisibility(View.GONE);
        if (mList != null && mOrderList == null) {
            ProductBean item = mList.get(position);
            holder.tvProductName.setText(item.goods_name);
            holder.tvProductNum.setText("数量:" + item.goods_number);
            holder.tvProductPrice.setText("¥" + item.goods_price);
            mImageLoadr.displayImage(item.goods_thumb, holder.imgPic, mOptions);
        }
        // When both lists are set, only this block fills the row.
        if (mOrderList != null) {
            ProductListitemBean item = mOrderList.get(position);
            holder.tvProductName.setText(item.goods_name);
            holder.tvProductNum.setText("数量:" + item.goods_number);
            holder.tvProductPrice.setText("¥" + item.goods_price);
            mImageLoadr.displayImage(item.goods_thumb, holder.imgPic, mOptions);
            if (mOrderType==gotoIntent.ORDERTYPE_COMMENT){
                holder.tvComment.setVisibility(View.VISIBLE);
                // Each binding gets a new listener carrying the current position, so a recycled
                // row never reports its old position. The listener is attached in both review
                // states.
                holder.tvComment.setOnClickListener(new commentclick(position));
                // An iscomment of 0 shows the red '去评价' button, and any other value shows the gray
                // '已评价' one.
                if (item.iscomment==0){
                    holder.tvComment.setText("去评价");
                    holder.tvComment.setBackground(mContext.getResources().getDrawable(R.drawable.select_btn_red_conners));
                }else {
                    holder.tvComment.setText("已评价");
                    holder.tvComment.setBackground(mContext.getResources().getDrawable(R.drawable.select_btn_gray_conners));
                }
            }else {
                holder.tvComment.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    private class commentclick implements View.OnClickListener{
        /**
         * Holds the position captured at bind time. It is an index into the order list, because
         * only that branch attaches this listener.
         */
        int mPosition=-1;

        public commentclick(int position) {
            mPosition=position;
        }

        @Override
        public void onClick(View v) {
            // Taps made before any callback is set are dropped.
            if (mCallback!=null){
                mCallback.commit(mPosition);
            }
        }
    }


    /**
     * Built once per inflated row and kept in the row's tag. ButterKnife.bind fills the annotated
     * fields from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.img_pic)
        ImageView imgPic;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.tv_product_num)
        TextView tvProductNum;
        @BindView(R.id.tv_comment)
        TextView tvComment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface commentListener {
        void commit(int position);
    }
}
