/*
 * Shows one tab of the user's orders as a paged list, filtered by the orderType argument.
 * onCreateView binds the views, reads the screen width, builds the adapter and asks for page 1.
 * Header pulls and successful order changes repeat that request, while footer pulls ask for the
 * page after mCurrentPageIndex. Each list request carries a flag (1 for refresh, 0 for load-more)
 * into its success listener, which either clears or extends myList and updates the page count. Row
 * buttons come back through adapterCallBack and lead either to the pay screen or to a confirm
 * dialog whose button posts a status change.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Adapter.LvOrderAdp;
import com.ho.Bean.HResultBean;
import com.ho.Bean.MyOrderBean;
import com.ho.Bean.OrderBean;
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

/**
 * 订单列表
 */
public class OrderListFragment extends Fragment implements MyPagePullToRefreshView.OnHeaderRefreshListener, MyPagePullToRefreshView.OnFooterRefreshListener {

    /**
     * Set by ButterKnife.bind in onCreateView; both views stay null until then.
     */
    @BindView(R.id.lv_order)
    MyListview lvOrder;
    @BindView(R.id.my_pull)
    MyPagePullToRefreshView myPull;
    /**
     * Pixel width of the default display, read in getDisplay and passed to the adapter when it is
     * first built.
     */
    private int mScreenWidth;
    private LvOrderAdp mAdapter;
    /**
     * Status filter from the fragment arguments, -1 when absent. It is sent as the request's
     * status parameter, and funcClick also uses it to choose its action.
     */
    int mOrderType;
    /**
     * Page count derived from the server's total in completeListener.
     */
    private int mTotalPage = 1;
    private int mCurrentPageSize = 10;
    /**
     * Last page index loaded successfully. Footer pulls request one past it, and only a successful
     * response moves it.
     */
    private int mCurrentPageIndex = 1;
    /**
     * Rows shown by the adapter. Responses clear or append to this list and then notify the
     * adapter.
     */
    private ArrayList<OrderBean> myList = new ArrayList<>();
    MyOrderBean mMyOrderBean;
    /**
     * Holds the most recently opened dialog so that dialogClick can dismiss it.
     */
    private InfoDailog mInfoDialog;
    private View mView;

