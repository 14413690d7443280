/*
 * Checks WebPageActivity in two ways. Built from a web intent, it shows the title, loads the given
 * address with JavaScript on, and keeps followed links inside the same view. Opened from the
 * settings screen's about row, it fetches an article from the server and shows it as HTML.
 */
package com.ho.auto365;

import android.content.Intent;

import com.ho.StubBackend;
import com.ho.com.ho.tool.ApiConstants;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 34: a web address, and an article fetched from dy.php (settings' "about"). */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    @Test
    public void showsAnAddressAndAnArticle() {
        String url = ApiConstants.SERVICE_HEAD + "/img/banner_blue.png";
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class,
                gotoIntent.getWebIntent(MyApplication.getInstance(), WebPageActivity.class, 0, "活动", url, true)).setup().get();
        assertEquals("活动", page.tvTopbar.getText().toString());
        assertEquals(url, shadowOf(page.web).getLastLoadedUrl());
        assertTrue(page.web.getSettings().getJavaScriptEnabled());
        String link = ApiConstants.SERVICE_HEAD + "/img/logo_gray.png";
        // Returning true means the client handles the link itself; the last loaded URL shows it
        // did so by loading the link in place.
        assertTrue(shadowOf(page.web).getWebViewClient().shouldOverrideUrlLoading(page.web, link));
        assertEquals(link, shadowOf(page.web).getLastLoadedUrl());

        StubBackend.logIn();
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class,
                gotoIntent.getmainIntent(MyApplication.getInstance(), MySettingActivity.class, 10)).setup().get();
        settings.rlAbout.performClick();
        Intent about = shadowOf(settings).getNextStartedActivity();
        WebPageActivity article = Robolectric.buildActivity(WebPageActivity.class, about).setup().get();
        assertEquals("关于我们", article.tvTopbar.getText().toString());
        // The article arrives from the server after the screen opens, so the test polls until HTML
        // has been loaded. The image path inside it is expected with SERVICE_HEAD in front.
        StubBackend.waitFor(() -> shadowOf(article.web).getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL shown = shadowOf(article.web).getLastLoadDataWithBaseURL();
        assertEquals("<h3>关于我们</h3><p>我们为车主提供汽车用品、保养门店和二手车信息服务。</p><img src=\""
                + ApiConstants.SERVICE_HEAD + "/img/banner_blue.png\"/>", shown.data);
        assertEquals("text/html", shown.mimeType);
    }
}
