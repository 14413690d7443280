/*
 * Lists single-choice options in a ListView, and each row is a text with a check icon. The text
 * comes from stores, bonus entries or a plain string array, each set by its own setter. setChoice
 * marks one position as checked. Every setter redraws the list at once.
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

import com.ho.Bean.BonusBean;
import com.ho.Bean.StoreInfoBean;
import com.ho.auto365.R;

import java.util.ArrayList;

public class LvOrderConfigAdp extends BaseAdapter {
    ArrayList<StoreInfoBean> mList;
    ArrayList<BonusBean> mBonusList;
    String[] mStrarr;
    Context mContext;
    /**
     * -1 means nothing is checked. A position outside the rows also leaves every row unchecked.
     */
    int choiceposition = -1;

    public LvOrderConfigAdp(Context pContext) {
        mContext = pContext;
    }

    public void setStringArr(String[] pStrArr) {
        mStrarr = pStrArr;
        notifyDataSetChanged();
    }

    public void setBonusData(ArrayList<BonusBean> pList) {
        mBonusList = pList;
        notifyDataSetChanged();
    }

    public void setData(ArrayList<StoreInfoBean> pList) {
        mList = pList;
        notifyDataSetChanged();
    }

    public void setChoice(int position) {
        choiceposition = position;
        notifyDataSetChanged();
    }

    public int getChoice() {
        return choiceposition;
    }


    @Override
    public int getCount() {
        // The first non-null source sets the row count: stores first, then bonus entries, then
        // strings.
        return mList != null ? mList.size() : mBonusList != null ? mBonusList.size() : mStrarr != null ? mStrarr.length : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when only the string array is set.
        return mList != null ? mList.get(position) : mBonusList != null ? mBonusList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_lv_order_config_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each non-null source overwrites the text in turn, so the last one wins while the count
        // follows the first. With 2 stores and 5 strings set, the list shows 2 rows labelled with
        // the first two strings.
        if (mList != null) {
            StoreInfoBean item = mList.get(position);
            holder.tvContent.setText(item.store_name);
        }
        if (mBonusList != null) {
            BonusBean item = mBonusList.get(position);
            holder.tvContent.setText(item.type_name);
        }
        if (mStrarr != null) {
            holder.tvContent.setText(mStrarr[position]);
        }
        // Both icons are set explicitly, so a recycled row never keeps an earlier row's check
        // mark.
        if (position == choiceposition) {
            holder.imgCheck.setImageResource(R.mipmap.select_full);
        } else {
            holder.imgCheck.setImageResource(R.mipmap.select_air);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
