/*
 * Feeds a ListView rows of CarInfoBean entries, each showing a picture, name, mileage and price,
 * with an optional delete icon. getView inflates a row once, binds its views through ViewHolder
 * and stores the holder in the view's tag, so recycled rows skip the lookups. A delete click
 * carries the row position back through releaseListener to whoever owns the list.
 */
package com.ho.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ho.Bean.CarInfoBean;
import com.ho.auto365.R;
import com.ho.config.MyApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class LvReleaseAdp extends BaseAdapter {
    private ArrayList<CarInfoBean> mList;
    ImageLoader mImageLoader;
    DisplayImageOptions mOption;
    private int mScreenWidth;
    private Context mContext;
    boolean isCarInfo = false;
    private releaseListener mCallBack;


    /**
     * Only this constructor sets up the list, image loader and callback, and isCarInfo makes newly
     * inflated rows start with the delete icon hidden.
     */
    public LvReleaseAdp(Context pContext, int pScreeWidth, ArrayList<CarInfoBean> pList, releaseListener pCallBack) {
        isCarInfo = true;
        mContext = pContext;
        mScreenWidth = pScreeWidth;
        mList = pList;
        mImageLoader = MyApplication.initImageLoader(mContext);
        mOption = MyApplication.initOptions();
        mCallBack = pCallBack;
    }

    /**
     * Leaves mList and mImageLoader null, so getCount reports 0 and getView never reaches the
     * image loader.
     */
    public LvReleaseAdp(Context pContext, int pScreeWidth) {
        mContext = pContext;
        mScreenWidth = pScreeWidth;
    }

    public void setData() {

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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_lv_release_item, null);
            viewHolder = new ViewHolder(convertView);
            // Makes the picture a square a quarter of the screen wide, so 1080 px gives 270 by
            // 270. This assumes the picture sits in a RelativeLayout.
            viewHolder.imgPic.setLayoutParams(new RelativeLayout.LayoutParams(mScreenWidth / 4, mScreenWidth / 4));
            viewHolder.imgPic.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (isCarInfo)
                viewHolder.imgDelete.setVisibility(View.GONE);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (mList != null) {
            CarInfoBean bean = mList.get(position);
            mImageLoader.displayImage(bean.car_pic, viewHolder.imgPic, mOption);
            // The Double is joined into the text as it is, so 12.5 shows as ¥12.5万元 and a null
            // price shows as ¥null万元.
            Double price = bean.price;
            viewHolder.tvPrice.setText("¥" + price + "万元");
            viewHolder.tvTitle.setText(bean.car_name);
            viewHolder.tvSubTitle.setText(bean.travel_mileage + "公里");
            // With a callback the icon is shown again even on rows that started hidden, and a
            // fresh listener replaces the one left from the row's earlier position.
            if (mCallBack != null) {
                viewHolder.imgDelete.setVisibility(View.VISIBLE);
                viewHolder.imgDelete.setOnClickListener(new deleteCLick(position));
            }
        }
        return convertView;
    }

    /**
     * Remembers the position the row was bound for and reports it on click.
     */
    public class deleteCLick implements View.OnClickListener {
        int position;


        public deleteCLick(int pPosition) {
            this.position = pPosition;
        }

        @Override
        public void onClick(View v) {
            if (mCallBack != null)
                mCallBack.delete(position);
        }
    }

    class ViewHolder {
        @BindView(R.id.img_pic)
        ImageView imgPic;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface releaseListener {
        void delete(int position);
    }
}
