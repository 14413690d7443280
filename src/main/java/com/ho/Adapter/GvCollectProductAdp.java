/*
 * Backs a grid of collected products: each cell shows the item's thumbnail, its name, a price
 * prefixed with ¥, and a delete icon whose tap passes the cell's position to the collectListener
 * given by the caller. getView reuses cells through a ViewHolder stored as the view's tag, and it
 * sizes the picture square only when a cell is first inflated. The list is held by reference and
 * the adapter never refreshes itself, so changes the caller makes show only after
 * notifyDataSetChanged.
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

import com.ho.Bean.MyCollectBean;
import com.ho.auto365.R;
import com.ho.config.MyApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class GvCollectProductAdp extends BaseAdapter{

    private Context mContext;
    private ArrayList<MyCollectBean.collectBean> mList;
    /**
     * Width used only to size each picture to half of it minus a fixed margin, in the pixel units
     * LayoutParams take.
     */
    private int mScreenwidth;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;
    private collectListener mCallBack;

    public GvCollectProductAdp(Context pContext, int pScreenwidth, ArrayList<MyCollectBean.collectBean> pList, collectListener pCallBack){
        mContext = pContext;
        mScreenwidth = pScreenwidth;
        mList = pList;
        mImageLoader = MyApplication.initImageLoader(mContext);
        mOptions = MyApplication.initOptions();
        mCallBack = pCallBack;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every position reports id 0, so the position passed to the delete callback is the only
        // way to identify a row.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mHolder;
        if(view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_gv_collect_item, null);
            mHolder = new ViewHolder(view);
            // Half the width minus 33. For example, a 1080-wide screen gives 540 - 33 = 507 for
            // both sides of the square picture.
            int laywidth = mScreenwidth/2-33;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(laywidth, laywidth);
            mHolder.imgPic.setLayoutParams(params);
            view.setTag(mHolder);
        }else{
            mHolder = (ViewHolder)view.getTag();
        }
        // Cells are recycled, so every field, including the click listener below, is rewritten for
        // the current position.
        MyCollectBean.collectBean bean = mList.get(i);
        mImageLoader.displayImage(bean.goods_thumb, mHolder.imgPic, mOptions);
        mHolder.tvName.setText(bean.goods_name);
        mHolder.tvPrice.setText("¥"+bean.shop_price);

        // A fresh listener replaces the old one on each bind, so a recycled cell reports its
        // current position and not the one it was inflated for.
        mHolder.imgDelete.setOnClickListener(new deleteCLick(i));

        return view;
    }

    /**
     * Receives the list position of the cell whose delete icon was tapped.
     */
    public interface collectListener{
        public void delete(int pPosition);
    }

    public class deleteCLick implements View.OnClickListener {

        int position;
        public deleteCLick(int pPosition){
            position = pPosition;
        }

        @Override
        public void onClick(View v) {
            // With no callback set, the tap is ignored.
            if(mCallBack!=null) {
                mCallBack.delete(position);
            }
        }
    }

    /**
     * Inner holder that caches one row's views; ButterKnife.bind fills the four annotated fields
     * from the inflated row.
     */
    class ViewHolder {
        @BindView(R.id.img_pic)
        ImageView imgPic;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.img_delete)
        ImageView imgDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
