/*
 * Shows one order per ListView row: order number, item count, amount paid, thumbnails of up to
 * three products, a detail link and an action button. The button's label depends on the order type
 * fixed at construction. Rows are recycled through a ViewHolder, and each newly inflated row sizes
 * its thumbnails and detail link from the screen width. Taps on the detail link or the action
 * button go through MyClick to the OrderAdpCallBack set with setCallback, together with the row
 * position.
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

import com.ho.Bean.OrderBean;
import com.ho.auto365.R;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class LvOrderAdp extends BaseAdapter {
    Context mContext;
    private DisplayImageOptions mOptions;
    private ImageLoader mImageLoader;
    private ArrayList<OrderBean> mList;
    private OrderAdpCallBack mCallBack;
    /**
     * Fixed for the adapter's life, so every row takes the same branch of the label switch in
     * getView, and funcClick reports the same value for every row.
     */
    int mOrderType;
    /**
     * Width in pixels passed by the caller. setParams derives each thumbnail's side from it.
     */
    int mScreenWidth;

    public LvOrderAdp(Context pContext, int pScreewidth, int OrderType, ArrayList<OrderBean> pList) {
        mContext = pContext;
        mScreenWidth = pScreewidth;
        mOrderType = OrderType;
        mList = pList;
        mImageLoader = MyApplication.initImageLoader(mContext);
        mOptions = MyApplication.initOptions();
    }



    public interface OrderAdpCallBack {
        void detailClick(int position);
        void funcClick(int position,int orderType);
    }

    public void setCallback(OrderAdpCallBack pCallBack) {
        mCallBack = pCallBack;
    }


    @Override
    public int getCount() {
        // The list given to the constructor must be non-null, because its size is read directly.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_item, null);
            holder = new ViewHolder(convertView);
            // Sizes are set only when a row is inflated, and recycled rows keep them.
            setParams(holder.imgPic1);
            setParams(holder.imgPic2);
            setParams(holder.imgPic3);
            setParams(holder.tvGotoDetal);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reset on every bind so a recycled row doesn't show thumbnails from an earlier order.
        // INVISIBLE keeps the three slots in place, where GONE would remove them.
        holder.imgPic1.setVisibility(View.INVISIBLE);
        holder.imgPic2.setVisibility(View.INVISIBLE);
        holder.imgPic3.setVisibility(View.INVISIBLE);
        holder.tvGotoDetal.setOnClickListener(new MyClick(position));
        holder.tvFunc.setOnClickListener(new MyClick(position));
        OrderBean item = mList.get(position);
        holder.tvOrderNum.setText("订单号：" + item.order_sn);
        // Counts every child, but only the first three get a thumbnail. For example, an order of 5
        // items reads 共5件商品 and shows imgPic1 to imgPic3, while indexes 3 and 4 match no case.
        holder.tvNum.setText("共" + item.child.size() + "件商品 实付款");
        holder.tvPrice.setText("¥" + item.order_amount);
        for (int i = 0; i < item.child.size(); i++) {
            switch (i) {
                case 0:
                    holder.imgPic1.setVisibility(View.VISIBLE);
                    mImageLoader.displayImage(item.child.get(i).goods_thumb, holder.imgPic1, mOptions);
                    break;
                case 1:
                    holder.imgPic2.setVisibility(View.VISIBLE);
                    mImageLoader.displayImage(item.child.get(i).goods_thumb, holder.imgPic2, mOptions);
                    break;
                case 2:
                    holder.imgPic3.setVisibility(View.VISIBLE);
                    mImageLoader.displayImage(item.child.get(i).goods_thumb, holder.imgPic3, mOptions);
                    break;
            }
        }
        // Pay and service orders keep the button and relabel it, and the other three listed types
        // hide it. Because mOrderType never changes, a hidden button never has to be shown again
        // on a recycled row. Any other value leaves the button as the layout defines it.
        switch (mOrderType) {
            case gotoIntent.ORDERTYPE_PAY:
                holder.tvFunc.setText("去付款");
                break;
            case gotoIntent.ORDERTYPE_SERVICE:
                holder.tvFunc.setText("确认完成");
                break;
            case gotoIntent.ORDERTYPE_COMPLETE:
                holder.tvFunc.setVisibility(View.GONE);
                break;
            case gotoIntent.ORDERTYPE_COMMENT:
                holder.tvFunc.setVisibility(View.GONE);
                break;
            case gotoIntent.ORDERTYPE_CANCEL:
                holder.tvFunc.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    public void setParams(View v) {
        // The side is a quarter of the screen width minus 50 pixels, in integer math. A 1080-pixel
        // screen gives 270 - 50 = 220 pixels square, plus a 20-pixel margin on each side.
        LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(mScreenWidth * 1 / 4 - 50, mScreenWidth * 1 / 4 - 50);
        rl.weight = 1;
        rl.setMargins(20, 20, 20, 20);
        v.setLayoutParams(rl);
    }

    private class MyClick implements View.OnClickListener {
        private int position;

        public MyClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // One listener class serves both views, and the clicked view's id picks the callback.
            // Taps are dropped while no callback is set.
            switch (v.getId()) {
                case R.id.tv_goto_detal:
                    if (mCallBack!=null){
                        mCallBack.detailClick(position);
                    }
                    break;
                case R.id.tv_func:
                    if (mCallBack!=null){
                        mCallBack.funcClick(position,mOrderType);
                    }
                    break;
            }


        }
    }

    /**
     * Holds a row's views. ButterKnife.bind fills the annotated fields from the inflated row view.
     */
    class ViewHolder {
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.img_pic1)
        ImageView imgPic1;
        @BindView(R.id.img_pic2)
        ImageView imgPic2;
        @BindView(R.id.img_pic3)
        ImageView imgPic3;
        @BindView(R.id.ll_product_pic)
        LinearLayout llProductPic;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_func)
        TextView tvFunc;
        @BindView(R.id.tv_goto_detal)
        TextView tvGotoDetal;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