    public OrderListFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_order_list, container, false);
        // Binding must come before iniLv and getDathttp, because both use myPull and lvOrder.
        ButterKnife.bind(this, mView);
        // The width is read before iniLv because the adapter constructor takes it.
        getDisplay();
        iniLv();
        getDathttp(1, 1);
        return mView;
    }

    private void getDisplay() {
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        mScreenWidth = display.getWidth();
    }

    /**
     * 列表初始化
     */
    public void iniLv() {
        // getArguments() must be non-null here or this throws; a missing key gives -1.
        mOrderType = getArguments().getInt("orderType", -1);
        myPull.setLastUpdated(new Date().toString());
        myPull.setOnFooterRefreshListener(this);
        myPull.setOnHeaderRefreshListener(this);
        // The adapter is created once per fragment instance and is reattached to the ListView each
        // time the view is recreated.
        if (mAdapter == null) {
            mAdapter = new LvOrderAdp(getActivity(), mScreenWidth, mOrderType, myList);
        }
        mAdapter.setCallback(new adapterCallBack());
        lvOrder.setAdapter(mAdapter);

    }
    public void refresh(){
        // A refresh response clears the list and resets the index to 1; a failed one keeps both.
        getDathttp(1, 1);
    }



    @Override
    public void onFooterRefresh(MyPagePullToRefreshView view) {
        // Asks for the next page with flag 0, so a success appends rather than replaces.
        getDathttp(mCurrentPageIndex + 1, 0);
    }

    @Override
    public void onHeaderRefresh(MyPagePullToRefreshView view) {
        refresh();
    }

    /**
     * 获取订单列表
     *
     * @param pageindex
     * @param isRefres
     */
    private void getDathttp(int pageindex, int isRefres) {
        /**
         * isRefres
         * 1刷新
         * 0加载
         */
        if (isRefres == 1) {
            // Only a refresh shows the header spinner; both list listeners close the header and
            // footer indicators.
            myPull.headerRefreshingShow();
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        // num is the fixed page size of 10, and status is this tab's order type.
        params.put("num", "" + mCurrentPageSize);
        params.put("pageIndex", "" + pageindex);
        params.put("status", "" + mOrderType);
        // Passing isRefres to both listeners lets the response choose between clearing and
        // appending.
        StringRequest req = VolleyRequestQueue.getMyOrderList(params, new completeListener(isRefres), new errListener(isRefres));
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(req);
    }

    /**
     * 确认订单
     *
     * @param orderid
     */
    private void okOrder(final String orderid) {
        mInfoDialog = new InfoDailog(getActivity());
        mInfoDialog.show();
        // Type 1 leads dialogClick to call ChangeOrder with status 1.
        mInfoDialog.setData("确认该订单？", "确认", "暂不确认", new dialogClick(1, orderid));
    }

    /**
     * 取消订单
     *
     * @param orderid
     */
    private void cancleOrder(final String orderid) {
        mInfoDialog = new InfoDailog(getActivity());
        mInfoDialog.show();
        // Type 2 leads dialogClick to call ChangeOrder with status 2.
        mInfoDialog.setData("确认取消该订单？", "确认取消", "暂不取消", new dialogClick(2, orderid));
    }


    /**
     * 修改订单状态
     *
     * @param orderid
     */
    private void ChangeOrder(int type, final String orderid) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderid);
        // The status sent is the dialog type: 1 after the confirm dialog, 2 after the cancel
        // dialog.
        params.put("status", "" + type);
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        StringRequest req = VolleyRequestQueue.getChangeOrder(params, new completeListener2(type), new errListener2(type));
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(req);
    }


    /**
     * 列表请求回调
     */
    private class completeListener implements Response.Listener<String> {
        int mType;

        public completeListener(int type) {
            this.mType = type;
        }

        @Override
        public void onResponse(String response) {
            // Both indicators are closed first, so the spinner stops whatever the result code.
            myPull.onHeaderRefreshComplete();
            myPull.onFooterRefreshComplete();
            HResultBean resultBean = HJsonHelp.getResult(response);
            // The server message is shown for every parsed response, whether it succeeded or not.
            MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            if (resultBean != null && resultBean.resultCode == 200) {
                MyOrderBean listBean = (MyOrderBean) HJsonHelp.getObjectByJson(resultBean.data, MyOrderBean.class);
                mMyOrderBean = listBean;
                if (listBean != null) {
                    int total = listBean.total;
                    // Ceiling division: a total of 23 with page size 10 gives 2 + 1 = 3 pages, 20
                    // gives 2, and 0 gives 0.
                    mTotalPage = total / mCurrentPageSize + ((total % mCurrentPageSize) == 0 ? 0 : 1);
                    if (myList == null) {
                        myList = new ArrayList<>();
                    }
                    // A refresh replaces the rows and resets the index. A load-more moves the index to
                    // the page just received and then appends.
                    if (mType == 1) {
                        myList.clear();
                        mCurrentPageIndex = 1;
                    } else
                        mCurrentPageIndex++;
                    if (listBean != null && listBean.list != null) {
                        myList.addAll(listBean.list);
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.notifyDataSetChanged();
                    // The pull view gets the next page number and the page count, for example 2
                    // and 3 after page 1 of a 23-row total.
                    myPull.setPage(mCurrentPageIndex + 1, mTotalPage);
                } else {
                    // Reached when a 200 response's data does not parse into a MyOrderBean; the
                    // list is left as it was.
                    MyApplication.getInstance().ShowToast("没有数据");
                }

            }

        }

    }

    private class errListener implements Response.ErrorListener {
        int mType;

        public errListener(int type) {
            this.mType = type;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // The list and page index are untouched, so the next footer pull retries the same
            // page.
            myPull.onHeaderRefreshComplete();
            myPull.onFooterRefreshComplete();
            MyApplication.getInstance().ShowToast("列表加载失败");
        }
    }

    private class completeListener2 implements Response.Listener<String> {
        int mType;

        public completeListener2(int type) {
            this.mType = type;
        }

        @Override
        public void onResponse(String response) {
            HResultBean resultBean = HJsonHelp.getResult(response);
            MyApplication.getInstance().ShowToast(resultBean.resultMessage);
            // After a successful confirm or cancel, page 1 is reloaded so the tab shows the new
            // status.
            if (resultBean != null && resultBean.resultCode == 200) {
                if (mType == 1) {
                    refresh();
                } else if (mType == 2) {
                    refresh();

                }
            }

        }


    }

    private class errListener2 implements Response.ErrorListener {
        int mType;

        public errListener2(int type) {
            this.mType = type;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // A failed status change only shows a toast; the list is not reloaded.
            MyApplication.getInstance().ShowToast("失败");
        }
    }

    private class dialogClick implements View.OnClickListener {
        int type;
        String orderid;

        public dialogClick(int type, String orderid) {
            this.type = type;
            this.orderid = orderid;
        }

        @Override
        public void onClick(View v) {
            // Any other type does nothing and leaves the dialog open.
            switch (type) {
                case 1:
                    mInfoDialog.dismiss();
                    ChangeOrder(1, orderid);
                    break;
                case 2:
                    mInfoDialog.dismiss();
                    ChangeOrder(2, orderid);
                    break;
            }

        }

    }

    /**
     * 列表单子点击事件
     */
    private class adapterCallBack implements LvOrderAdp.OrderAdpCallBack {

        @Override
        public void funcClick(int position, int ordertype) {
            OrderBean item = (OrderBean) mAdapter.getItem(position);
            // The action depends on the fragment's tab, not on the ordertype argument. Tabs other
            // than pay and service ignore the click.
            switch (mOrderType) {
                case gotoIntent.ORDERTYPE_PAY:
                    // order_amount must be a numeric string or parseDouble throws; the parsed
                    // price, order_sn and 122 are handed to gotoPay.
                    double price = Double.parseDouble(item.order_amount);
                    gotoIntent.gotoPay(getActivity(), CommitOrderPayActivity.class, 122, item.order_sn, price);
                    break;
                case gotoIntent.ORDERTYPE_SERVICE:
                    okOrder(item.order_id);
                    break;
            }
        }

        @Override
        public void detailClick(int postion) {
            // postion indexes myList directly, so it must match the adapter's row order.
            gotoIntent.gotoMyOrderDetail(getActivity(), OrderDetailActivity.class, gotoIntent.TAG_ORDERLIST_ACTIVITY, mOrderType, myList.get(postion));
        }
    }

}
