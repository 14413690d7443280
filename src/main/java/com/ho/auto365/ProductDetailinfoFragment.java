/*
 * Shows html in a WebView, whichever arrives first, the html or the view. updateWeb stores the
 * text in mHtml and loads it only if web is already bound, while onCreateView binds the view and
 * loads any stored text. Both paths go through loadHtml, which reads mHtml, so the last html given
 * is the one shown.
 */
package com.ho.auto365;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 商品详情：商品说明(html)。ProductDetailActivity 拿到商品后调用 updateWeb，
 * 那时视图可能还没建好，所以先保存 html，在 onCreateView 里再显示。
 */
public class ProductDetailinfoFragment extends Fragment {
    private View mView;
    private String mHtml;
    @BindView(R.id.web)
    WebView web;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_product_info, null);
        ButterKnife.bind(this, mView);
        if (mHtml != null)
            loadHtml();
        return mView;
    }

    /**
     * 显示商品说明
     */
    public void updateWeb(String html) {
        mHtml = html;
        if (web != null)
            loadHtml();
    }

    private void loadHtml() {
        // With a null base URL, the html is loaded as utf-8 text/html.
        web.loadDataWithBaseURL(null, mHtml, "text/html", "utf-8", null);
    }
}
