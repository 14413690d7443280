/*
 * Supplies city names to a list and draws the row whose index equals the selection in the main
 * colour, and every other row in dark text. setData and setSeclection each replace their state and
 * call notifyDataSetChanged, so the list redraws from the new values. getView reuses recycled rows
 * through a holder kept in each row's tag.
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

import com.ho.auto365.R;

/**
 * 首页城市选择弹窗列表适配器。The selected city is drawn in the main colour.
 */
public class LvCityAdp extends BaseAdapter {

    private Context mContext;
    private String[] mCityArr;
    /**
     * Index of the selected row; -1 means none.
     */
    private int mSelection = -1;

    public LvCityAdp(Context pContext) {
        mContext = pContext;
    }

    public void setData(String[] pCityArr) {
        mCityArr = pCityArr;
        notifyDataSetChanged();
    }

    /**
     * Any position that matches no row, such as the default -1, leaves every row in the plain
     * colour.
     */
    public void setSeclection(int pPosition) {
        mSelection = pPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no array set, or after setData(null), the list has no rows, so getItem and getView,
        // which do not check for null, are not reached.
        return mCityArr != null ? mCityArr.length : 0;
    }

    @Override
    public Object getItem(int position) {
        return mCityArr[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_lv_city_item, null);
            holder = new ViewHolder(convertView);
            // The holder rides in the tag, so a recycled row gets its TextView back without
            // another lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(mCityArr[position]);
        // Both colours are set so a recycled row does not keep the previous highlight.
        if (position == mSelection) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_main));
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_text_black_3));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
