/*
 * Shows a product's specification rows, each pairing one SpecBean's attribute name with its value.
 * The constructor and setData both keep the given list by reference, so later changes to that list
 * appear at the next redraw; only setData asks for that redraw itself.
 */
package com.ho.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ho.Bean.SpecBean;
import com.ho.auto365.R;

import java.util.ArrayList;

/**
 * 商品详情规格参数列表适配器：属性名 + 属性值
 */
public class LvSpecAdp extends BaseAdapter {

    private Context mContext;
    private ArrayList<SpecBean> mList;

    public LvSpecAdp(Context pContext, ArrayList<SpecBean> pList) {
        mContext = pContext;
        mList = pList;
    }

    /**
     * Replaces the list; null (an unparsable reply) empties it.
     */
    public void setData(ArrayList<SpecBean> pList) {
        mList = pList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem and getView, which call mList without a null
        // check, are not reached.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_lv_spec_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each row reads its bean fresh by position, so a recycled row never keeps the previous
        // row's text.
        SpecBean item = mList.get(position);
        holder.tvSpecKey.setText(item.attr_name);
        holder.tvSpecValue.setText(item.attr_value);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_spec_key)
        TextView tvSpecKey;
        @BindView(R.id.tv_spec_value)
        TextView tvSpecValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
