/*
 * Lets the user search products by keyword and page through the results in a pull-to-refresh grid.
 * On start it fetches suggested keywords from the server and loads saved search history from
 * DBManager, showing both as tappable word chips. A search starts from the search button, a chip
 * tap or a header pull, and always requests page 1; a footer pull asks for the next page. Every
 * reply goes to completeListener, whose type picks the branch: -1 for suggestions, 1 for a
 * refresh, 0 for load-more. It shares mkeyWord, myList and the page counters with the request
 * side, and a successful search saves its keyword to history.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Adapter.GvProductListAdp;
import com.ho.Bean.HResultBean;
import com.ho.Bean.ProductListBean;
import com.ho.Bean.ProductListitemBean;
import com.ho.DB.DBManager;
import com.ho.View.MyGridview;
import com.ho.View.MyPagePullToRefreshView;
import com.ho.View.WordWrapView;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SearchActivity extends Activity implements MyPagePullToRefreshView.OnHeaderRefreshListener, MyPagePullToRefreshView.OnFooterRefreshListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Width of the default display in pixels, set by getDisplay_2 and handed to the adapter in
     * initGv.
     */
    int screenWidth;
    @BindView(R.id.view_wordwrap)
    WordWrapView viewWordwrap;
    @BindView(R.id.view_wordwrap_history)
    WordWrapView viewWordwrapHistory;
    @BindView(R.id.ll_keyword)
    LinearLayout llKeyword;
    @BindView(R.id.my_pull)
    MyPagePullToRefreshView myPull;
    @BindView(R.id.gv_search)
    MyGridview gvSearch;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    /**
     * Keyword of the current search. It stays empty until the first search, which onHeaderRefresh
     * checks, and completeListener compares each reply's keyword against it.
     */
    private String mkeyWord = "";


    /**
     * Page count worked out from the last reply's total, rounded up; it is only passed on to
     * myPull.setPage.
     */
    private int mTotalPage = 1;
    /**
     * Items per page, sent as num and used as the divisor when mTotalPage is worked out.
     */
    private int mCurrentPageSize = 10;
    /**
     * Index of the last page merged into myList; load-more asks for the page after it.
     */
    private int mCurrentPageIndex = 1; // current page number


    private GvProductListAdp mAdapter;
    /**
     * Results gathered across pages: a refresh reply clears it and each page reply appends to it.
     */
    private ArrayList<ProductListitemBean> myList = new ArrayList<>();

    private String[] strs2 = {"哲学系", "新疆维吾尔族自治区", "新闻学", "心理学", "犯罪心理学", "明明白白", "西方文学史", "计算机", "掌声", "心太软", "生命", "程序开发"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Must run before initGv, which passes screenWidth to the adapter.
        getDisplay_2();
        getkeyWord();
        getLocaKeyWord();
        initGv();
        // Once a search has hidden the keyword panel, the next edit shows it again and reloads
        // history; while the panel is visible, typing changes nothing.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             * 准备显示历史记录
             * @param s
             * @param start
             * @param before
             * @param count
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (llKeyword.getVisibility() != View.VISIBLE) {
                    llKeyword.setVisibility(View.VISIBLE);
                    getLocaKeyWord();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getDisplay_2() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        screenWidth = display.getWidth();  //获取屏幕分辨率宽度

    }

    /**
     * 初始化产品列表适配器
     */
    private void initGv() {
        myPull.setLastUpdated(new Date().toString());
        myPull.setOnFooterRefreshListener(this);
        myPull.setOnHeaderRefreshListener(this);
        // The adapter is built once and given myList; later changes to the results are signalled
        // through notifyDataSetChanged.
        if (mAdapter == null) {
            mAdapter = new GvProductListAdp(SearchActivity.this, myList, screenWidth); //加载适配器
        }
        gvSearch.setAdapter(mAdapter);
    }

    /**
     * 点击搜索 才会刷新
     */
    private void refresh() {
        // A new search always restarts from page 1. Flag 1 makes a successful response clear the
        // old results and reset the index.
        getDathttp(1, 1); //第一页
        llKeyword.setVisibility(View.GONE);
    }

    /**
     * 清空历史记录
     */
    @OnClick(R.id.tv_clean)
    public void cleanHistory() {
     // After the stored keywords are deleted, reloading rebuilds the chips from what the store now
     // holds, which hides the clear button when it is empty.
     DBManager.deletekeyWord();
        getLocaKeyWord();

    }

    /**
     * 返回
     */
    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    /**
     * 跳转
     */
    @OnItemClick(R.id.gv_search)
    public void itemClick(int position) {
        // The clicked grid position picks the item, whose goods_id opens ProductDetailActivity
        // tagged as coming from search.
        ProductListitemBean listitemBean = (ProductListitemBean) mAdapter.getItem(position);
        gotoIntent.gotoPruduct(SearchActivity.this, ProductDetailActivity.class, gotoIntent.TAG_SEARCH_ACTIVITY, listitemBean.goods_id, false);
    }

    /**
     * 点击搜索
     */
    @OnClick(R.id.tv_search)
    public void search() {
//        获取输入框内容
        String content = etSearch.getText().toString().replace(" ", "");

        // Only the space character is stripped, wherever it occurs: " red car " becomes "redcar",
        // and an all-space entry counts as empty.
        if (TextUtils.isEmpty(content)) {
            MyApplication.getInstance().ShowToast("请输入关键字");
        } else {
            mkeyWord = content;
            refresh(); //点击搜索 才会刷新
        }
    }

    /**
     * 加载本地历史记录
     */

    private void getLocaKeyWord() {
        // Chips are rebuilt from scratch on each call, so repeated calls never duplicate entries.
        viewWordwrapHistory.removeAllViews();
        ArrayList<String> list = DBManager.getKeyWord();

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TextView textview = new TextView(SearchActivity.this);
                textview.setText(list.get(i));
                textview.setBackgroundResource(R.drawable.shape_word_tv);
                textview.setOnClickListener(new historyClick(list.get(i)));
                viewWordwrapHistory.addView(textview);
                // The clear button shows whenever at least one stored keyword exists.
                tvClean.setVisibility(View.VISIBLE);
            }
        } else {
            tvClean.setVisibility(View.GONE);
        }
    }

    /**
     * 请求搜索关键字接口
     */

    private void getkeyWord() {
        // The suggestion request sends no parameters; type -1 routes its reply to the suggestion
        // branch of completeListener, which needs no keyword.
        Map<String, String> prams = new HashMap<String, String>();

        StringRequest req = VolleyRequestQueue.getKeyWord(prams, new completeListener(-1, null), new errListener(-1));
        VolleyHelper.getInstance(SearchActivity.this).addToRequestQueue(req);

    }

    /**
     * 点击关键字后搜索
     */
    private class historyClick implements View.OnClickListener {
        /**
         * Shared by history chips and server suggestion chips; each one holds the word it searches
         * for.
         */
        String keyWord;

        public historyClick(String keyword) {
            keyWord = keyword;
        }

        @Override
        public void onClick(View v) {

            // setText runs the TextWatcher first, which may show the keyword panel again. refresh
            // runs afterwards and hides it, so this order keeps the panel closed.
            etSearch.setText(keyWord);
            etSearch.setSelection(keyWord.length());  //设置光标到最后一位
            mkeyWord = keyWord;
            refresh();
        }
    }

    @Override
    public void onFooterRefresh(MyPagePullToRefreshView view) {
        // mCurrentPageIndex moves only when a reply succeeds, so a failed load-more asks for the
        // same page again.
        getDathttp(mCurrentPageIndex + 1, 0);
    }

    @Override//刷新
    public void onHeaderRefresh(MyPagePullToRefreshView view) {
        // Before any keyword there is nothing to search again.
        if (TextUtils.isEmpty(mkeyWord)) {
            myPull.onHeaderRefreshComplete();
        } else {
            refresh();
        }
    }


    /**
     * 加载搜索结果
     *
     * @param pageindex
     * @param isRefres  1表示刷新 0 表示加载更多
     */
    private void getDathttp(int pageindex, int isRefres) {
        // Only a refresh shows the header spinner; load-more keeps the footer indicator the pull
        // started.
        if (isRefres == 1) {
            myPull.headerRefreshingShow();//刷新
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("num", mCurrentPageSize + "");
        // pageIndex counts from 1, and a refresh always sends 1.
        params.put("pageIndex", pageindex + "");
        params.put("keywords", mkeyWord);

        // Captures the keyword as of this request, so that a reply for an earlier keyword can be
        // told from the current search and dropped.
        StringRequest req = VolleyRequestQueue.getSearchList(params, new completeListener(isRefres, mkeyWord), new errListener(isRefres));
        VolleyHelper.getInstance(SearchActivity.this).addToRequestQueue(req);

    }


    private class errListener implements Response.ErrorListener {
        int mType = 0;

        public errListener(int type) {
            mType = type;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Both header and footer are stopped on any failure, whichever kind of request failed.
            myPull.onHeaderRefreshComplete();
            myPull.onFooterRefreshComplete();
            MyApplication.getInstance().ShowToast("关键字加载失败");
        }
    }


    private class completeListener implements Response.Listener<String> {
        int mType = 0;
        String keyword;

        public completeListener(int type, String keyword) {
            mType = type;
            this.keyword = keyword;
        }

        @Override
        public void onResponse(String response) {
            // Type -1 marks the suggestion reply from getkeyWord; any other type is a page of
            // search results.
            if (mType == -1) {
                HResultBean resultBean = HJsonHelp.getResult(response);
                if (resultBean != null) {
                    // The server's message is toasted for every reply that parses, whether it
                    // succeeded or not.
                    MyApplication.getInstance().ShowToast(resultBean.resultMessage);
                }
                if (resultBean != null && resultBean.resultCode == 200) {
                    // Suggestion chips are appended to viewWordwrap without clearing it first.
                    String[] temp = HJsonHelp.getArrByJson(resultBean.data);
                    for (int i = 0; i < temp.length; i++) {
                        TextView textview = new TextView(SearchActivity.this);
                        textview.setText(temp[i]);
                        textview.setBackgroundResource(R.drawable.shape_word_tv);
                        textview.setOnClickListener(new historyClick(temp[i]));
                        viewWordwrap.addView(textview);
                    }
                }
            } else {
                // A page of an earlier keyword, answered after a new search began, is dropped.
                if (!keyword.equals(mkeyWord)) {
                    return;
                }
                // The spinners stop before parsing, so they also stop when the result code isn't
                // 200.
                myPull.onHeaderRefreshComplete();
                myPull.onFooterRefreshComplete();
                HResultBean resultBean = HJsonHelp.getResult(response);
                if (resultBean != null) {
                    MyApplication.getInstance().ShowToast(resultBean.resultMessage);
                }
                if (resultBean != null && resultBean.resultCode == 200) {
                    // History is written only for searches the server answered with code 200.
                    DBManager.insertKeyWord(keyword);
                    getLocaKeyWord();

                    ProductListBean listBean = (ProductListBean) HJsonHelp.getObjectByJson(resultBean.data, ProductListBean.class);
                    if (listBean != null) {
                        int total = listBean.total;  // 总数量
                        // Rounds total / page size up: a total of 25 with page size 10 gives 2 + 1
                        // = 3 pages, and a total of 20 gives exactly 2.
                        mTotalPage = total / mCurrentPageSize + (total % mCurrentPageSize == 0 ? 0 : 1);

                        if (myList == null) {
                            myList = new ArrayList<ProductListitemBean>();
                        }
                        // A refresh resets the index to 1. Load-more moves the index to the page
                        // just received.
                        if (mType == 1) {
                            //刷新
                            myList.clear();
                            mCurrentPageIndex = 1;
                        } else {
                            //加载更多
                            mCurrentPageIndex++;
                        }
                        // 给集合添加数据
                        if (listBean != null && listBean.list != null) {
                            myList.addAll(listBean.list);
                        }
                        mAdapter.notifyDataSetChanged();
                        // Receives the next page to load and the page count: after page 1 of 3 it
                        // gets (2, 3).
                        myPull.setPage(mCurrentPageIndex + 1, mTotalPage);//订制自定义pull控件上的页面显示
                    } else {
                        MyApplication.getInstance().ShowToast("没有数据");
                    }
                }
            }
        }
    }
}
