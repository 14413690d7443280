/*
 * Shows a paged grid of CodeProductBean items with pull-to-refresh at the top and load-more at the
 * bottom. Each page is fetched with Volley as mCurrentPageSize items for a page index.
 * completeListener either replaces or appends to mProductList, recomputes mTotalPage from the
 * reported total and tells the pull view which page comes next. The isRefres flag, 1 for refresh
 * and 0 for load-more, travels from the request to the listener's mType and decides whether the
 * list is cleared. Tapping a product opens its detail screen.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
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
import com.ho.Adapter.GvCodeProductAdp;
import com.ho.Bean.CodeMallBean;
import com.ho.Bean.CodeProductBean;
import com.ho.Bean.HResultBean;
import com.ho.View.MyGridview;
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

public class CodeShopActivity extends Activity implements MyPagePullToRefreshView.OnHeaderRefreshListener,MyPagePullToRefreshView.OnFooterRefreshListener {
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
	@BindView(R.id.gv_code)
	MyGridview gvCode;
	@BindView(R.id.swip)
	MyPagePullToRefreshView swip;

	private GvCodeProductAdp mAdapter;
	private int mScreenWidth;

	/**
	 * mTotalPage is recomputed on each successful reply. mCurrentPageIndex is the last page
	 * loaded, so load-more asks for the one after it.
	 */
	private int mTotalPage = 1, mCurrentPageSize = 10, mCurrentPageIndex = 1;
    private ArrayList<CodeProductBean> mProductList = new ArrayList<>();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_code_shop);
        ButterKnife.bind(this);
		// Runs before initTop, which builds the adapter with mScreenWidth.
		getDisplay_2();
		initTop();
		// The first load counts as a refresh, so it shows the header indicator and replaces the
		// list.
		getDathttp(1,1);
	}
	
	private void initTop(){
		tvTopbar.setText("积分商城");
		imgTopbarLeft.setImageResource(R.mipmap.icon_back);

		// The adapter is built over mProductList, which the listeners change in place through
		// clear and addAll.
		if(mAdapter==null){
			mAdapter=new GvCodeProductAdp(this, mScreenWidth, mProductList);
		}
		gvCode.setAdapter(mAdapter);


		swip.setLastUpdated(new Date().toString());
		swip.setOnFooterRefreshListener(this);
		swip.setOnHeaderRefreshListener(this);

	}
	
	private void getDisplay_2(){
		WindowManager w=getWindowManager();
		Display d=w.getDefaultDisplay();
		mScreenWidth=d.getWidth();
	}

	private void refresh(){
		getDathttp(1,1);
	}

    @OnClick(R.id.img_topbar_left)
    public void back(){
        finish();
    }
	
	@OnItemClick(R.id.gv_code)
	public void itemClick(int position){
		CodeProductBean bean=(CodeProductBean)mAdapter.getItem(position);
		if(bean!=null){
			gotoIntent.gotoPruduct(this, ProductDetailActivity.class, gotoIntent.TAG_CODESHOP_ACTIVITY, bean.goods_id,true);
		}

	}

    // ----------------------数据获取-------------------------------
    private void getDathttp(int pageindex,int isRefres) {
		if(isRefres==1){
			// Only a refresh shows the header indicator here.
			swip.headerRefreshingShow();
		}
        Map<String, String> params = new HashMap<>();
        params.put("num", mCurrentPageSize + "");
        params.put("pageIndex", pageindex + "");

        StringRequest req = VolleyRequestQueue.getCodeProduct(params,new completeListener(isRefres),new errListener(isRefres));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

	@Override
	public void onFooterRefresh(MyPagePullToRefreshView view) {
		// Requests the page after mCurrentPageIndex with flag 0, so the reply is appended.
		getDathttp(mCurrentPageIndex+1,0);
	}

	@Override
	public void onHeaderRefresh(MyPagePullToRefreshView view) {
		refresh();
	}

	private class completeListener implements Response.Listener<String>{
		int mType;
		public completeListener(int type){
			this.mType=type;
		}

		@Override
		public void onResponse(String response) {
			// Both indicators are closed on every reply, before the result is checked.
			swip.onHeaderRefreshComplete();
			swip.onFooterRefreshComplete();

			HResultBean resultBean=HJsonHelp.getResult(response);
			// The server's resultMessage is shown as a toast even when resultCode is not 200.
			if(resultBean!=null) MyApplication.getInstance().ShowToast(resultBean.resultMessage);
			if(resultBean!=null&&resultBean.resultCode==200){
                CodeMallBean listBean = (CodeMallBean) HJsonHelp.getObjectByJson(resultBean.data, CodeMallBean.class);
                int total = listBean != null ? listBean.total : 0;
                // Ceiling division: a total of 25 with page size 10 gives 2 + 1 = 3 pages, a total
                // of 20 gives 2, and a total of 0 or a missing body gives 0.
                mTotalPage = total / mCurrentPageSize + ((total % mCurrentPageSize == 0) ? 0 : 1);
                if (mProductList == null) mProductList = new ArrayList<>();
                // A refresh replaces the items and resets the index. Load-more appends, and only
                // then moves the index to the page just fetched, so a failed request never moves it.
                if (mType == 1) {
                    mProductList.clear();
                    mCurrentPageIndex = 1;
                } else
                    mCurrentPageIndex++;
                if (listBean != null && listBean.list != null) {
                    mProductList.addAll(listBean.list);
                }
                mAdapter.notifyDataSetChanged();
				// Hands the pull view the next page number and the page count; after the first
				// page of 25 items, these are 2 and 3.
				swip.setPage(mCurrentPageIndex+1,mTotalPage);
			}
		}
		
	}
	
	
	private class errListener implements Response.ErrorListener{
		int mType;
		public errListener(int type){
			this.mType=type;
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			swip.onHeaderRefreshComplete();
			swip.onFooterRefreshComplete();
			// Neither the list nor mCurrentPageIndex changes on failure, so the next pull asks for
			// the same page again.
			MyApplication.getInstance().ShowToast("商品列表加载失败");
		}
		
	}
}
