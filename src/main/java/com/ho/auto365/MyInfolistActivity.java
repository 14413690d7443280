/*
 * Paged list of comment items with pull-to-refresh. getDathttp sends the page index, a page size
 * of 10, uid and token. completeListener parses a CommentBean, recomputes the page count and
 * either replaces the list (type 1, used by the first load and header pulls) or appends to it
 * (type 0, footer pulls). It then tells myPull the next page and the total. mCurrentPageIndex
 * changes only on a successful response, so a failed footer pull asks for the same page again next
 * time. myList is the adapter's data, so it is changed in place and the adapter notified.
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
import com.ho.Adapter.LvCommentAdp;
import com.ho.Bean.CommentBean;
import com.ho.Bean.CommentItemBean;
import com.ho.Bean.HResultBean;
import com.ho.View.MyListview;
import com.ho.View.MyPagePullToRefreshView;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MyInfolistActivity extends Activity implements MyPagePullToRefreshView.OnHeaderRefreshListener, MyPagePullToRefreshView.OnFooterRefreshListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinfolist);
        ButterKnife.bind(this);
        setTop();
        initView();
        // First load uses type 1, which shows the header spinner and replaces the list.
        getDathttp(1, 1);
    }

    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.lv)
    MyListview lv;
    @BindView(R.id.my_pull)
    MyPagePullToRefreshView myPull;

    private void setTop() {
        tvTopbar.setText("信息中心");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
        tvTopbarRight.setText("咨询");
    }

    private LvCommentAdp mAdapter;


    private void initView() {
        // Uses Date.toString, so the label shows the device's default date format and time zone.
        myPull.setLastUpdated(new Date().toString());
        myPull.setOnFooterRefreshListener(this);
        myPull.setOnHeaderRefreshListener(this);
        // The adapter keeps this myList reference, which is why responses clear and add to that
        // list rather than assigning a new one.
        if (mAdapter == null) mAdapter = new LvCommentAdp(this, myList);
        lv.setAdapter(mAdapter);

    }


    @OnClick(R.id.img_topbar_left)
    public void back() {
        this.finish();
    }

    private int mTotalPage = 1;                   //总页数
    private int mCurrentPageSize = 10;          //当前要分页的数量
    /**
     * Last page successfully loaded; a footer pull requests this value plus one.
     */
    private int mCurrentPageIndex = 1;          //当前页数
    private ArrayList<CommentItemBean> myList = new ArrayList<>();


    private void refresh() {
        // On a successful response, type 1 clears the list and resets the index, so the next
        // footer pull asks for page 2; a failed one keeps both.
        getDathttp(1, 1);
    }

    @OnClick(R.id.tv_topbar_right)
    public void gotoFeedback() {
        gotoIntent.gotoFeedback(this, MyFeedBackActivity.class, gotoIntent.TAG_INFO_LIST);
    }


    @Override
    public void onFooterRefresh(MyPagePullToRefreshView view) {
        // With page 1 loaded this asks for page 2; type 0 skips the header spinner and appends the
        // result.
        getDathttp(mCurrentPageIndex + 1, 0);
    }

    @Override
    public void onHeaderRefresh(MyPagePullToRefreshView view) {
        refresh();
    }
    private void getDathttp(final int pageindex, final int isRefres) {
        // Only replacing loads show the header spinner; footer pulls rely on myPull's own footer
        // state.
        if (isRefres == 1) myPull.headerRefreshingShow();
        Map<String, String> params = new HashMap<>();
        // Page size here must match mCurrentPageSize, which the response handler also uses to
        // count pages.
        params.put("num", "" + mCurrentPageSize);  //数量
        params.put("pageIndex", "" + pageindex);  //页数
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        StringRequest req = VolleyRequestQueue.getInfoList(params, new completeListener(isRefres), new errListener(isRefres));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    private class completeListener implements Response.Listener<String> {
        int mType;
        public completeListener(int type) {
            mType = type;
        }
        @Override
        public void onResponse(String response) {
            // Both indicators are reset whichever pull started the request, so neither stays
            // spinning.
            myPull.onHeaderRefreshComplete();
            myPull.onFooterRefreshComplete();
            HResultBean resultBean = HJsonHelp.getResult(response);

            // The server's message is shown for any parsed result, including a successful one.
            if (resultBean != null) MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            if (resultBean != null && resultBean.resultCode == 200) {
                CommentBean listBean = (CommentBean) HJsonHelp.getObjectByJson(resultBean.data,CommentBean.class);
                // listBean is null when data cannot be mapped to CommentBean, which leads to the
                // no-data toast and leaves the list unchanged.
                if (listBean != null) {
                    int total = listBean.total;
                    // Ceiling division: total 25 gives 2 + 1 = 3 pages, total 20 gives 2, and
                    // total 0 gives 0.
                    mTotalPage = total / mCurrentPageSize + (total % mCurrentPageSize == 0 ? 0 : 1);   //计算分页数量
                    if (myList == null) myList = new ArrayList<>();
                    if (mType == 1) {
                        myList.clear();
                        mCurrentPageIndex = 1;
                    } else mCurrentPageIndex++;
                    if(listBean!=null&&listBean.list!=null){
                        myList.addAll(listBean.list);
                        mAdapter.notifyDataSetChanged();
                    }
                    // Passes the page a footer pull would fetch next; after the first load with 25
                    // items this is setPage(2, 3).
                    myPull.setPage((mCurrentPageIndex + 1), mTotalPage);

                } else MyApplication.getInstance().ShowToast("没有数据");
            }
        }
    }
    private class errListener implements Response.ErrorListener {
        int mType;
        public errListener(int type) {
            mType = type;
        }
        @Override
        public void onErrorResponse(VolleyError error) {
            myPull.onHeaderRefreshComplete();
            myPull.onFooterRefreshComplete();
            // On failure the list, the page index and the page count all stay as they were.
            MyApplication.getInstance().ShowToast("商品列表加载失败");
        }
    }


}
