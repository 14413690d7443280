/*
 * Supplies member-centre menu rows, each an icon and a name read from two parallel arrays at the
 * same index. setData swaps both arrays together and asks the list to redraw. getView reuses
 * recycled rows through a holder kept in the row's tag.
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

import com.ho.auto365.R;

/**
 * 会员中心菜单列表适配器：图标 + 名称
 */
public class LvMebAdp extends BaseAdapter {

    private Context mContext;
    private String[] mNameArr;
    private int[] mImgArr;

    public LvMebAdp(Context pContext) {
        mContext = pContext;
    }

    /**
     * pImgArr must be at least as long as pNameArr.
     */
    public void setData(String[] pNameArr, int[] pImgArr) {
        mNameArr = pNameArr;
        mImgArr = pImgArr;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count follows the names alone; an icon array shorter than that throws
        // ArrayIndexOutOfBoundsException in getView at the first missing index.
        return mNameArr != null ? mNameArr.length : 0;
    }

    @Override
    public Object getItem(int position) {
        return mNameArr[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_lv_meb_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvItemName.setText(mNameArr[position]);
        // Each int in the icon array is used as a drawable resource id.
        holder.imgItemIcon.setImageResource(mImgArr[position]);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_item_icon)
        ImageView imgItemIcon;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
