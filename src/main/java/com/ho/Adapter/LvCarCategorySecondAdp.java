/*
 * Lists the lower levels of a car choice as rows of a name plus an optional picture. updataList
 * swaps in the list and notifies the view. getView inflates a row only when none is recycled, then
 * rebinds the name and image. The image loader and options come from MyApplication at construction
 * and are shared by all rows.
 */
package com.ho.Adapter;

import android.content.Context;
import android.text.TextUtils;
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
 * 车型选择（车系、排量、年款）列表适配器：图片 + 名称
 */
public class LvCarCategorySecondAdp extends BaseAdapter {

    private Context mContext;
    private ArrayList<CarBean> mList;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;

    public LvCarCategorySecondAdp(Context pContext) {
        mContext = pContext;
        mImageLoader = MyApplication.initImageLoader(mContext);
        mOptions = MyApplication.initOptions();
    }

    /**
     * Replaces the list; null (an unparsable reply) empties it.
     */
    public void updataList(ArrayList<CarBean> pList) {
        mList = pList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports zero rows while no list is set, so the list view can be attached before the
        // first reply arrives.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // There is no null check here, so only positions below getCount are valid.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_lv_carcategory_second_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CarBean item = mList.get(position);
        holder.tvCarnameSecond.setText(item.cat_name);
        // Lower levels (engine size, year) usually have no picture; the image is hidden then.
        if (TextUtils.isEmpty(item.category_img)) {
            holder.imgPic.setVisibility(View.GONE);
        } else {
            // VISIBLE is restored here because a recycled row may have hidden its image for an
            // earlier item that had none.
            holder.imgPic.setVisibility(View.VISIBLE);
            mImageLoader.displayImage(item.category_img, holder.imgPic, mOptions);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_pic)
        ImageView imgPic;
        @BindView(R.id.tv_carname_second)
        TextView tvCarnameSecond;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
