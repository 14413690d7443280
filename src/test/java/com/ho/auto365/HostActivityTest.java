/*
 * Covers the app's start and its main screen under Robolectric, with StubBackend started before
 * each test. afterSplash builds WelcomeActivity from a launcher intent and steps the main looper
 * to just before the 2 s mark and then onto it. It returns the intent the splash sent to the
 * expected next screen. shown returns the host's single fragment that is not hidden. The tests go
 * from the splash through the guide to the host and across its four tabs, then show that a second
 * launch skips the guide. Further tests restore a login from only a saved token and uid, check the
 * timing of the back-key hint, and check that a recreated host keeps only its home fragment.
 */
package com.ho.auto365;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ho.Bean.Userbean;
import com.ho.StubBackend;
import com.ho.config.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: the start from the launcher, the four tabs, a saved login restored, the back key. */
@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {

    /**
     * The same action and category a launcher uses, so WelcomeActivity sees an ordinary start.
     */
    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    @Before
    public void setUp() {
        StubBackend.start();
    }

    /** The splash, after 2 s, hands on to the guide the first time and to the host after that. */
    private static Intent afterSplash(Class<?> next) {
        long start = SystemClock.uptimeMillis();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, LAUNCHER).setup().get();
        // Idles for the time left until 1999 ms after start, so setup time counts toward the 2 s;
        // if setup took 300 ms it idles 1699 ms, and nothing may have been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // One more millisecond reaches the 2 s mark, when the splash must finish and start the
        // next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(welcome.isFinishing());
        return Steps.started(welcome, next);
    }

    private static Fragment shown(HostActivity host) {
        Fragment shown = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments())
            if (!f.isHidden()) {
                // Fails on a second visible fragment, so each tab check also proves the tabs
                // replace one another rather than stack.
                assertNull(shown);
                shown = f;
            }
        return shown;
    }

    @Test
    public void launcherLeadsThroughTheGuideOnceToTheHomeTabAndItsTabs() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, afterSplash(GuideActivity.class)).setup().get();
        Steps.click(guide.findViewById(R.id.btn_jumb_guide));
        HostActivity host = Robolectric.buildActivity(HostActivity.class, Steps.started(guide, HostActivity.class)).setup().get();

        AdapterView<?> service = (AdapterView<?>) host.findViewById(R.id.gv_service);
        AdapterView<?> products = (AdapterView<?>) host.findViewById(R.id.in_product_new).findViewById(R.id.gv);
        // Both home requests fill their adapters later; the asserts below need the first service
        // cell and at least one product to be present.
        StubBackend.waitFor(() -> service.getItemAtPosition(0) != null && products.getCount() > 0);
        assertEquals(3, ((ViewPager) host.findViewById(R.id.vp_ad)).getAdapter().getCount());
        assertEquals("保养门店", ((TextView) service.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("添加爱车享实惠", ((TextView) host.findViewById(R.id.tv_carinfo_text)).getText().toString());
        // While logged out the cart badge stays gone, and the cart tab below shows its login
        // button.
        assertEquals(View.GONE, host.findViewById(R.id.tv_shopnum).getVisibility());

        Steps.click(host.findViewById(R.id.ll_category));
        assertTrue(shown(host) instanceof CategoryFragment);
        Steps.click(host.findViewById(R.id.ll_shop));
        assertTrue(shown(host) instanceof ShopCarFragment);
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_login).getVisibility());
        Steps.click(host.findViewById(R.id.ll_my));
        assertTrue(shown(host) instanceof LoginFrament);
        Steps.click(host.findViewById(R.id.ll_home));
        assertTrue(shown(host) instanceof MainFragment);

        // the guide is shown on the first start only
        afterSplash(HostActivity.class);
    }

    @Test
    public void savedLoginIsRestoredAndBackOnceOnlyHints() throws InterruptedException {
        // Puts two units of goods 3 in the server cart, so the restored session has a badge count
        // to show.
        Userbean user = StubBackend.logIn();
        StubBackend.post("cart", "uid", user.user_id, "token", user.token, "goods_id", "3", "goods_number", "2");
        // a new process: only the saved token and uid are left
        MyApplication app = MyApplication.getInstance();
        app.isLogin = false;
        app.mUserbean = null;
        // Only the saved token and uid let HostActivity fetch the user again; waitFor then polls
        // until the app marks itself logged in.
        app.saveUserToken(user.token, user.user_id);

        HostActivity host = Robolectric.buildActivity(HostActivity.class, new Intent().putExtra("ActivityTag", 1)).setup().get();
        TextView badge = (TextView) host.findViewById(R.id.tv_shopnum);
        StubBackend.waitFor(() -> app.isLogin);
        assertEquals(user.user_id, app.mUserbean.user_id);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Matches the goods_number posted above, which shows the count was fetched with the
        // restored token.
        assertEquals("2", badge.getText().toString());
        assertEquals(app.mUserbean.car_category_name, ((TextView) host.findViewById(R.id.tv_carinfo_text)).getText().toString());
        Steps.click(host.findViewById(R.id.ll_my));
        assertTrue(shown(host) instanceof UserFrament);

        // A second press within 2 s would end the process (System.exit), so it is not made here.
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first press only shows the double-exit hint and leaves the activity running.
        assertEquals(host.getString(R.string.str_double_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(host.isFinishing());
        // after 2 s the press is forgotten: the next one only hints again
        Thread.sleep(2100);
        // Clears the earlier toast, so the next assert passes only if the late second press shows
        // the hint again.
        ShadowToast.reset();
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(host.getString(R.string.str_double_exit), ShadowToast.getTextOfLatestToast());
        // Nothing started and not finishing: a press after the window behaves as a first press.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertFalse(host.isFinishing());
        // leaves the exit unarmed for the tests that run after this one in the same JVM
        Thread.sleep(2100);
    }

    @Test
    public void aRecreatedHostShowsOnlyItsHomeTab() {
        // The controller is kept so recreate can rebuild this same activity with its saved state.
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class, new Intent().putExtra("ActivityTag", 1)).setup();
        Steps.click(controller.get().findViewById(R.id.ll_category));
        // After recreation the category tab chosen before is not shown, and a single fragment in
        // the manager proves no restored tab fragments sit beside the new home.
        HostActivity host = controller.recreate().get();
        assertTrue(shown(host) instanceof MainFragment);
        assertEquals(1, host.getSupportFragmentManager().getFragments().size());
    }
}
