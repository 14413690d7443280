/*
 * Shows the user's collected goods in a grid with pull-to-refresh paging and lets the user remove
 * one. onCreate reads the screen width first, because initGv passes it to the adapter; it then
 * sets the title, wires the pull view's header and footer listeners, and loads page 1. getDathttp
 * posts page size, page index, uid and token. completeListener either replaces myList (type 1) or
 * appends to it (type 0), moves the page index and tells the pull view which page comes next. A
 * delete request from the adapter opens a confirm dialog; confirming sends status 2 through
 * collect, and success reloads page 1.
 */
package com.ho.auto365;

import android.app.Activity;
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
import com.ho.Adapter.GvCollectProductAdp;
import com.ho.Bean.HResultBean;
import com.ho.Bean.MyCollectBean;
import com.ho.View.MyGridview;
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

public class MyCollectActivity extends Activity implements MyPagePullToRefreshView.OnHeaderRefreshListener, MyPagePullToRefreshView.OnFooterRefreshListener {
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.gv_collect)
    MyGridview gvCollect;
    @BindView(R.id.my_pull)
    MyPagePullToRefreshView myPull;

    private GvCollectProductAdp mAdapter;
    private InfoDailog mInfoDialog;
    /**
     * Pixel width of the default display; set in getDisplay_2 and handed to the adapter when
     * initGv creates it.
     */
    private int mScreenWidth;

    /**
     * Derived from the server's total in completeListener and passed to the pull view so that it
     * knows when the last page is reached.
     */
    private int mTotalPage = 1;
    private int mCurrentPageSize = 10;
    /**
     * Index of the last page loaded; a footer pull asks for the one after it.
     */
    private int mCurrentPageIndex = 1;//当前是第几页
    /**
     * Handed to the adapter at creation and then changed in place, followed by
     * notifyDataSetChanged.
     */
    private ArrayList<MyCollectBean.collectBean> myList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
        // Must run before initGv, otherwise the adapter would get a width of 0.
        getDisplay_2();
        initTop();
        initGv();
        // Type 1 shows the header spinner and, on success, replaces the list.
        getDathttp(1, 1);
    }

    private void initGv() {
        myPull.setLastUpdated(new Date().toString());
        myPull.setOnFooterRefreshListener(this);
        myPull.setOnHeaderRefreshListener(this);
        // The adapter is built only once and reused if initGv runs again.
        if (mAdapter == null) {
            mAdapter = new GvCollectProductAdp(this, mScreenWidth, myList, new deleteListener());
        }
        gvCollect.setAdapter(mAdapter);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        this.finish();
    }

    private void refresh() {
        // The index is reset when the reloaded first page arrives; it is advanced only when an
        // appended page arrives.
        getDathttp(1,1);
    }


    /**
     * Only called with 2 in this class, from the delete confirmation; the server reply goes to
     * completeList2 and ErrorListener2.
     */
    private void collect(int type, String goodsid) {
        // status 1收藏 2取消收藏
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", goodsid);
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        params.put("status", type + "");
        StringRequest req = VolleyRequestQueue.getCollectStatus(params, new completeList2(type), new ErrorListener2(type));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    private void initTop() {
        tvTopbar.setText("我的收藏");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }

    private void getDisplay_2() {
        WindowManager windowManager = this.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        mScreenWidth = display.getWidth();
    }

    @OnItemClick(R.id.gv_collect)
    public void itemClick(int position) {
        // The adapter item is cast to the collect bean to read its goods_id.
        MyCollectBean.collectBean item = (MyCollectBean.collectBean) mAdapter.getItem(position);
        gotoIntent.gotoPruduct(this, ProductDetailActivity.class, 13, item.goods_id, false);
    }

    @Override
    public void onFooterRefresh(MyPagePullToRefreshView view) {
        // The index is not advanced here but in completeListener, so a failed load leaves it
        // unchanged and the next pull asks for the same page again.
        getDathttp(mCurrentPageIndex + 1, 0);

    }

    @Override
    public void onHeaderRefresh(MyPagePullToRefreshView view) {
        refresh();
    }

    private void getDathttp(int pageindex, int isRefres) {
        // Only a reload of the first page shows the header spinner; footer loads use the pull
        // view's own footer state.
        if (isRefres == 1) {
            myPull.headerRefreshingShow();
        }
        Map<String, String> params = new HashMap<>();
        // Page size is fixed at 10 per request.
        params.put("num", mCurrentPageSize + "");
        params.put("pageIndex", pageindex + "");
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        StringRequest getProductRequest = VolleyRequestQueue.getCollectList(params, new completeListener(isRefres), new errListener(isRefres));
        VolleyHelper.getInstance(this).addToRequestQueue(getProductRequest);
    }

    private class errListener implements Response.ErrorListener {
        int mType;

        public errListener(int type) {
            mType = type;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Both indicators are stopped because this one listener serves header and footer loads
            // alike.
            myPull.onHeaderRefreshComplete();//刷新完成
            myPull.onFooterRefreshComplete();
            MyApplication.getInstance().ShowToast("列表加载失败");
        }
    }

    private class completeListener implements Response.Listener<String> {
        int mType;

        public completeListener(int type) {
            mType = type;
        }

        @Override
        public void onResponse(String response) {
            myPull.onHeaderRefreshComplete();//刷新完成
            myPull.onFooterRefreshComplete();
            HResultBean resultBean = HJsonHelp.getResult(response);
            // The server message is shown whatever the code, including on success.
            if (resultBean != null) {
                MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            }
            if (resultBean != null && resultBean.resultCode == 200) {
                MyCollectBean listBean = (MyCollectBean) HJsonHelp.getObjectByJson(resultBean.data, MyCollectBean.class);
                if (listBean != null) {
                    int total = listBean.total;
                    // Rounds up: total 25 gives 2 + 1 = 3 pages, total 20 gives 2 + 0 = 2, and
                    // total 0 gives 0.
                    mTotalPage = total / mCurrentPageSize
                            + (total % mCurrentPageSize == 0 ? 0 : 1);
                    if (myList == null) {
                        myList = new ArrayList<>();
                    }
                    // A refresh clears the old items and resets the page index; an append instead
                    // advances it.
                    if (mType == 1) {
                        // Clearing before adding stops a reload from doubling the items already
                        // shown.
                        myList.clear();
                        mCurrentPageIndex = 1;
                    } else {
                        mCurrentPageIndex += 1;
                    }
                    if (listBean != null && listBean.list != null) {
                        myList.addAll(listBean.list);
                        mAdapter.notifyDataSetChanged();
                    }

                    mAdapter.notifyDataSetChanged();
                    // Reports the next page to load; after the first of 3 pages this is setPage(2,
                    // 3).
                    myPull.setPage(mCurrentPageIndex + 1, mTotalPage);
                } else {
                    // Reached when the result code was 200 but the data could not be parsed into a
                    // MyCollectBean.
                    MyApplication.getInstance().ShowToast("没有数据");
                }
            }
        }
    }

    private class deleteListener implements GvCollectProductAdp.collectListener {
        @Override
        public void delete(int position) {
            // A new dialog is made for each delete request and kept in the field so that
            // dialogClick can dismiss it.
            mInfoDialog = new InfoDailog(MyCollectActivity.this);
            mInfoDialog.show();
            // The first argument (1) is stored in dialogClick but not read there; the position
            // decides which item is removed.
            mInfoDialog.setData("确定删除收藏商品？", "确认删除", "暂不删除", new dialogClick(1, position));
        }
    }

    private class dialogClick implements View.OnClickListener {
        int position;
        int type;

        public dialogClick(int type, int position) {
            this.type = type;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            mInfoDialog.dismiss();
            // The item is read from the adapter when the confirm button is pressed, using the
            // position captured at the delete request.
            MyCollectBean.collectBean tiem = (MyCollectBean.collectBean) mAdapter.getItem(position);
            collect(2, tiem.goods_id);
        }
    }

    private class ErrorListener2 implements Response.ErrorListener {
        private int mType;

        public ErrorListener2(int pType) {
            mType = pType;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Shown for any network or server failure of the collect request.
            MyApplication.getInstance().ShowToast("删除失败");
        }
    }

    private class completeList2 implements Response.Listener<String> {
        private int mType;

        public completeList2(int pType) {
            mType = pType;
        }

        @Override
        public void onResponse(String response) {
            HResultBean resultBean = HJsonHelp.getResult(response);
            // A non-200 code or an unparsable body shows nothing.
            if (resultBean != null && resultBean.resultCode == 200) {
                MyApplication.getInstance().ShowToast("删除成功");
                // Reloads page 1 instead of removing the item locally, which also resets paging.
                refresh();
            }
        }
    }
}
