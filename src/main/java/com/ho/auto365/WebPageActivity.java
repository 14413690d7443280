/*
 * Shows a page in a WebView under a topbar whose title comes from the starting intent. When the
 * intent's isUrl flag is true, webContent is loaded as a URL, and links open inside the same
 * WebView. Otherwise webContent is sent to the server as article_id, and the article content that
 * comes back is URL-decoded and loaded as HTML. The back icon finishes the activity.
 */
package com.ho.auto365;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Bean.HResultBean;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class WebPageActivity extends Activity {

    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.web)
    WebView web;

    private String mTitle;

    private String mWebContent;

    /**
     * Defaults to false, so an intent without the flag takes the article path.
     */
    private boolean isUrl = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);

        // Content loading starts before the title is set. Both steps only need the views bound
        // above.
        getIntentData();
        initTop();

    }

    private void getIntentData(){
        mTitle = getIntent().getStringExtra("title");
        mWebContent = getIntent().getStringExtra("webContent");
        isUrl = getIntent().getBooleanExtra("isUrl",false);

        // The same extra means a URL or an article id, depending on isUrl.
        if (isUrl){
            initwebUrl(mWebContent);
        }else{
            // webContent holds an article id whose html is fetched from the server
            getContent(mWebContent);
        }
    }

    private void initTop(){
        tvTopbar.setText(mTitle);
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }

    @OnClick(R.id.img_topbar_left)
    public void back(){
        finish();
    }

    private void initwebUrl(String url){

        WebSettings webSettings = web.getSettings();
        // Overview mode together with a wide viewport scales a page to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);//设置支持javascript脚本
        //是否可缩放
        webSettings.setSupportZoom(true);

        //使页面适应手机屏幕大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setJavaScriptEnabled(true);//设置支持javascript脚本
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(true);//设置是否显示缩放控制

        web.loadUrl(url);
        web.setWebViewClient(new webViewClient());
    }

    /**
     * Returning true after loading the URL in the same view keeps link navigation inside this
     * WebView instead of passing it to another app.
     */
    private class webViewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * 设置html 到WebView里
     */
    public void initWebHtml(String content) {
        WebSettings ws = web.getSettings();
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        ws.setJavaScriptEnabled(true);//设置支持javascript脚本
        ws.setAllowFileAccess(false);
        //是否可缩放
        ws.setSupportZoom(true);
        //使页面适应手机屏幕大小
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        Log.e("=====webView=====","---html---"+content);
        try {
            // content must already be decoded HTML. It is loaded as utf-8 text/html with no base
            // URL or history URL.
            web.loadDataWithBaseURL(null, content,"text/html", "utf-8", null);

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * artid is the webContent extra. A reply is handled by OnCompeletListener, and a network
     * failure only shows a toast.
     */
    private void getContent(String artid) {
        Map<String,String> params = new HashMap<>();
        params.put("article_id",artid);
        StringRequest req = VolleyRequestQueue.getHtmlContent(params,new OnCompeletListener(),new OnErrListener());
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    private class OnErrListener implements Response.ErrorListener{

        @Override
        public void onErrorResponse(VolleyError error) {
            MyApplication.getInstance().ShowToast("服务器无响应");
        }
    }

    /**
     * Only a result code of 200 loads anything. For any other code, or a null result, the WebView
     * is left unchanged with no message.
     */
    private class OnCompeletListener implements Response.Listener<String> {

        @Override
        public void onResponse(String response) {
            HResultBean resultBean = HJsonHelp.getResult(response);
            if (resultBean != null && resultBean.resultCode == 200){
                htmlContentBean article = (htmlContentBean) HJsonHelp.getObjectByJson(resultBean.data, htmlContentBean.class);
                String content;
                try {
                    // The article HTML arrives URL-encoded and is decoded before loading. For
                    // example, %3Cp%3E becomes <p>, and every '+' becomes a space.
                    content = URLDecoder.decode(article.content,"utf-8");
                    initWebHtml(content);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Shape of the article response's data part. getObjectByJson fills title and content, and only
     * content is used.
     */
    public class htmlContentBean{
        public String title;
        public String content;
    }

}
