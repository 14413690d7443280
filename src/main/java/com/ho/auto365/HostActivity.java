/*
 * Runs the main screen with bottom tabs for home, category, cart and account. Each tab is backed
 * by a fragment that is created on first selection and afterwards only hidden or shown inside
 * rl_content. Every switch goes through selectTab, which hides all fragments, resets the tab icons
 * and colours, highlights the chosen tab and commits a single transaction. On each resume the
 * activity asks the server for user info. A 200 reply stores the user in the application object,
 * marks the user logged in and refreshes the cart badge. The back key leaves the app only when
 * pressed twice within two seconds.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ho.Bean.HResultBean;
import com.ho.Bean.Userbean;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.com.ho.tool.VolleyHelper;
import com.ho.com.ho.tool.VolleyRequestQueue;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class HostActivity extends FragmentActivity {

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.img_home)
    ImageView imgHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.img_category)
    ImageView imgCategory;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.img_shopcar)
    ImageView imgShopcar;
    @BindView(R.id.tv_shopcar)
    TextView tvShopcar;
    @BindView(R.id.img_my)
    ImageView imgMy;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.tv_shopnum)
    TextView tvShopnum;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_my)
    LinearLayout llMy;

    /**
     * Null until the matching tab is first opened. my holds the login fragment and myCenter the
     * user-centre fragment; both belong to tab 3, and at most one of them is shown.
     */
    private Fragment home, category, shopcar, my, myCenter;
    /**
     * Static flag that is true during the two-second window after the first back press.
     */
    private static Boolean isExit = false;

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {

        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The tab fragments are made anew below, so the saved ones are not restored beside them.
        super.onCreate(null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_host);
        ButterKnife.bind(this);
        // Opens on the home tab; the "-1" id is read only by the category tab.
        selectTab(0, "-1");
    }

    /**
     * Shows the cart count from the stored user only when logged in and user data is present;
     * otherwise it hides the badge. It is called on resume, after a successful user fetch and
     * before the account tab is shown.
     */
    public void updateShopcarNum() {
        if (MyApplication.getInstance().isLogin && MyApplication.getInstance().mUserbean != null) {
            tvShopnum.setText(MyApplication.getInstance().mUserbean.shopping_cart_num);
            tvShopnum.setVisibility(View.VISIBLE);
        } else {
            tvShopnum.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user fetch is asynchronous, so the badge set by the next call reflects the
        // previously stored user until the reply arrives and refreshes it again.
        updateUser();
        updateShopcarNum();
    }

    /**
     * 获得用户信息
     */
    public void updateUser() {
        // Sends the stored uid and token. The reply goes to OnCompeletListener and any failure to
        // OnErrListener, both created with type 2.
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("token", MyApplication.getInstance().getToken());
        StringRequest req = VolleyRequestQueue.getUserInfo(params,
                new OnCompeletListener(2),
                new OnErrListener(2));
        VolleyHelper.getInstance(this).addToRequestQueue(req);
    }

    /**
     * Reports a failed request with a toast; the shown text is the same whatever type was passed
     * in.
     */
    private class OnErrListener implements Response.ErrorListener {

        int mType;

        public OnErrListener(int pType) {
            mType = pType;
        }

        @Override
        public void onErrorResponse(VolleyError error) {

            if (mType == 1) {
                MyApplication.getInstance().ShowToast("服务器无响应");
            } else {
                MyApplication.getInstance().ShowToast("服务器无响应");
            }
        }
    }

    private class OnCompeletListener implements Response.Listener<String> {

        int mType;

        public OnCompeletListener(int pType) {
            mType = pType;
        }

        @Override
        public void onResponse(String response) {
            HResultBean resultBean = HJsonHelp.getResult(response);
            // Only a parsed result with resultCode 200 changes state. A null result or any other
            // code leaves the login flag and stored user as they were.
            if (resultBean != null && resultBean.resultCode == 200) {
                Userbean bean = (Userbean) HJsonHelp.getObjectByJson(resultBean.data, Userbean.class);
                MyApplication.getInstance().setUserBean(bean);
                MyApplication.getInstance().isLogin = true;
                HostActivity.this.updateShopcarNum();
                // The home tab is refreshed only if it has already been created.
                if (home != null) {
                    ((MainFragment) home).updateCarInfo();
                }
            }
        }
    }

    @OnClick(R.id.ll_home)
    public void gotohome() {
        selectTab(0, "-1");
    }

    @OnClick(R.id.ll_category)
    public void gotoCategory() {
        selectTab(1, "-1");
    }

    @OnClick(R.id.ll_shop)
    public void gotoshop() {
        selectTab(2, "-1");
    }

    @OnClick(R.id.ll_my)
    public void gotomy() {
        selectTab(3, "-1");
    }

    /**
     * i selects tab 0 to 3, and id matters only for tab 1. Any other i still hides every fragment
     * and resets all tabs, so the commit leaves nothing shown or highlighted.
     */
    private void selectTab(int i, String id) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Fragments stay added once created and are only toggled, so hiding them all first leaves
        // just the chosen one visible after the commit.
        hideFragments(transaction);
        resetImgs();
        switch (i) {
            case 0:
                imgHome.setImageResource(R.mipmap.nav01_h);
                tvHome.setTextColor(getResources().getColor(R.color.color_main));
                // A new fragment is added in this transaction; an existing one is refreshed before
                // being shown again.
                if (home == null) {
                    home = new MainFragment();
                    transaction.add(R.id.rl_content, home);
                } else {
                    ((MainFragment) home).updateCarInfo();
                    transaction.show(home);
                }
                break;
            case 1:
                imgCategory.setImageResource(R.mipmap.nav02_h);
                tvCategory.setTextColor(getResources().getColor(R.color.color_main));
                if (category == null) {
                    category = new CategoryFragment();
                    // The first opening passes id as an argument, and later openings pass it to
                    // updataChoice instead. For example, gotoTab(1, "12") on an already created
                    // tab calls updataChoice("12").
                    Bundle b = new Bundle();
                    b.putString("id", id);
                    category.setArguments(b);
                    transaction.add(R.id.rl_content, category);
                } else {
                    transaction.show(category);
                    ((CategoryFragment) category).updataChoice(id);
                }
                break;
            case 2:
                imgShopcar.setImageResource(R.mipmap.nav03_h);
                tvShopcar.setTextColor(getResources().getColor(R.color.color_main));
                if (shopcar == null) {
                    shopcar = new ShopCarFragment();
                    transaction.add(R.id.rl_content, shopcar);
                } else {
                    ((ShopCarFragment) shopcar).updateData();
                    transaction.show(shopcar);
                }
                break;
            case 3:
                imgMy.setImageResource(R.mipmap.nav04_h);
                tvMy.setTextColor(getResources().getColor(R.color.color_main));
                changeMy(transaction);
                break;
        }
        // A single commit applies all the hides, adds and shows together.
        transaction.commit();
    }

    /**
     * 选择页面
     */
    public void gotoTab(int title) {
        // Uses the default "-1" id, so an already created category tab is told to select "-1".
        selectTab(title, "-1");
    }


    /**
     * 选择页面
     */
    public void gotoTab(int title, String id) {

        // title is the tab index from 0 to 3, and id reaches only the category tab.
        selectTab(title, id);
    }

    /**
     * Re-runs tab 3 so a change in login state swaps between the login and user-centre fragments.
     */
    public void changMyFragment() {
        selectTab(3, "-1");
    }


    /**
     * Picks the account fragment by login state. When logged in, it shows the user centre
     * (refreshed if it already exists) and hides the login fragment. When logged out, it shows the
     * login fragment, created with actionType 0, and hides the user centre. Returns myCenter,
     * which stays null until a logged-in visit creates it.
     */
    public Fragment changeMy(FragmentTransaction transaction) {
        updateShopcarNum();
        if (MyApplication.getInstance().isLogin) {
            if (myCenter == null) {
                myCenter = new UserFrament();
                transaction.add(R.id.rl_content, myCenter);
            } else {
                ((UserFrament) myCenter).updateUserInfo();
                transaction.show(myCenter);
            }
            if (my != null) {
                transaction.hide(my);
            }
        } else {
            if (my == null) {
                my = new LoginFrament();
                Bundle b = new Bundle();
                b.putInt("actionType", 0);
                my.setArguments(b);
                transaction.add(R.id.rl_content, my);

            } else {
                transaction.show(my);
            }
            if (myCenter != null) {
                transaction.hide(myCenter);
            }
        }

        return myCenter;
    }


    /**
     * Hides every fragment created so far; null ones were never added and are skipped.
     */
    private void hideFragments(FragmentTransaction ft) {
        if (home != null) {
            ft.hide(home);
        }
        if (category != null) {
            ft.hide(category);
        }
        if (shopcar != null) {
            ft.hide(shopcar);
        }
        if (my != null) {
            ft.hide(my);
        }
        if (myCenter != null) {
            ft.hide(myCenter);
        }
    }

    /**
     * Puts all four tabs back to their plain icon and grey-black text before one is highlighted.
     */
    private void resetImgs() {
        imgCategory.setImageResource(R.mipmap.nav02);
        imgHome.setImageResource(R.mipmap.nav01);
        imgShopcar.setImageResource(R.mipmap.nav03);
        imgMy.setImageResource(R.mipmap.nav04);
        tvHome.setTextColor(getResources().getColor(R.color.color_text_black_3));
        tvCategory.setTextColor(getResources().getColor(R.color.color_text_black_3));
        tvShopcar.setTextColor(getResources().getColor(R.color.color_text_black_3));
        tvMy.setTextColor(getResources().getColor(R.color.color_text_black_3));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies switch tabs. A returning login or user-centre screen reopens tab
        // 3 so changeMy re-checks login state, and the cart screen reopens tab 2.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == gotoIntent.TAG_LOGING_ACTIVITY) {
                selectTab(3, "-1");
            } else if (requestCode == gotoIntent.TAG_SHOPCAR_ACTIVITY) {
                selectTab(2, "-1");
            } else if (requestCode == gotoIntent.TAG_USERCENTER_ACTIVITY) {
                selectTab(3, "-1");
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the down event of the back key is taken here; its up event and every other key go
        // to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitBy2Click();
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        // The first press arms isExit and starts a timer that clears it after 2000 ms; a second
        // press while still armed takes the else branch and leaves the app.
        Timer tExit = null;
        if (isExit == false) {
            isExit = true; // 准备退出
            Toast.makeText(this, getResources().getString(R.string.str_double_exit), Toast.LENGTH_SHORT).show();
            tExit = new Timer();
            final Timer timer = tExit;
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer's own thread, not the UI thread; cancelling ends that thread.
                    isExit = false; // 取消退出
                    timer.cancel();
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务

        } else {
            // Starting the home intent in a new task brings the launcher forward before the
            // process is ended.
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            System.exit(0);// 退出程序
        }
    }
}
