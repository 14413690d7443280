/*
 * Lists the user's own published car listings in a paged pull-to-refresh list, with actions to
 * publish a new one, open a detail screen, or delete an entry. getDathttp sends a Volley request
 * carrying page size, page index, and the app's uid and token. completeListener parses the reply
 * into myList, the list LvReleaseAdp also reads, and updates the pager. A refresh (isRefres 1)
 * replaces page 1, and a footer load (0) appends the next page. Deletion runs from the adapter's
 * callback through a confirm dialog to deleterelease, whose success reloads page 1. Any RESULT_OK
 * return from a launched screen also reloads.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Adapter.LvReleaseAdp;
import com.ho.Bean.CarInfoBean;
import com.ho.Bean.CarInfoListBean;
import com.ho.Bean.HResultBean;
import com.ho.View.MyListview;
import com.ho.View.MyPagePullToRefreshView;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;
import com.ho.dialog.InfoDailog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MyReleaseActivity extends Activity implements
        MyPagePullToRefreshView.OnHeaderRefreshListener,
        MyPagePullToRefreshView.OnFooterRefreshListener {
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.lv_myrelease)
    MyListview lvMyrelease;
    @BindView(R.id.my_pull)
    MyPagePullToRefreshView myPull;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    /**
     * Built once in initLv over myList, so completeListener must change that same list in place
     * and then call notifyDataSetChanged.
     */
    private LvReleaseAdp mAdapter;
    //window宽度
    private int mScreenWidth;
    /**
     * Total page count derived from the server's item total. It is passed to myPull.setPage.
     */
    private int mTotalPage = 1;
    /**
     * Sent as the "num" parameter and also used as the divisor when computing mTotalPage.
     */
    private int mCurrentPageSize = 10;
    /**
     * The last page successfully loaded. A footer pull requests this value plus 1.
     */
    private int mCurrentPageIndex = 1;
    /**
     * Kept in a field so dialogClick can dismiss the dialog that delete opened.
     */
    private InfoDailog mInfoDialog;
    private ArrayList<CarInfoBean> myList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myrelease);
        ButterKnife.bind(this);
        // This must run before initLv, because the adapter is constructed with mScreenWidth.
        getDisplay_2();
        initTop();
        initLv();
        refresh();
    }

    private void initTop() {
        tvTopbar.setText("我的发布");
        tvTopbarRight.setText("发布信息");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }


    private void getDisplay_2() {
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay();
        // The window's pixel width, which is passed to LvReleaseAdp.
        mScreenWidth = display.getWidth();
    }

    private void initLv() {
        // Seeds the header's last-updated label with the current time in Date.toString form.
        myPull.setLastUpdated(new Date().toString());

        myPull.setOnFooterRefreshListener(this);
        myPull.setOnHeaderRefreshListener(this);

        // Guard so the adapter and its delete listener are created only once, even if initLv runs
        // again.
        if (mAdapter == null) {
            mAdapter = new LvReleaseAdp(this, mScreenWidth, myList, new deleteListener());
        }
        lvMyrelease.setAdapter(mAdapter);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_topbar_right)
    public void gotoRelease() {
        gotoIntent.gotorelease(this, ReleaseActivity.class, gotoIntent.TAG_MYRELEASE_ACTIVITY);
    }

    @OnItemClick(R.id.lv_myrelease)
    public void gotoDetail(int position) {
        // The item is taken from the adapter at the clicked position and handed to the detail
        // screen together with this activity's tag.
        gotoIntent.gotoCarDetail(this, CarinfoDetailActivity.class, gotoIntent.TAG_MYRELEASE_ACTIVITY, (CarInfoBean) mAdapter.getItem(position));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is ignored, so any screen started from here that returns OK triggers a
        // reload of page 1.
        if (resultCode == RESULT_OK) {
            refresh();
        }
    }

    /**
     * Reloads page 1. Passing isRefres 1 makes a successful response replace the list and reset the
     * index instead of appending to it.
     */
    private void refresh() {
        getDathttp(1, 1);
    }

    @Override
    public void onFooterRefresh(MyPagePullToRefreshView view) {
        // Requests the next page as an append (isRefres 0). mCurrentPageIndex moves only when the
        // reply succeeds, so a failed load retries the same page next time.
        getDathttp(mCurrentPageIndex + 1, 0);
    }

    @Override
    public void onHeaderRefresh(MyPagePullToRefreshView view) {
        refresh();
    }

    /**
     * Example: a footer load after page 2 sends num 10 and pageIndex 3. isRefres 1 also shows the
     * header spinner before the request goes out.
     */
    private void getDathttp(int pageindex, int isRefres) {
        if (isRefres == 1) {
            myPull.headerRefreshingShow();
        }
        Map<String, String> params = new HashMap<>();
        params.put("num", "" + mCurrentPageSize);
        params.put("pageIndex", pageindex + "");
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());

        StringRequest req = VolleyRequestQueue.getMyRelease(params, new completeListener(isRefres), new errListener(isRefres));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    /**
     * mType is the isRefres value of the request this listener belongs to. It decides whether the
     * reply replaces or extends the list.
     */
    private class completeListener implements Response.Listener<String> {
        int mType;

        public completeListener(int type) {
            mType = type;
        }

        @Override
        public void onResponse(String s) {
            // Both indicators are stopped first, whichever started the load, so they also stop
            // when the reply is rejected or unparseable.
            myPull.onHeaderRefreshComplete();
            myPull.onFooterRefreshComplete();
            HResultBean resultBean = HJsonHelp.getResult(s);
            if (resultBean != null) {
                // The server message is toasted whenever parsing succeeds, including on success.
                MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            }
            if (resultBean != null && resultBean.resultCode == 200) {
                CarInfoListBean listBean = (CarInfoListBean) HJsonHelp.getObjectByJson(resultBean.data, CarInfoListBean.class);
                if (listBean != null) {
                    int total = listBean.total;
                    // Ceiling division. For example, total 25 with size 10 gives 2 + 1 = 3 pages,
                    // total 20 gives 2, and total 0 gives 0.
                    mTotalPage = total / mCurrentPageSize + (total % mCurrentPageSize == 0 ? 0 : 1);
                    if (myList == null)
                        myList = new ArrayList<CarInfoBean>();
                    // A refresh clears the list and sets the index to 1. An append moves the
                    // index to the page just received.
                    if (mType == 1) {
                        myList.clear();
                        mCurrentPageIndex = 1;
                    } else {
                        // The increment lines up with the index because an append always requests
                        // mCurrentPageIndex + 1.
                        mCurrentPageIndex++;
                    }
                    if (listBean != null && listBean.list != null)
                        myList.addAll(listBean.list);
                    mAdapter.notifyDataSetChanged();
                    // Passes the next page number to request along with the total. For example,
                    // after page 2 of 3 this is setPage(3, 3).
                    myPull.setPage(mCurrentPageIndex + 1, mTotalPage);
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
        public void onErrorResponse(VolleyError volleyError) {
            myPull.onHeaderRefreshComplete();
            myPull.onFooterRefreshComplete();
            // On a network error the list, the page index and mTotalPage stay as they were.
            MyApplication.getInstance().ShowToast("加载失败");
        }
    }

    private class deleteListener implements LvReleaseAdp.releaseListener {

        @Override
        public void delete(int position) {
            // A new dialog is made for each delete tap and replaces the field, so dialogClick
            // dismisses the most recent one.
            mInfoDialog = new InfoDailog(MyReleaseActivity.this);
            mInfoDialog.show();
            // The position is captured now but resolved against the adapter only when the dialog
            // button is clicked.
            mInfoDialog.setData("确认删除改发布信息？", "确认删除", "暂不删除", new dialogClick(1, position));
        }
    }

    private class dialogClick implements View.OnClickListener {
        int type;
        int position;

        public dialogClick(int type, int position) {
            this.type = type;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            mInfoDialog.dismiss();
            // The item is looked up at click time from the current adapter contents, and its
            // esc_id identifies the listing to delete.
            CarInfoBean item = (CarInfoBean) mAdapter.getItem(position);
            deleterelease(item.esc_id);
        }
    }

    /**
     * goodsid is the listing's esc_id. uid and token are sent as in the list request.
     */
    private void deleterelease(String goodsid) {
        Map<String, String> params = new HashMap<>();
        params.put("esc_id", goodsid);
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        StringRequest req = VolleyRequestQueue.getDeleteRelease(params, new completeList2(1), new ErrorListener2(1));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    private class completeList2 implements Response.Listener<String> {
        private int mType;

        public completeList2(int pType) {
            mType = pType;
        }

        @Override
        public void onResponse(String s) {
            HResultBean resultBean = HJsonHelp.getResult(s);
            // Only result code 200 shows a message and reloads page 1. Other codes and unparseable
            // replies produce no visible change.
            if (resultBean != null && resultBean.resultCode == 200) {
                MyApplication.getInstance().ShowToast("删除成功");
                refresh();
            }
        }
    }

    private class ErrorListener2 implements Response.ErrorListener {
        private int mType;

        public ErrorListener2(int pType) {
            mType = pType;
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // The list is left unchanged when the delete request fails.
            MyApplication.getInstance().ShowToast("删除失败");
        }
    }
}
