/*
 * Shows the signed-in user's coupons in a paged list with pull-to-refresh. onCreate binds views,
 * sets the title and back icon, registers this activity for header and footer pulls, attaches the
 * adapter over myList and loads page 1. getDathttp sends the page size, page index, uid and token.
 * completeListener replaces the list on a refresh or appends on a load-more, works out the page
 * count and updates the pull view's paging. errListener only stops both spinners and shows a
 * toast.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Adapter.LVMyBonusAdp;
import com.ho.Bean.BonusBean;
import com.ho.Bean.HResultBean;
import com.ho.Bean.MyBonusBean;
import com.ho.View.MyListview;
import com.ho.View.MyPagePullToRefreshView;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MyBonusActivity extends Activity implements MyPagePullToRefreshView.OnHeaderRefreshListener,
        MyPagePullToRefreshView.OnFooterRefreshListener{
    @BindView(R.id.img_topbar_left) ImageView imgTopbarLeft;
    @BindView(R.id.tv_topbar) TextView tvTopbar;
    @BindView(R.id.tv_topbar_right) TextView tvTopbarRight;
    @BindView(R.id.img_topbar_right) ImageView imgTopbarRight;
    @BindView(R.id.my_pull)MyPagePullToRefreshView myPull;
    @BindView(R.id.lv) MyListview lv ;
    /**
     * Wraps myList itself, so changes to myList show after notifyDataSetChanged.
     */
    private LVMyBonusAdp mAdapter;
    /**
     * Recomputed from the server's total on each successful reply.
     */
    private int mTotalPage = 1;
    /**
     * Sent as "num" and also used as the divisor for the page count.
     */
    private int mCurrentPageSize = 10;
    /**
     * One-based index of the last page received, updated only when a reply succeeds.
     */
    private int mCurrentPageIndex = 1 ;
    private ArrayList<BonusBean> myList =  new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybonus);
        ButterKnife.bind(this);
        setTop();
        initView();
        // The first load is a refresh (type 1), so the header spinner shows while it runs.
        getDathttp(1,1);
    }

    private void setTop() {
        tvTopbar.setText("我的优惠券");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }

    private void initView() {
        myPull.setLastUpdated(new Date().toString());
        myPull.setOnFooterRefreshListener(this);
        myPull.setOnHeaderRefreshListener(this);
        // The null check keeps an existing adapter if initView runs again.
        if (mAdapter == null) {
            mAdapter = new LVMyBonusAdp(MyBonusActivity.this,myList);
        }
        lv.setAdapter(mAdapter);
    }


    @OnClick(R.id.img_topbar_left)
    public void back () {
        this.finish();
    }

    private void refresh() {
        // The index is reset to 1 when page 1 arrives, so the next load-more asks for page 2.
        getDathttp(1, 1);
    }

    @Override
    public void onFooterRefresh(MyPagePullToRefreshView view) {
         // Asks for the page after the last one received; the index itself moves only when the
         // reply arrives, so a failed load-more asks for the same page next time.
         getDathttp(mCurrentPageIndex + 1,0);
    }

    @Override
    public void onHeaderRefresh(MyPagePullToRefreshView view) {
            refresh();
    }

    //type 0 加载更多   1 下拉
    private void getDathttp(int pageindex, int isRefres) {
        // Only a refresh shows the header spinner; a load-more relies on the footer pull's own
        // indicator.
        if (isRefres == 1) {
            myPull.headerRefreshingShow();
        }
        Map<String, String> params = new HashMap<>();
        params.put("num", "" + mCurrentPageSize);
        params.put("pageIndex", "" + pageindex);
        // The uid and token come from MyApplication, so the request carries the signed-in user's
        // credentials.
        params.put("uid",MyApplication.getInstance().getUid());
        params.put("token",MyApplication.getInstance().getToken());
        StringRequest request = VolleyRequestQueue.getMyBonusList(params,new completeListener(isRefres), new errListener(isRefres));
        VolleyHelper.getInstance(this).addToRequestQueue(request);
    }
    private class errListener implements Response.ErrorListener{
        int mType ;
        public errListener(int type){
            mType = type;
        }
        @Override
        public void onErrorResponse(VolleyError error) {
            // Both indicators are stopped whatever the request type, since only one of them is
            // running.
            myPull.onHeaderRefreshComplete();
            myPull.onFooterRefreshComplete();
            MyApplication.getInstance().ShowToast("商品列表加载失败");
        }
    }

    private class completeListener implements Response.Listener<String>{
        int mType ;
        public completeListener(int type){
            mType = type;
        }
        @Override
        public void onResponse(String response) {
            myPull.onHeaderRefreshComplete();
            myPull.onFooterRefreshComplete();
            HResultBean resultBean = HJsonHelp.getResult(response);
            MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            if (resultBean != null && resultBean.resultCode == 200){
                // The data part is parsed into MyBonusBean; a null result leaves the list alone
                // and shows "没有数据".
                MyBonusBean listBean = (MyBonusBean) HJsonHelp.getObjectByJson(resultBean.data,MyBonusBean.class);
                if (listBean != null) {
                    int total = listBean.total;
                    // Rounds up: a total of 25 with pages of 10 gives 2 + 1 = 3 pages, and a total
                    // of 20 gives exactly 2.
                    mTotalPage  = total/mCurrentPageSize + (total%mCurrentPageSize == 0 ? 0 :1);
                    if (myList == null) {
                        myList = new ArrayList<>();
                    }
                    // A refresh drops the old items and resets the index before adding page 1. A
                    // load-more keeps them and advances the index before appending.
                    if (mType  == 1 ) {
                        myList.clear();
                        mCurrentPageIndex = 1 ;
                    }else {
                        mCurrentPageIndex++;
                    }
                    if(listBean != null && listBean.bonus!=null){
                        myList.addAll(listBean.bonus);
                        mAdapter.notifyDataSetChanged();
                    }
                    // Reports the next page to fetch and the page count: after page 1 of 3 this
                    // calls setPage(2, 3).
                    myPull.setPage(mCurrentPageIndex + 1 ,mTotalPage);
                } else {
                    MyApplication.getInstance().ShowToast("没有数据");
                }
            }
        }
    }

}
