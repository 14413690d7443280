/*
 * Robolectric tests for SearchActivity against StubBackend. open() builds the screen and keeps its
 * result grid, and searchFor types a word, taps search and polls until the pull view's header
 * label is back. chips() reads the labels of a word-wrap view. One test arrives from the home
 * page's top bar and covers hot words, blank and spaced input, the history and opening a result.
 * The other covers the history's size limit, repeated words and clearing.
 */
package com.ho.auto365;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.ho.Bean.ProductListitemBean;
import com.ho.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: hot words, the search history kept on the phone, and paged results. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Both fields are set by open(), which each test must call before the other helpers.
     */
    private SearchActivity search;
    private AdapterView<?> results;

    private void open(Intent intent) {
        search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        results = (AdapterView<?>) search.findViewById(R.id.gv_search);
    }

    /** Types the word, taps search and waits for the reply (the result grid's header is back). */
    private void searchFor(String word) {
        ((EditText) search.findViewById(R.id.et_search)).setText(word);
        Steps.click(search.findViewById(R.id.tv_search));
        // The header label is the first child of the pull view's first child.
        TextView header = (TextView) ((ViewGroup) ((ViewGroup) search.findViewById(R.id.my_pull)).getChildAt(0)).getChildAt(0);
        StubBackend.waitFor(() -> header.getText().toString().equals("下拉刷新"));
    }

    private List<String> chips(int wrapId) {
        ViewGroup wrap = (ViewGroup) search.findViewById(wrapId);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < wrap.getChildCount(); i++)
            words.add(((TextView) wrap.getChildAt(i)).getText().toString());
        return words;
    }

    @Test
    public void searchFromTheHomePageAndOpenAResult() {
        StubBackend.start();
        HostActivity host = Robolectric.buildActivity(HostActivity.class, new Intent().putExtra("ActivityTag", 1)).setup().get();
        Steps.click(host.findViewById(R.id.img_topbar_right));
        open(Steps.started(host, SearchActivity.class));
        // The five hot words arrive from the server, so the test polls until all are shown.
        StubBackend.waitFor(() -> chips(R.id.view_wordwrap).size() == 5);
        assertEquals("机油", chips(R.id.view_wordwrap).get(0));
        // The clear button stays hidden while the history is empty.
        assertEquals(View.GONE, search.findViewById(R.id.tv_clean).getVisibility());

        searchFor("  ");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        // " 博 世" is searched and stored as "博世", so spaces are stripped; its 6 results fit on one
        // page, since the footer says there are no more.
        searchFor(" 博 世");
        assertEquals(6, results.getCount());
        assertEquals(View.GONE, search.findViewById(R.id.ll_keyword).getVisibility());
        assertEquals("没有更多了", ((TextView) ((ViewGroup) search.findViewById(R.id.my_pull)).getChildAt(2)).getText().toString());

        // typing brings the words back, the search kept in the history
        ((EditText) search.findViewById(R.id.et_search)).append("x");
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_keyword).getVisibility());
        assertEquals(Arrays.asList("博世"), chips(R.id.view_wordwrap_history));
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_clean).getVisibility());

        Steps.click(((ViewGroup) search.findViewById(R.id.view_wordwrap)).getChildAt(0));
        assertEquals("机油", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
        StubBackend.waitFor(() -> results.getCount() == 3 && chips(R.id.view_wordwrap_history).size() == 2);
        // The history lists words oldest first, so the hot word tapped later comes second.
        assertEquals(Arrays.asList("博世", "机油"), chips(R.id.view_wordwrap_history));

        Steps.clickRow(results, 2);
        Intent detail = Steps.started(search, ProductDetailActivity.class);
        assertEquals(((ProductListitemBean) results.getItemAtPosition(2)).goods_id, detail.getStringExtra("goods_id"));
        // The result's goods_id and ActivityTag 24 are passed to the detail screen.
        assertEquals(24, detail.getIntExtra("ActivityTag", -1));
    }

    @Test
    public void historyKeepsTheLastEightWordsOnceEachUntilCleared() {
        StubBackend.start();
        open(new Intent());
        // Ten searches give nine distinct words because "机油" repeats. If the repeat moved to the
        // end, "机油" would survive; that it is the one dropped from the last eight shows a repeated
        // word keeps its first place.
        for (String word : new String[]{"机油", "雨刮", "机油", "车蜡", "博世", "3M", "壳牌", "导航", "洗车液", "清洁剂"})
            searchFor(word);
        assertEquals(Arrays.asList("雨刮", "车蜡", "博世", "3M", "壳牌", "导航", "洗车液", "清洁剂"), chips(R.id.view_wordwrap_history));

        // a history chip searches again without adding itself twice
        Steps.click(((ViewGroup) search.findViewById(R.id.view_wordwrap_history)).getChildAt(0));
        StubBackend.waitFor(() -> results.getCount() == 2);
        // Searching "雨刮" from its chip gives 2 results and leaves the history at 8 words, with no
        // second copy.
        assertEquals(8, chips(R.id.view_wordwrap_history).size());

        Steps.click(search.findViewById(R.id.tv_clean));
        // Clearing empties the history and hides the clear button again.
        assertTrue(chips(R.id.view_wordwrap_history).isEmpty());
        assertEquals(View.GONE, search.findViewById(R.id.tv_clean).getVisibility());
    }
}
