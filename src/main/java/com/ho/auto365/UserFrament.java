/*
 * Shows the member-centre screen: a list with a header holding the user's name, points, picture
 * and four order shortcuts, followed by menu rows built from the meb string array and the imgSrc
 * icons. onCreateView binds the views, prepares image loading and builds the header and list.
 * onResume then fills the header from the user record held by MyApplication. Tapping the sign text
 * sends a sign request; on success it shows the points earned and requests the user info again,
 * whose response replaces the stored record and redraws the header. The header shortcuts, the list
 * rows and the settings icon each open another activity through gotoIntent.
 */
package com.ho.auto365;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Adapter.LvMebAdp;
import com.ho.Bean.HResultBean;
import com.ho.Bean.Userbean;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;
import com.ho.dialog.InfoDailog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.Map;

public class UserFrament extends Fragment implements View.OnClickListener{

    private View mView;

    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.lv_meb)
    ListView lvMeb;

    private View mHeadView;

    private LvMebAdp mAdapter;


    private ImageView imgUsericon;

    private TextView tvUserName;

    private TextView tvUserPoint;

    private TextView tvSign;

    private InfoDailog mInfoDialog;

    private ImageLoader mImageLoader;

    private DisplayImageOptions mOptions;

    /**
     * Icons for the menu rows, paired by position with the meb string array in setData. It has
     * eight entries, matching list positions 1 to 8.
     */
    private int[] imgSrc = {
            R.mipmap.meb04,
            R.mipmap.meb05,
            R.mipmap.meb06,
            R.mipmap.meb07,
            R.mipmap.meb08,
            R.mipmap.meb09,
            R.mipmap.meb10,
            R.mipmap.meb11};

    /**
     * Header areas that open MyOrderActivity, each with its own order type set in initLv.
     */
    private View llMyOrder;
    private View llWaitPay;
    private View llWaitService;
    private View llWaitComment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_user,container,false);
        // Binding must come before initTop and initLv, because both use the bound topbar and list
        // fields.
        ButterKnife.bind(this,mView);
        mImageLoader = MyApplication.initImageLoader(getActivity(),0);
        mOptions = MyApplication.initOptions(R.mipmap.usericon_default,true);
        initTop();
        initLv();

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes made to the stored user record while another screen was
        // showing appear here. It relies on initLv having already set the header fields.
        updateUI();
    }

    @OnClick(R.id.img_topbar_right)
    public void gotoSetting(){
        gotoIntent.gotoSetting(getActivity(),MySettingActivity.class,gotoIntent.TAG_USERCENTER_ACTIVITY);
    }

    private void initTop(){
        tvTopbar.setText("会员中心");
        imgTopbarRight.setImageResource(R.mipmap.set);
    }

    private void initLv(){
        // Inflated with no parent because the list adds it as a header view. Its children are
        // looked up once and kept in fields that updateUI writes to.
        mHeadView = getActivity().getLayoutInflater().inflate(R.layout.layout_user_head,null);
        imgUsericon = (ImageView) mHeadView.findViewById(R.id.img_icon);
        tvUserName = (TextView) mHeadView.findViewById(R.id.tv_username);
        tvUserPoint = (TextView) mHeadView.findViewById(R.id.tv_user_code);
        tvSign = (TextView) mHeadView.findViewById(R.id.tv_sign);
        tvSign.setOnClickListener(this);

        llMyOrder =mHeadView.findViewById(R.id.in_myorder);
        llWaitPay = mHeadView.findViewById(R.id.ll_order_waitpay);
        llWaitService = mHeadView.findViewById(R.id.ll_order_waitservice);
        llWaitComment = mHeadView.findViewById(R.id.ll_order_waitcomment);


        llMyOrder.setOnClickListener(new orderClick(gotoIntent.ORDERTYPE_ALL));
        llWaitPay.setOnClickListener(new orderClick(gotoIntent.ORDERTYPE_PAY));
        llWaitService.setOnClickListener(new orderClick(gotoIntent.ORDERTYPE_SERVICE));
        llWaitComment.setOnClickListener(new orderClick(gotoIntent.ORDERTYPE_COMMENT));

        // The header takes list position 0, which shifts every menu row down by one in itemClick.
        lvMeb.addHeaderView(mHeadView);
        // The adapter is created once per fragment instance. Later onCreateView calls reuse it and
        // only reset its data.
        if (mAdapter == null){
            mAdapter = new LvMebAdp(getActivity());
        }
        mAdapter.setData(getResources().getStringArray(R.array.meb),imgSrc);
        lvMeb.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_sign:
                gotoSign();
                break;
        }
    }

    /**
     * pointts is the points value taken from the sign response. The dialog's button only dismisses
     * it.
     */
    private void showInfoBySign(String pointts) {
        mInfoDialog = new InfoDailog(getActivity());
        mInfoDialog.show();
        mInfoDialog.setData("签到成功+"+pointts+"积分","确定","关闭",new OnClickListener() {
            @Override
            public void onClick(View v) {
                mInfoDialog.dismiss();
            }
        });
    }

    /**
     * Click listener that carries the order type MyOrderActivity is opened with. There is one
     * instance for each header area.
     */
    public class orderClick implements OnClickListener{

        /**
         * Order type passed through to gotoMyOrder unchanged.
         */
        int type;

        public orderClick(int type){
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            gotoIntent.gotoMyOrder(UserFrament.this.getActivity(),MyOrderActivity.class,gotoIntent.TAG_USERCENTER_ACTIVITY,type);
        }
    }

    /**
     * position counts the header as 0, so row 1 is the first menu entry. A header tap, or any
     * position above 8, matches no case and does nothing.
     */
    @OnItemClick(R.id.lv_meb)
    public void itemClick(int position){
        switch (position){
            case 1:
                gotoIntent.gotoMyRelease(getActivity(),CodeShopActivity.class,gotoIntent.TAG_USERCENTER_ACTIVITY);
                break;
            case 2:
                gotoIntent.gotoMyRelease(getActivity(),MyReleaseActivity.class,gotoIntent.TAG_USERCENTER_ACTIVITY);
                break;
            case 3:
                gotoIntent.gotoMyBonusList(getActivity(),MyBonusActivity.class,gotoIntent.TAG_USERCENTER_ACTIVITY);
                break;
            case 4:
                gotoIntent.gotoMyCollect(getActivity(), MyCollectActivity.class,gotoIntent.TAG_USERCENTER_ACTIVITY);
                break;
            case 5:
                // These last four cases pass 20 as the third argument, where the earlier cases
                // pass TAG_USERCENTER_ACTIVITY.
                gotoIntent.gotoEditUserInfo(getActivity(), MyEditUserInfoActivity.class,20);
                break;
            case 6:
                gotoIntent.gotoEditPwd(getActivity(), MyChangePwd.class,20);
                break;
            case 7:
                gotoIntent.gotoInfoList(getActivity(), MyInfolistActivity.class,20);
                break;
            case 8:
                gotoIntent.gotoFeedback(getActivity(), MyFeedBackActivity.class,20);
                break;
        }
    }

    /**
     * When no user record is stored, shows a greeting without a name, a points label with no value
     * and the default icon. Otherwise the picture URL is loaded into the icon with mOptions.
     */
    public void updateUI(){

        Userbean userbean = MyApplication.getInstance().mUserbean;
        if (userbean != null){
            tvUserName.setText("您好！"+userbean.user_name);
            tvUserPoint.setText("我的积分:"+userbean.pay_points);
            mImageLoader.displayImage(userbean.user_pic,imgUsericon,mOptions);
        }else{
            tvUserName.setText("您好!");
            tvUserPoint.setText("我的积分:");
            imgUsericon.setImageResource(R.mipmap.usericon_default);
        }
    }

    /**
     * Requests the user record using the stored uid and token. Type 2 sends the response into the
     * user-record branch of OnCompeletListener.
     */
    public void updateUserInfo(){
        Map<String,String> params = new HashMap<>();
        params.put("uid",MyApplication.getInstance().getUid());
        params.put("token",MyApplication.getInstance().getToken());
        StringRequest req = VolleyRequestQueue.getUserInfo(params,new OnCompeletListener(2),new OnErrListener(2));
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(req);
    }

    /**
     * 签到
     */
    private void gotoSign(){
        // Type 1 marks the response as a sign result for OnCompeletListener and OnErrListener.
        Map<String,String> params = new HashMap<>();
        params.put("uid",MyApplication.getInstance().getUid());
        params.put("token",MyApplication.getInstance().getToken());
        StringRequest req = VolleyRequestQueue.getSign(params,new OnCompeletListener(1),new OnErrListener(1));
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(req);
    }

    /**
     * mType tells sign (1) and user-info (2) requests apart. Both branches show the same toast.
     */
    private class OnErrListener implements Response.ErrorListener{

        int mType;

        public OnErrListener(int pType){
            mType = pType;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            if (mType == 1){
                MyApplication.getInstance().ShowToast("服务器无响应");
            }else{
                MyApplication.getInstance().ShowToast("服务器无响应");
            }
        }
    }

    /**
     * Handles both request kinds. A result code of 200 means success; any other parsed result
     * shows its message; a null result from getResult is ignored.
     */
    private class OnCompeletListener implements Response.Listener<String>{

        int mType;

        public OnCompeletListener(int pType){
            mType = pType;
        }

        @Override
        public void onResponse(String response) {
            HResultBean resultBean = HJsonHelp.getResult(response);
            if (resultBean != null && resultBean.resultCode == 200){
                if (mType == 1){
                    String points = HJsonHelp.getSignPoints(resultBean.data);
                    showInfoBySign(points);
                    // After a sign, the user info is requested again, so the header shows the new
                    // points only once that second response arrives.
                    updateUserInfo();
                    MyApplication.getInstance().ShowToast(resultBean.resultMessage);
                }else{
                    // Any mType other than 1 is treated as a user-info response. The parsed record
                    // replaces the application's copy before updateUI reads it.
                    Userbean bean = (Userbean) HJsonHelp.getObjectByJson(resultBean.data,Userbean.class);
                    MyApplication.getInstance().setUserBean(bean);
                    updateUI();
                }

            }else if (resultBean != null) {
                MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            }
        }
    }



}
