/*
 * Shows the coupon list passed in the launching Intent's "data" extra, lets the user pick one row,
 * and returns that BonusBean to the caller as the "data" extra of a RESULT_OK result. onCreate
 * binds the views, then initTop reads the list before initLv gives it to the adapter. The adapter
 * keeps the selected position: row taps set it, and the commit button in the list footer reads it
 * back.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.ho.Adapter.LvOrderConfigAdp;
import com.ho.Bean.BonusBean;
import com.ho.config.MyApplication;

import java.util.ArrayList;

public class EditCouponActivity extends Activity {
    private View footView;
    private TextView tvCommit;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.lv_coupon)
    ListView lvCoupon;

    private LvOrderConfigAdp mAdapter;
    private String[] mStrArr = {"满减100", "满减200", "满减300", "满减400"};
    private ArrayList<BonusBean> mList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_coupon);
        ButterKnife.bind(this);
        // initTop must run first, because it fills mList and initLv passes mList to the adapter.
        initTop();
        initLv();
    }

    private void initTop() {
        tvTopbar.setText("优惠券");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
        mList = (ArrayList<BonusBean>) getIntent().getSerializableExtra("data");
    }

    private void initLv() {
        footView = getLayoutInflater().inflate(R.layout.layout_order_edit_commit, null);
        tvCommit = (TextView) footView.findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        // The footer is added before setAdapter, which older Android versions require. Passing
        // false makes the footer unselectable, so taps on it never reach itemClick.
        lvCoupon.addFooterView(footView, null, false);
        mAdapter = new LvOrderConfigAdp(this);
        mAdapter.setBonusData(mList);
        lvCoupon.setAdapter(mAdapter);
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    @OnItemClick(R.id.lv_coupon)
    public void itemClick(int postion) {
        // With no header views, the ListView position is also the index into mList.
        mAdapter.setChoice(postion);
    }

    public void commit() {
        int choice = mAdapter.getChoice();
        // A choice of -1 means no row has been picked. In that case a toast is shown and the
        // activity stays open.
        if (choice != -1) {
            MyApplication.getInstance().ShowToast("选择成功");
            Intent intent = new Intent();
            // The chosen bean is returned by index. For example, a choice of 2 returns
            // mList.get(2).
            intent.putExtra("data", mList.get(choice));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            MyApplication.getInstance().ShowToast("没有选择");
        }
    }
}
