/*
 * Checks that the map intent from the home screen opens MapActivity, and that the screen then
 * shows the current location and one list entry per shop, each with its coordinates and its
 * distance from that location.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;

import com.ho.StubBackend;
import com.ho.config.gotoIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 40: the outlet map from the home shortcut 6, on the AMap stand-in at its default point. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    @Test
    public void listsTheShopsWithTheirDistanceFromHere() {
        // The backend is started before any screen is built, so the requests the map screen makes
        // have something to answer them.
        StubBackend.start();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity serves as the home screen. Its shadow records the intent that getMap
        // starts instead of launching it, and the assert then reads that intent.
        gotoIntent.getMap(home, MapActivity.class, 0);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), started.getComponent().getClassName());

        MapActivity map = Robolectric.buildActivity(MapActivity.class, started).setup().get();
        // The list fills asynchronously, so waitFor polls until all three shops are there. The
        // asserted order shows the entries keep the backend's order and are not sorted by
        // distance: 10.83km comes before 7.11km.
        StubBackend.waitFor(() -> map.lv.getCount() == 3);
        assertEquals("当前位置：北京市东城区\n39.9087, 116.3975", map.tvLocation.getText().toString());
        assertEquals("365汽车服务 朝阳店\n坐标：39.9087, 116.4605\n距离：5.37km", map.lv.getItemAtPosition(0));
        assertEquals("365汽车服务 海淀店\n坐标：39.9834, 116.316\n距离：10.83km", map.lv.getItemAtPosition(1));
        assertEquals("365汽车服务 丰台店\n坐标：39.8585, 116.3458\n距离：7.11km", map.lv.getItemAtPosition(2));
    }
}
