/*
 * Shows a paged list of comments for one goods id, taken from the fragment arguments. onCreateView
 * binds the list, adds a clickable load-more footer, attaches the adapter to commentlist, then
 * asks for page 1 as a refresh. Clicking the footer asks for the next page. completeListener
 * parses the reply, recomputes the page count, clears or appends to commentlist and notifies the
 * adapter, while errListener only resets the footer after a failed load-more. The footer views,
 * mCurrentPageIndex and mTotalPage are shared by the click handler and both listeners.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Adapter.LvCommentAdp;
import com.ho.Bean.CommentBean;
import com.ho.Bean.CommentItemBean;
import com.ho.Bean.HResultBean;
import com.ho.View.MyListview;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductDetailCommentFragment extends Fragment implements View.OnClickListener{
    private String mGoodsid;
    private View mView;
    private LvCommentAdp mAdapter;
    /**
     * Sent as "num" with each request and used as the divisor when counting pages.
     */
    private int mCurrentPageSize=10;
    /**
     * Last page loaded, counted from 1. It advances only after a load-more succeeds, so a failed
     * load retries the same page, and a refresh sets it back to 1.
     */
    private int mCurrentPageIndex=1;
    /**
     * Recomputed from the reported total on each successful reply, so it is only a guess before
     * the first one.
     */
    private int mTotalPage=1;
    /**
     * Filled in place by completeListener, which then calls notifyDataSetChanged on the adapter
     * that was given this list.
     */
    ArrayList<CommentItemBean> commentlist=new ArrayList<>();
    @BindView(R.id.list_comment)MyListview listComment;
    ProgressBar mProgressBar;
    TextView mTvLoadmore;
    View FootView;
    @Override
    public void onAttach(Activity activity) {
        // The arguments must carry "goods_id"; it is sent with every comment request.
        mGoodsid=getArguments().getString("goods_id");
        super.onAttach(activity);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_product_comment, null);
        ButterKnife.bind(this,mView);
        // Runs before init and before the first request, because the listeners touch FootView and
        // the footer must exist before the adapter is set.
        addloadmore();
        init();
        // The first load is a refresh, so its reply clears the list and sets the index to 1.
        getCommentData(1,true);
        return mView;
    }

    private void init() {
        if (mAdapter==null) mAdapter=new LvCommentAdp(getActivity());
        listComment.setAdapter(mAdapter);
        mAdapter.setData(commentlist);
    }

    private void getCommentData(int pageIndex,boolean isrefrese) {
        Map<String, String> params = new HashMap<>();
        params.put("goods_id",mGoodsid);
        params.put("num",""+mCurrentPageSize);
        params.put("pageIndex",""+pageIndex);
        StringRequest req = VolleyRequestQueue.getCommentList(
                params,
                new completeListener(0,isrefrese),
                new errListener(0,isrefrese));
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(req);
    }
    private void addloadmore() {

        FootView=LayoutInflater.from(getActivity()).inflate(R.layout.layout_loadmore,null);
        mTvLoadmore=(TextView)FootView.findViewById(R.id.tv_loadmore);
        mProgressBar=(ProgressBar)FootView.findViewById(R.id.pro);
        listComment.addFooterView(FootView);
        FootView.setOnClickListener(this);

        mTvLoadmore.setText("点击加载更多");
        mProgressBar.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        // Example: a total of 25 gives 3 pages. With index 1, page 2 is requested; the index only
        // moves once that reply succeeds.
        if(mCurrentPageIndex<=mTotalPage)
        {
            mTvLoadmore.setText("加载中...");
            mProgressBar.setVisibility(View.VISIBLE);
            getCommentData(mCurrentPageIndex+1,false);
            // Disabled until a listener answers, so repeated taps cannot send the same page twice.
            FootView.setEnabled(false);
        }else
        {
            MyApplication.getInstance().ShowToast("没有更多了");
        }
    }
    /**
     * Serves both the first load (isRefrece true, which clears the list) and load-more (which
     * appends; any load-more reply, a refused one too, re-enables the footer).
     */
    private class completeListener implements Response.Listener<String> {
        int mType;
        boolean isRefrece;
        public completeListener(int pType,boolean isRefrece) {
            mType = pType;
            this.isRefrece=isRefrece;
        }

        @Override
        public void onResponse(String response) {
            HResultBean resultBean=HJsonHelp.getResult(response);
            // A load-more gives the footer back whatever the reply, a refused one too.
            if(!isRefrece)
            {
                FootView.setEnabled(true);
                mTvLoadmore.setText("点击加载更多");
                mProgressBar.setVisibility(View.GONE);
            }
            if (resultBean!=null&&resultBean.resultCode==200)
            {
                CommentBean listBean=(CommentBean) HJsonHelp.getObjectByJson(resultBean.data,CommentBean.class);
                int total=listBean!=null?listBean.total:0;
                // This is a rounding-up division: a total of 25 gives 2+1=3 pages, 20 gives 2, and
                // 0 gives 0.
                mTotalPage=total/mCurrentPageSize+(total%mCurrentPageSize==0?0:1);
                if(isRefrece)
                {
                    commentlist.clear();
                    mCurrentPageIndex=1;
                }else
                {
                    mCurrentPageIndex++;
                }
                // Once the last page is in, the footer is removed. Example: with 3 pages, this
                // happens after page 3; with a total of 0, it happens at once because 1>=0.
                if (mCurrentPageIndex>=mTotalPage)if (FootView!=null)listComment.removeFooterView(FootView);
                if (listBean!=null&&listBean.commentlist!=null)
                {
                    commentlist.addAll(listBean.commentlist);
                }
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * A failed first load changes nothing, so the list stays empty and the footer stays as it is.
     */
    private class errListener implements Response.ErrorListener {
        int mType;
        boolean isRefrese;
        public errListener(int pType,boolean isRefrese) {
            mType=pType;
            this.isRefrese=isRefrese;
        }
        @Override
        public void onErrorResponse(VolleyError error) {
            // a failed load-more leaves the footer disabled and spinning unless reset here
            if(!isRefrese) {
                FootView.setEnabled(true);
                mTvLoadmore.setText("点击加载更多");
                mProgressBar.setVisibility(View.GONE);
            }

        }

    }
}
