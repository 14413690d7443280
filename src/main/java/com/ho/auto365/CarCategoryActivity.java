/*
 * Shows car brands fetched from the server, sorted by sort letter, with a side column of letters
 * that jumps the list to the first brand under each. Tapping a final-level brand returns it at
 * once; any other brand opens the next-level screen, whose RESULT_OK reply is passed straight back
 * to this screen's caller. The request runs on the Volley queue and its reply fills the adapter;
 * errors are only logged.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ho.Adapter.LvCarCategoryAdp;
import com.ho.Bean.CarBean;
import com.ho.Bean.HResultBean;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.HoLog;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.gotoIntent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONObject;

/**
 * 选择车型第一级：品牌列表（按拼音首字母排序，右侧A-Z索引）
 * A brand opens CarCategoryOutPutActivity; the pick made further down comes back here and is
 * passed to the caller as the "data" (CarBean) and "title" ("A/B/C") extras with RESULT_OK.
 */
public class CarCategoryActivity extends Activity {

    /**
     * The index column: 26 letters then "#", the same key the sort puts last.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.lv_car_category)
    ListView lvCarCategory;
    @BindView(R.id.ll_letter)
    LinearLayout llLetter;

    private LvCarCategoryAdp madapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_category);
        ButterKnife.bind(this);
        initTop();
        init();
        // "0" asks for the top level (the brands).
        getCarCategory("0", 0);
    }

    private void initTop() {
        tvTopbar.setText("选择车型");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    private void init() {
        madapter = new LvCarCategoryAdp(this);
        lvCarCategory.setAdapter(madapter);
        for (int i = 0; i < LETTERS.length; i++) {
            TextView tv = new TextView(this);
            tv.setText(LETTERS[i]);
            tv.setTextSize(11);
            tv.setTextColor(getResources().getColor(R.color.color_main));
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(new LetterClick(LETTERS[i]));
            // Height 0 with weight 1 gives each of the 27 letters an equal slice of the column.
            llLetter.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    /**
     * Scrolls the list to the first brand with the letter; a letter without brands does nothing.
     */
    private class LetterClick implements View.OnClickListener {
        String letter;

        public LetterClick(String letter) {
            this.letter = letter;
        }

        @Override
        public void onClick(View v) {
            int position = madapter.getPositionForSection(letter);
            if (position != -1) {
                // setSelection scrolls so that brand is the first row shown.
                lvCarCategory.setSelection(position);
            }
        }
    }

    @OnItemClick(R.id.lv_car_category)
    public void itemClick(int position) {
        // A brand with islast 1 has no deeper level and is returned with its own name as the
        // title.
        CarBean item = (CarBean) madapter.getItem(position);
        if (item.islast == 1) {
            backHasChoice(item, item.cat_name);
        } else {
            // The brand name starts the title and the brand logo heads the next levels.
            gotoIntent.gotoCarOutPutCategory(this, CarCategoryOutPutActivity.class, gotoIntent.TAG_CAR_CATEGORY_ACTIVITY, item, item.cat_name, item.category_img);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled deeper pick leaves this screen open so another brand can be chosen; the
        // extras are only read on RESULT_OK.
        if (resultCode == RESULT_OK) {
            CarBean item = (CarBean) data.getSerializableExtra("data");
            String title = data.getStringExtra("title");
            backHasChoice(item, title);
        }
    }

    private void backHasChoice(CarBean item, String title) {
        Intent intent = new Intent();
        intent.putExtra("data", item);
        intent.putExtra("title", title);
        // setResult must come before finish so the caller receives the item and title.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getCarCategory(String parent_id, int type) {
        // The request is built from parent_id and queued on the queue from
        // VolleyHelper.getInstance; Volley delivers the listener calls on the main thread, where
        // they can touch the adapter.
        JsonObjectRequest request = VolleyRequestQueue.getCarCategory(
                parent_id, new resposeListener(type), new resposeListenererr(type));
        VolleyHelper.getInstance(CarCategoryActivity.this).addToRequestQueue(request);
    }

    private class resposeListenererr implements Response.ErrorListener {
        int type;

        public resposeListenererr(int type) {
            this.type = type;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Only a log line is written; the list keeps whatever rows it already had.
            HoLog holog = HoLog.tLog("getCarCategory+onErrorResponse");
            holog.d(error.toString());
        }
    }

    private class resposeListener implements Response.Listener<JSONObject> {
        int type;

        public resposeListener(int type) {
            this.type = type;
        }

        @Override
        public void onResponse(JSONObject jsonObject) {
            HResultBean resultBean = HJsonHelp.getResult(jsonObject.toString());
            // Any result code other than 200 leaves the list unchanged.
            if (resultBean.resultCode == 200) {
                ArrayList<CarBean> list = HJsonHelp.getListCategory(resultBean.data);
                // A null list from parsing skips the sort but is still handed to the adapter.
                if (list != null) {
                    // A to Z by initial, "#" last; brands with the same initial keep the server order.
                    Collections.sort(list, new Comparator<CarBean>() {
                        @Override
                        public int compare(CarBean lhs, CarBean rhs) {
                            if (lhs.mSortLetters.equals(rhs.mSortLetters)) {
                                return 0;
                            } else if (lhs.mSortLetters.equals("#")) {
                                return 1;
                            } else if (rhs.mSortLetters.equals("#")) {
                                return -1;
                            }
                            return lhs.mSortLetters.compareTo(rhs.mSortLetters);
                        }
                    });
                }
                madapter.updataList(list);
            }
        }
    }
}
