package com.ho.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ho.Bean.ProductCategoryitemBean;
import com.ho.auto365.R;

import java.util.ArrayList;

/**
 * 分类页左侧顶级分类列表适配器。The chosen row is drawn highlighted; it is picked by cat_id
 * (setChoiceId) or by row (setChoicPosition), and is row 0 when no cat_id matches, like the grid.
 */
public class LvCategoryAdp extends BaseAdapter {

    private Context mContext;
    private ArrayList<ProductCategoryitemBean> mList;
    private String mChoiceId;
    private int mChoicePosition = 0;

    public LvCategoryAdp(Context pContext) {
        mContext = pContext;
    }

    /**
     * New data chooses the row whose cat_id equals the chosen id, else row 0.
     */
    public void setData(ArrayList<ProductCategoryitemBean> pList) {
        mList = pList;
        int position = findChoiceId();
        mChoicePosition = position >= 0 ? position : 0;
        notifyDataSetChanged();
    }

    /**
     * An id that matches no row keeps the current choice, as the grid keeps its data then.
     */
    public void setChoiceId(String pId) {
        mChoiceId = pId;
        int position = findChoiceId();
        if (position >= 0) {
            mChoicePosition = position;
        }
        notifyDataSetChanged();
    }

    /**
     * The caller calls notifyDataSetChanged afterwards.
     */
    public void setChoicPosition(int pPosition) {
        mChoicePosition = pPosition;
    }

    /**
     * Row of the last category whose cat_id equals mChoiceId (the fragment's loop also lets the
     * last match win), or -1.
     */
    private int findChoiceId() {
        int position = -1;
        if (mList != null && mChoiceId != null) {
            for (int i = 0; i < mList.size(); i++) {
                if (mChoiceId.equals(mList.get(i).cat_id)) {
                    position = i;
                }
            }
        }
        return position;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_lv_category_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(mList.get(position).cat_name);
        // Both states are set so a recycled row does not keep the previous highlight.
        if (position == mChoicePosition) {
            holder.tvName.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_main));
        } else {
            holder.tvName.setBackgroundColor(mContext.getResources().getColor(R.color.color_activity_bg));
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
