/*
 * Drives the app under Robolectric on a main looper that runs only when advanced by hand. Each
 * screen is built with buildActivity(...).setup() from the intent the previous screen started,
 * which is read back from that screen's shadow. StubBackend.waitFor polls until the replies have
 * filled the lists, pictures() gives image loading a bounded while, and show/showWhole lay a view
 * out and hand it to save, which writes the PNG. The tabs are visited in turn, and each click is
 * followed by an idle so its posted work runs before the picture.
 */
package com.ho;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;

import com.ho.auto365.GuideActivity;
import com.ho.auto365.HostActivity;
import com.ho.auto365.R;
import com.ho.auto365.WelcomeActivity;
import com.ho.config.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (mvn -B test -Dtest=AppStart): starts the replacement server and opens
 * the launcher the way Android does, follows it to the host screen, clicks the four tabs, prints
 * which screen is showing and saves a PNG of each under target/screens/. Not a test of the normal
 * run (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", application = MyApplication.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Must run before the splash opens, since later screens ask the server for data; repeated
        // calls reuse one server.
        StubBackend.start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName("com.ho.auto365", WelcomeActivity.class.getName()));
        // setup() runs the lifecycle up to resume, so the splash has already posted its delayed
        // hand-off.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        show(welcome, "1-welcome", "WelcomeActivity (splash)");

        // the splash hands on after 2 s, to the guide on the first start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Advancing 2 s of looper time runs that hand-off, and this reads the intent it started.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // Only a first start goes through the guide; otherwise next already leads past it.
        if (next.getComponent().getClassName().equals(GuideActivity.class.getName())) {
            Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
            show(guide, "2-guide", "GuideActivity (first start only)");
            // Clicking btn_jumb_guide makes the guide start the next screen, whose intent is read
            // back just below.
            guide.findViewById(R.id.btn_jumb_guide).performClick();
            next = shadowOf(guide).getNextStartedActivity();
        }

        // Built from whichever intent came last; its component is not checked.
        final HostActivity host = Robolectric.buildActivity(HostActivity.class, next).setup().get();
        final AdapterView<?> gvService = (AdapterView<?>) host.findViewById(R.id.gv_service);
        final View products = host.findViewById(R.id.in_product_new).findViewById(R.id.gv);
        // Waits at most 10 s, as StubBackend.waitFor allows, for the first service item and at
        // least one product before going on.
        StubBackend.waitFor(() -> gvService.getAdapter().getItem(0) != null
                && ((AdapterView<?>) products).getAdapter().getCount() > 0);
        pictures();
        show(host, "3-home", "HostActivity, tab home (MainFragment)");
        ViewGroup swip = (ViewGroup) host.findViewById(R.id.swip);
        // Only swip's ScrollView child gets the full-height picture, drawn from the single page
        // view inside it.
        for (int i = 0; i < swip.getChildCount(); i++)
            if (swip.getChildAt(i) instanceof ScrollView)
                showWhole(((ScrollView) swip.getChildAt(i)).getChildAt(0), "3-home-whole-page", "HostActivity, tab home, the whole scrolled page");

        // Each tab click is followed by an idle so that work the click posted runs before the
        // picture.
        host.findViewById(R.id.ll_category).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final AdapterView<?> lvCategory = (AdapterView<?>) host.findViewById(R.id.lv_category);
        // The adapter may still be null until the category reply arrives, hence the null check.
        StubBackend.waitFor(() -> lvCategory.getAdapter() != null && lvCategory.getAdapter().getCount() > 0);
        pictures();
        show(host, "4-category", "HostActivity, tab category (CategoryFragment)");

        host.findViewById(R.id.ll_shop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No server wait here; the cart and my tabs are pictured straight after the idle.
        show(host, "5-cart", "HostActivity, tab cart (ShopCarFragment, logged out)");

        host.findViewById(R.id.ll_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        show(host, "6-my", "HostActivity, tab my (LoginFrament, logged out)");

        host.findViewById(R.id.ll_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        show(host, "7-home-again", "HostActivity, tab home again (MainFragment)");
    }

    /** Universal Image Loader fetches pictures on its own threads; gives them a bounded while. */
    private static void pictures() throws InterruptedException {
        // 30 rounds of 100 ms of looper time plus 100 ms of real sleep, about 3 s in all.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep lets the loader threads work; the next idle delivers what they posted
            // to the main thread.
            Thread.sleep(100);
        }
    }

    private static void show(Activity a, String name, String screen) throws Exception {
        DisplayMetrics dm = a.getResources().getDisplayMetrics();
        View root = a.getWindow().getDecorView();
        // EXACTLY specs force the window to the screen's pixel size; this explicit measure and
        // layout gives the view the non-zero size that save() needs to build its bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        save(root, name, screen);
    }

    /** The whole scrolled page, not only the part that fits on the screen. */
    private static void showWhole(View page, String name, String screen) throws Exception {
        // Keeps the width from an earlier layout, so this must follow a show() of the same screen.
        // UNSPECIFIED height lets the page take its full content height.
        page.measure(View.MeasureSpec.makeMeasureSpec(page.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        page.layout(0, 0, page.getMeasuredWidth(), page.getMeasuredHeight());
        save(page, name, screen);
    }

    private static void save(View v, String name, String screen) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs creates target/screens when it
        // is missing.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("showing: " + screen + "  -> " + file);
    }
}
