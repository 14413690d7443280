/*
 * Shows product categories as a two-pane picker: a list of top-level categories beside a grid of
 * the chosen category's subcategories. onAttach stores the id to preselect. onCreateView measures
 * the screen, builds both adapters and then requests the category tree over Volley. When the reply
 * arrives, the list gets every category and the grid gets the subclass of the category whose
 * cat_id matches mchoiceid. A list row click swaps the grid contents, a grid cell click opens the
 * product list for that subcategory, and both search widgets open the search screen.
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
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ho.Adapter.GvCategoryAdp;
import com.ho.Adapter.LvCategoryAdp;
import com.ho.Bean.HResultBean;
import com.ho.Bean.ProductCategoryitemBean;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.HoLog;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.gotoIntent;

import java.util.ArrayList;

import org.json.JSONObject;

public class CategoryFragment extends Fragment {

    @BindView(R.id.gv_category)
    GridView gvCategory;
    @BindView(R.id.lv_category)
    ListView lvCategory;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    TextView etSearch;
    private LvCategoryAdp lvAdp;
    private GvCategoryAdp gvAdp;

    private View mView;

    /**
     * Filled only by a successful response and null until then, which the null checks in
     * updataChoice and onResponse guard against.
     */
    ArrayList<ProductCategoryitemBean> categoryList;

    /**
     * Screen width in pixels, read before initView because the grid adapter is built with it.
     */
    int screenWidth;
    /**
     * Category id to preselect; "-1" when the fragment arguments carry no "id".
     */
    private String mchoiceid;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mchoiceid = getArguments().getString("id","-1");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, mView);
        // Must run before initView, otherwise GvCategoryAdp receives a width of 0.
        getDisplay();
        initView();
        // The request goes out only after the adapters exist, since the response writes into them.
        getdatbyHttp();
        return mView;
    }

    /**
     * Changes the preselected category from outside. It needs onCreateView to have run, because
     * lvAdp is created there. If the list has not loaded yet, or no category has the given cat_id,
     * only the list's choice changes and the grid keeps its contents.
     */
    public void updataChoice(String id) {
        mchoiceid = id;
        lvAdp.setChoiceId(mchoiceid);
        if (categoryList != null && categoryList.size() > 0) {
            for (int i = 0; i < categoryList.size(); i++) {
                if (categoryList.get(i).cat_id.equals(mchoiceid)) {
                    gvAdp.setData(categoryList.get(i).subclass);
                }
            }
        }
    }

    private void initView() {
        lvAdp = new LvCategoryAdp(getActivity());
        gvAdp = new GvCategoryAdp(getActivity(), screenWidth);

        lvCategory.setAdapter(lvAdp);
        gvCategory.setAdapter(gvAdp);
        lvAdp.setChoiceId(mchoiceid);
    }

    private void getDisplay() {
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        screenWidth = display.getWidth();
    }

    @OnItemClick(R.id.lv_category)
    public void lvitemClick(int position) {
        // Selection here is tracked by position in the list adapter; mchoiceid is left as it was.
        this.lvAdp.setChoicPosition(position);
        this.lvAdp.notifyDataSetChanged();
        ProductCategoryitemBean category = (ProductCategoryitemBean) lvAdp.getItem(position);
        gvAdp.setData(category.subclass);
    }

    @OnClick({R.id.tv_search, R.id.et_search})
    public void tvToSearch() {
        gotoIntent.gotoSearch(getActivity(), SearchActivity.class, gotoIntent.TAG_CATEGORY_ACTIVITY);
    }

    @OnItemClick(R.id.gv_category)
    public void gvitemClick(int position) {
        ProductCategoryitemBean item = (ProductCategoryitemBean) gvAdp.getItem(position);
        gotoIntent.gotoProductList(getActivity(), ProductList.class, 3,item.cat_id,"",item.cat_name,"",false);
    }

    //------------------数据获取--------------------
    private void getdatbyHttp() {
        // The request goes on the shared Volley queue, and Volley delivers the reply to
        // resposeListener on the main thread.
        JsonObjectRequest req = VolleyRequestQueue.getProductCatery(new resposeListener(0), new resposeListenererr(0));
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(req);
    }

    //=============请求结果=========================
    private class resposeListenererr implements Response.ErrorListener {

        int type;

        public resposeListenererr(int type) {
            this.type = type;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            HoLog holog = HoLog.tLog("getMainPageHttp+onErrorResponse");
            holog.d(error.toString());
        }
    }

    private class resposeListener implements Response.Listener<JSONObject> {
        int type;

        public resposeListener(int type) {
            this.type = type;
        }

        @Override
        public void onResponse(JSONObject response) {
            HResultBean resultBean = HJsonHelp.getResult(response.toString());
            // Any other resultCode leaves categoryList, the list and the grid unchanged.
            if (resultBean.resultCode == 200) {
                categoryList = HJsonHelp.getListByJson(resultBean.data, ProductCategoryitemBean.class);
                lvAdp.setData(categoryList);
                if (categoryList != null && categoryList.size() > 0) {
                    // The first category is the fallback, and the loop overwrites it on a cat_id
                    // match. With ids "1","5","9" and mchoiceid "5" the grid shows the second
                    // category's subclass; with the default "-1" it keeps the first. The loop
                    // never breaks, so with duplicate ids the last match wins.
                    gvAdp.setData(categoryList.get(0).subclass);
                    for (int i = 0; i < categoryList.size(); i++) {
                        if (categoryList.get(i).cat_id.equals(mchoiceid)) {
                            gvAdp.setData(categoryList.get(i).subclass);
                        }
                    }
                }
            }
        }
    }
}
