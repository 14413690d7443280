/*
 * Lists bonus entries, one row each, showing amount, name, validity range and a used or unused
 * badge. The list is supplied once in the constructor and must be non-null, because getCount and
 * getItem read it without a check. Rows are recycled through a ViewHolder kept in the view's tag.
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

import com.ho.Bean.BonusBean;
import com.ho.auto365.R;

import java.util.ArrayList;

public class LVMyBonusAdp extends BaseAdapter {

    private Context mContext;
    private ArrayList<BonusBean> mList;

    public LVMyBonusAdp(Context pContext, ArrayList<BonusBean> pList) {
        mContext = pContext;
        mList = pList;
    }

    @Override
    public int getCount() {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_lv_mybonus_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BonusBean item = mList.get(position);
        // Fixed Chinese labels prefix the amount and the date range. Field values are inserted
        // exactly as received.
        viewHolder.tvPrice.setText("金额:¥" + item.type_money);
        viewHolder.tvContent.setText(item.type_name);
        viewHolder.tvBonusDate.setText("有效期:" + item.use_start_date + "到" + item.use_end_date);

        // Only isused == 0 counts as unused; any other value gets the gray badge. Both branches
        // set text and background, so a recycled row never keeps a stale badge.
        if (item.isused == 0) {//未使用
            viewHolder.tvIsused.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_red_c));
            viewHolder.tvIsused.setText("未使用");
        } else {//已使用
            viewHolder.tvIsused.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_gray_c));
            viewHolder.tvIsused.setText("已使用");
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_isused)
        TextView tvIsused;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_bonus_date)
        TextView tvBonusDate;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
