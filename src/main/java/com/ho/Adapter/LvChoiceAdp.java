/*
 * Shows a fixed string array as a single-choice list, where each row shows its string and a check
 * icon. The icon is full for the chosen position and empty for every other row. setChoice records
 * a position and redraws the list, and getChoice reports it back. The array must be non-null.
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

public class LvChoiceAdp extends BaseAdapter {
    Context mContext;
    String[] mStrarr;
    /**
     * -1 means nothing is chosen, so every row shows the empty icon. A value outside the array's
     * range matches no row and is not rejected.
     */
    int choiceposition = -1;

    public LvChoiceAdp(Context pContext, String[] pStrarr) {
        mContext = pContext;
        mStrarr = pStrarr;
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
        return mStrarr.length;
    }

    @Override
    public Object getItem(int position) {
        return mStrarr[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_lv_order_config_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvContent.setText(mStrarr[position]);
        // The icon is set on both branches, so a recycled row never keeps the previous row's
        // check.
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
