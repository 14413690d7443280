/*
 * Lists comments in one of two modes, fixed by the constructor used. The one-argument form starts
 * with no list and shows reviews with a masked user name, rating, avatar and content. The
 * list-taking form switches to info mode, showing title, content and time with the rating and
 * avatar hidden. setData replaces the list in either mode and refreshes. Every row shows at most
 * the first reply, and rows are recycled through a ViewHolder in the view's tag.
 */
package com.ho.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ho.Bean.CommentItemBean;
import com.ho.auto365.R;
import com.ho.config.MyApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class LvCommentAdp extends BaseAdapter {
    private Context mContext;
    private DisplayImageOptions mOption;
    private ImageLoader mImagetLoadr;
    ArrayList<CommentItemBean> mList;
    /**
     * Set only by the list-taking constructor; setData does not change the mode.
     */
    boolean isInfoList = false;

    public LvCommentAdp(Context pContext) {
        mContext = pContext;
        mImagetLoadr = MyApplication.initImageLoader(mContext);
        // Image options use the default user icon resource for avatar loading.
        mOption = MyApplication.initOptions(R.mipmap.usericon_default, true);
    }

    public LvCommentAdp(Context pContext, ArrayList<CommentItemBean> pList) {
        mContext = pContext;
        mImagetLoadr = MyApplication.initImageLoader(mContext);
        mOption = MyApplication.initOptions(R.mipmap.usericon_default, true);
        mList = pList;
        isInfoList = true;
    }

    public void setData(ArrayList<CommentItemBean> pList) {
        this.mList = pList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields an empty view instead of failing.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when no list is loaded.
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_lv_comment, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // With no list, the inflated row is returned unchanged.
        if (mList != null) {
            CommentItemBean item = mList.get(position);
            if (isInfoList) {
                viewHolder.tvUsername.setText(item.title);
                // Two leading spaces indent the content and time text in info mode.
                viewHolder.tvContent.setText("  " + item.content);
                viewHolder.tvTime.setText("  " + item.add_time);

                // Hidden on every info row. In review mode these are never set visible, so each
                // adapter's mode stays consistent only because it is fixed at construction.
                viewHolder.ratingbar.setVisibility(View.GONE);
                viewHolder.imgUser.setVisibility(View.GONE);
                // Blanks the rating label, since info entries carry no rating.
                viewHolder.tvRating.setText("");
                // Visibility is set on both branches so a recycled row does not keep a stale reply
                // panel.
                if (item.reply != null && item.reply.size() > 0) {
                    viewHolder.llReply.setVisibility(View.VISIBLE);
                    CommentItemBean replayitem = item.reply.get(0);
                    // Only the first reply is shown, prefixed with a fixed service label.
                    viewHolder.tvContent2.setText("365养车回复:" + replayitem.content);
                    viewHolder.tvTime2.setText(replayitem.add_time);
                } else {
                    viewHolder.llReply.setVisibility(View.GONE);
                }
            } else {

                String userName = item.user_name;
                // Names of 11 or more characters keep the first three and everything from index 7,
                // so "abcdefghijk" becomes "abc****hijk". Shorter non-empty names keep only the
                // first character plus four stars, so "Tom" becomes "T****". A null or empty name
                // falls through to the fixed placeholder.
                if (!TextUtils.isEmpty(userName) && userName.length() >= 11) {
                    userName = userName.substring(0, 3) + "****" + userName.substring(7, userName.length());
                } else if (!TextUtils.isEmpty(userName) && userName.length() > 0) {
                    userName = userName.substring(0, 1) + "****";
                } else {
                    userName = "无名";
                }
                viewHolder.tvUsername.setText(userName);
                viewHolder.tvContent.setText(item.content);
                // comment_rank goes straight to the rating bar with no range check.
                viewHolder.ratingbar.setRating(item.comment_rank);
                viewHolder.tvTime.setText(item.add_time);
                // The avatar is loaded through the shared image loader with the options built in
                // the constructor.
                mImagetLoadr.displayImage(item.user_pic, viewHolder.imgUser, mOption);
                // The reply panel is shown or hidden on every bind, so recycled rows stay correct.
                // Review replies show their raw content without a label.
                if (item.reply != null && item.reply.size() > 0) {
                    viewHolder.llReply.setVisibility(View.VISIBLE);
                    CommentItemBean replayitem = item.reply.get(0);
                    viewHolder.tvContent2.setText(replayitem.content);
                    viewHolder.tvTime2.setText(replayitem.add_time);
                } else {
                    viewHolder.llReply.setVisibility(View.GONE);
                }
            }
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_user)
        ImageView imgUser;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_rating)
        TextView tvRating;
        @BindView(R.id.ratingbar)
        RatingBar ratingbar;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content_2)
        TextView tvContent2;
        @BindView(R.id.tv_time_2)
        TextView tvTime2;
        @BindView(R.id.ll_reply)
        LinearLayout llReply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
