/*
 * Shows the user's orders in five tabs (pay, service, complete, comment, cancel), each backed by
 * an OrderListFragment placed in rl_content. A tab's fragment is built the first time the tab is
 * chosen, with its orderType as an argument. initTab picks the starting tab from the "OrderType"
 * intent extra, and each tab strip click routes to setTab. setTab hides every existing fragment,
 * resets all indicator colors, highlights the chosen tab, then either adds the new fragment or
 * refreshes and shows the existing one in one transaction. cureentpag remembers the chosen tab so
 * onActivityResult refreshes only that list when a started screen returns RESULT_OK.
 */
package com.ho.auto365;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ho.config.gotoIntent;

public class MyOrderActivity extends FragmentActivity {
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.img_waitpay)
    ImageView imgWaitpay;
    @BindView(R.id.img_waitservice)
    ImageView imgWaitservice;
    @BindView(R.id.img_complete)
    ImageView imgComplete;
    @BindView(R.id.img_waitcomment)
    ImageView imgWaitcomment;
    @BindView(R.id.img_cancel)
    ImageView imgCancel;
    @BindView(R.id.tv_order_waitpay)
    TextView tvOrderWaitpay;
    @BindView(R.id.ll_waitpay)
    LinearLayout llWaitpay;
    @BindView(R.id.tv_order_waitservice)
    TextView tvOrderWaitservice;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.tv_order_complete)
    TextView tvOrderComplete;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;
    @BindView(R.id.tv_order_waitcomment)
    TextView tvOrderWaitcomment;
    @BindView(R.id.ll_waitcomment)
    LinearLayout llWaitcomment;
    @BindView(R.id.tv_order_cancel)
    TextView tvOrderCancel;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    /**
     * Each fragment field stays null until its tab is first selected. After that it is hidden, not
     * removed, when another tab is chosen, so it keeps its state for the life of the Activity.
     */
    private Fragment payFragment;
    private Fragment serviceFragment;
    private Fragment completeFragment;
    private Fragment commentFragment;
    private Fragment cancelFragment;

    /**
     * Index 0 to 4 of the tab last passed to setTab. It stays 0 when initTab selects no tab, even
     * though payFragment is then still null.
     */
    private int cureentpag=0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder);
        // Binding must happen before initTop and initTab, because both use the bound views.
        ButterKnife.bind(this);
        initTop();
        initTab();
    }



    private void initTop() {
        tvTopbar.setText("全部订单");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }

    private void initTab() {
        // A missing extra falls back to ORDERTYPE_ALL, which opens the pay tab just as
        // ORDERTYPE_PAY does.
        int type=getIntent().getIntExtra("OrderType",gotoIntent.ORDERTYPE_ALL);
        switch (type){
            case gotoIntent.ORDERTYPE_ALL:
                waitpay();
                break;
            case gotoIntent.ORDERTYPE_PAY:
                waitpay();
                break;
            case gotoIntent.ORDERTYPE_SERVICE:
                waitservice();
                break;
            case gotoIntent.ORDERTYPE_COMMENT:
                waitComment();
                break;
            // Any value not listed above selects no tab, so rl_content stays empty and no
            // indicator is highlighted until the user taps a tab.
            default:
                break;
        }
    }

    @OnClick(R.id.img_topbar_left)
    public void back(){
        finish();
    }

    @OnClick(R.id.ll_waitpay)
    public void waitpay(){
        setTab(0);
    }
    @OnClick(R.id.ll_service)
    public void waitservice(){
        setTab(1);
    }
    @OnClick(R.id.ll_complete)
    public void waitComplete(){
        setTab(2);
    }
    @OnClick(R.id.ll_waitcomment)
    public void waitComment(){
        setTab(3);
    }
    @OnClick(R.id.ll_cancel)
    public void ordercancel(){
        setTab(4);
    }
    /**
     * Worked example: an intent with OrderType ORDERTYPE_SERVICE leads to waitservice and then
     * setTab(1). On that first call serviceFragment is created with orderType ORDERTYPE_SERVICE
     * and added, imgWaitservice turns color_main, and cureentpag becomes 1. An index outside 0 to
     * 4 still hides every fragment and commits, leaving nothing visible.
     */
    private void setTab(int index) {
        cureentpag=index;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Hiding everything first, within the same transaction, leaves only the fragment added or
        // shown below visible. The selected one is hidden and then shown again, so the net result
        // is that it is shown.
        hideFragments(fragmentTransaction);
        // This must run before the switch: it paints all five indicators color_line, then one case
        // paints the selected indicator color_main.
        setDefaultLine();
        switch (index){
            case 0:
                imgWaitpay.setBackgroundColor(getResources().getColor(R.color.color_main));
                // First selection: the fragment is created, gets its orderType in a Bundle, and is
                // added. It loads from those arguments, so refresh is not called here.
                if(payFragment==null){
                    payFragment=new OrderListFragment();
                    Bundle bl=new Bundle();
                    bl.putInt("orderType",gotoIntent.ORDERTYPE_PAY);
                    payFragment.setArguments(bl);
                    fragmentTransaction.add(R.id.rl_content,payFragment);
                }else{
                    ((OrderListFragment)payFragment).refresh();
                    fragmentTransaction.show(payFragment);
                }
                break;
            case 1:
                imgWaitservice.setBackgroundColor(getResources().getColor(R.color.color_main));
                if(serviceFragment==null){
                    serviceFragment=new OrderListFragment();
                    Bundle bl=new Bundle();
                    bl.putInt("orderType",gotoIntent.ORDERTYPE_SERVICE);
                    serviceFragment.setArguments(bl);
                    fragmentTransaction.add(R.id.rl_content,serviceFragment);
                }else{

                    ((OrderListFragment)serviceFragment).refresh();
                    fragmentTransaction.show(serviceFragment);
                }
                break;
            case 2:
                imgComplete.setBackgroundColor(getResources().getColor(R.color.color_main));
                if(completeFragment==null){
                    completeFragment=new OrderListFragment();
                    Bundle bl=new Bundle();
                    bl.putInt("orderType",gotoIntent.ORDERTYPE_COMPLETE);
                    completeFragment.setArguments(bl);
                    fragmentTransaction.add(R.id.rl_content,completeFragment);
                }else{

                    ((OrderListFragment)completeFragment).refresh();
                    fragmentTransaction.show(completeFragment);
                }
                break;
            case 3:
                imgWaitcomment.setBackgroundColor(getResources().getColor(R.color.color_main));
                if(commentFragment==null){
                    commentFragment=new OrderListFragment();
                    Bundle bl=new Bundle();
                    bl.putInt("orderType",gotoIntent.ORDERTYPE_COMMENT);
                    commentFragment.setArguments(bl);
                    fragmentTransaction.add(R.id.rl_content,commentFragment);
                }else{

                    ((OrderListFragment)commentFragment).refresh();
                    fragmentTransaction.show(commentFragment);
                }
                break;
            case 4:
                imgCancel.setBackgroundColor(getResources().getColor(R.color.color_main));
                if(cancelFragment==null){
                    cancelFragment=new OrderListFragment();
                    Bundle bl=new Bundle();
                    bl.putInt("orderType",gotoIntent.ORDERTYPE_CANCEL);
                    cancelFragment.setArguments(bl);
                    fragmentTransaction.add(R.id.rl_content,cancelFragment);
                }else{
                    ((OrderListFragment)cancelFragment).refresh();
                    fragmentTransaction.show(cancelFragment);
                }
                break;
        }

        // A single commit applies the hides plus the add or show together, so no frame shows two
        // lists at once.
        fragmentTransaction.commit();
    }
    private void setDefaultLine(){
        imgWaitpay.setBackgroundColor(getResources().getColor(R.color.color_line));
        imgWaitservice.setBackgroundColor(getResources().getColor(R.color.color_line));
        imgComplete.setBackgroundColor(getResources().getColor(R.color.color_line));
        imgWaitcomment.setBackgroundColor(getResources().getColor(R.color.color_line));
        imgCancel.setBackgroundColor(getResources().getColor(R.color.color_line));
    }
    /**
     * The null checks skip tabs never opened. Hide calls only queue on the given transaction, so
     * the caller's commit applies them.
     */
    private void hideFragments(FragmentTransaction transaction){
        if(payFragment!=null){
            transaction.hide(payFragment);
        }
        if(serviceFragment!=null){
            transaction.hide(serviceFragment);
        }
        if(completeFragment!=null){
            transaction.hide(completeFragment);
        }
        if(commentFragment!=null){
            transaction.hide(commentFragment);
        }
        if(cancelFragment!=null){
            transaction.hide(cancelFragment);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload, and requestCode is not checked, so any screen that
        // returns OK refreshes the current tab.
        if(resultCode==RESULT_OK){
            switch (cureentpag){
                case 0:
                    // The null check covers the case where initTab selected no tab: cureentpag is
                    // then 0 but payFragment was never created.
                    if(payFragment!=null){
                        ((OrderListFragment)payFragment).refresh();
                    }
                    break;
                case 1:
                    if(serviceFragment!=null){
                        ((OrderListFragment)serviceFragment).refresh();
                    }
                    break;
                case 2:
                    if(completeFragment!=null){
                        ((OrderListFragment)completeFragment).refresh();
                    }
                    break;
                case 3:
                    if(commentFragment!=null){
                        ((OrderListFragment)commentFragment).refresh();
                    }
                    break;
                case 4:
                    if(cancelFragment!=null){
                        ((OrderListFragment)cancelFragment).refresh();
                    }
                    break;
            }
        }
    }
}
