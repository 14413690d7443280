/*
 * Shows the specification list for one goods id, taken from the fragment arguments. onCreateView
 * binds listSpec, attaches an LvSpecAdp built over mSpecList, then sends a single request. A
 * successful reply is parsed into a new list, stored in mSpecList and passed to the adapter with
 * setData. A failed request runs an empty handler, so the list stays as it was.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Adapter.LvSpecAdp;
import com.ho.Bean.HResultBean;
import com.ho.Bean.SpecBean;
import com.ho.View.MyListview;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductDetailSpecFragment extends Fragment {
    private String mGoodsid;
    private View mView;
    @BindView(R.id.list_spec)MyListview listSpec;
    private LvSpecAdp mAdapter;
    private ArrayList<SpecBean> mSpecList=new ArrayList<>();
    @Override
    public void onAttach(Activity activity) {
        // The arguments must carry "goods_id"; it is the only parameter of the spec request.
        mGoodsid=getArguments().getString("goods_id");
        super.onAttach(activity);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_product_spec, null);
        ButterKnife.bind(this,mView);
        initGv();
        getSpecData();
        return mView;
    }
    private void initGv() {
        // The adapter is built only once, so a recreated view reuses it and its data.
        if (mAdapter==null)  mAdapter=new LvSpecAdp(getActivity(),mSpecList);
        listSpec.setAdapter(mAdapter);
    }
    private void getSpecData() {
        Map<String, String> params = new HashMap<>();
        params.put("goods_id",mGoodsid);
        StringRequest req = VolleyRequestQueue.getSpecList(
                params,
                new completeListener(0),
                new errListener(0));
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(req);
    }
    private class completeListener implements Response.Listener<String> {
        int mType;
        public completeListener(int pType) {
            mType = pType;
        }

        @Override
        public void onResponse(String response) {
            HResultBean resultBean=HJsonHelp.getResult(response);
            // A reply that is missing, unparsable or not code 200 leaves the shown specs
            // unchanged.
            if (resultBean!=null&&resultBean.resultCode==200)
            {
                ArrayList<SpecBean> temp=HJsonHelp.getListByJson(resultBean.data,SpecBean.class);
                // The list is replaced, not appended to, so only the latest reply is shown.
                mSpecList=temp;
                mAdapter.setData(temp);
            }

        }
    }

    private class errListener implements Response.ErrorListener {
        int mType;
        public errListener(int pType) {
            mType=pType;
        }
        @Override
        public void onErrorResponse(VolleyError error) {

        }

    }
}
