/*
 * Feeds a ListView rows of shop entries, each with a logo, name, address line and up to two phone
 * numbers. getView reuses rows through a ViewHolder kept in the view tag and fills them from the
 * ShopitemBean at that position. It then wires three ItemClick listeners that pass the whole bean
 * to a ShopItemClickListener, which decides what to do with it.
 */
package com.ho.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ho.Bean.ShopitemBean;
import com.ho.auto365.R;
import com.ho.config.MyApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class LvShopListAdp extends BaseAdapter {
    private Context mContext;
    private ImageLoader mImageLoaser;
    private DisplayImageOptions mOptions;
    private ArrayList<ShopitemBean> mList;
    private ShopItemClickListener mCallback;
    private int mScreen;

    /**
     * The list must not be null, since getCount and getItem read it without checks. The width
     * sizes each row's logo.
     */
    public LvShopListAdp(Context pContext, int width, ArrayList<ShopitemBean> pList, ShopItemClickListener pCallback) {
        mContext = pContext;
        mImageLoaser = MyApplication.initImageLoader(mContext);
        mOptions = MyApplication.initOptions();
        mList = pList;
        mCallback = pCallback;
        mScreen = width;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_lv_shoplist_item, null);
            viewHolder = new ViewHolder(convertView);
            // Sizes the logo as a square a quarter of the width, so 720 gives 180 by 180. This is
            // done only on inflate, since recycled rows keep these params.
            viewHolder.imgPic.setLayoutParams(new RelativeLayout.LayoutParams(mScreen / 4, mScreen / 4));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ShopitemBean bean = mList.get(position);
        mImageLoaser.displayImage(bean.link_logo, viewHolder.imgPic, mOptions);
        // Each shown value gets a leading space as padding before the text.
        viewHolder.tvShopName.setText(" " + bean.link_name);

        // An empty or null number hides its view. The other branch sets VISIBLE again because a
        // recycled row may have been hidden for an earlier shop.
        if (TextUtils.isEmpty(bean.moible_phone))
            viewHolder.tvShopPhone.setVisibility(View.GONE);
        else {
            viewHolder.tvShopPhone.setVisibility(View.VISIBLE);
            viewHolder.tvShopPhone.setText(" " + bean.moible_phone);
        }

        if (TextUtils.isEmpty(bean.tel))
            viewHolder.tvShoptel.setVisibility(View.GONE);
        else {
            viewHolder.tvShoptel.setVisibility(View.VISIBLE);
            viewHolder.tvShoptel.setText(" " + bean.tel);
        }

        // The address line shows link_url and is the target for location clicks.
        viewHolder.tvShopAdd.setText(bean.link_url);
        // Listeners are attached even to hidden number views. Each one holds the bean for this
        // position and replaces any listener from an earlier bind.
        viewHolder.tvShopAdd.setOnClickListener(new ItemClick(1, bean));
        viewHolder.tvShopPhone.setOnClickListener(new ItemClick(2, bean));
        viewHolder.tvShoptel.setOnClickListener(new ItemClick(3, bean));
        return convertView;
    }

    /**
     * The bean is captured at bind time, so a click reports the shop the row showed then.
     */
    public class ItemClick implements View.OnClickListener {
        ShopitemBean itemBean;
        int type;

        // 1 location 2 mobile phone, anything else tel
        public ItemClick(int type, ShopitemBean itemBean) {
            this.type = type;
            this.itemBean = itemBean;
        }

        @Override
        public void onClick(View v) {
            // With no listener set, clicks are ignored.
            if (mCallback != null) {
                if (type == 1)
                    mCallback.LocationClick(itemBean);
                else if (type == 2)
                    mCallback.PhoneClick(itemBean);
                else
                    mCallback.TelClick(itemBean);
            }
        }
    }

    public interface ShopItemClickListener {
        void LocationClick(ShopitemBean itemBean);

        void PhoneClick(ShopitemBean itemBean);

        void TelClick(ShopitemBean itemBean);
    }

    class ViewHolder {
        @BindView(R.id.img_pic)
        ImageView imgPic;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_add)
        TextView tvShopAdd;
        @BindView(R.id.tv_shop_phone)
        TextView tvShopPhone;
        @BindView(R.id.tv_shop_tel)
        TextView tvShoptel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
