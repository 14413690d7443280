/*
 * Walks the car-picker screens with no device. Each level is built from the intent the level above
 * started; its list is awaited from the stub server, and a row is tapped by name. The next started
 * intent is then taken with the class and request code the test expects. Results travel back by
 * hand through handBack, child first. Each call asserts that the screen passing on its result is
 * already finishing. For the middle levels, that finish follows the result handed to them in the
 * call before. The second test covers rows that end the pick above the year level and a cancelled
 * child.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ho.Bean.CarBean;
import com.ho.Bean.CarInfoBean;
import com.ho.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 22, the car-model picker: brands by initial, then series, model and year, the pick handed back level by level. */
@RunWith(RobolectricTestRunner.class)
public class CarCategoryActivityTest {

    /** Opens a level the way the level before started it and waits for its rows. */
    private static <T extends Activity> T level(Class<T> cls, Intent intent, int listId) {
        // setup() runs the lifecycle through resume, which is where the level's request is
        // expected to go out.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        ListView list = activity.findViewById(listId);
        // An empty reply would make this time out after 10 s.
        StubBackend.waitFor(() -> list.getAdapter().getCount() > 0);
        return activity;
    }

    /** Taps the row with the name. */
    private static void pick(Activity level, int listId, String name) {
        ListView list = level.findViewById(listId);
        // The first row whose cat_name equals the name exactly is tapped; no match fails the test.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (((CarBean) list.getAdapter().getItem(i)).cat_name.equals(name)) {
                Steps.clickRow(list, i);
                return;
            }
        throw new AssertionError("no row " + name);
    }

    /** Hands the finished screen's result to the one that started it, as Android would. */
    private static void handBack(Activity to, Intent started, Activity from) {
        // receiveResult calls onActivityResult of the screen below with the request's intent and
        // the finished screen's result code and data.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void filterUsedCarsByAYearPickedThroughFourLevels() {
        StubBackend.start();
        // Built with no intent, as the list screen itself is opened.
        CarInfoListActivity cars = Robolectric.buildActivity(CarInfoListActivity.class).setup().get();
        ListView rows = cars.findViewById(R.id.lv_carinfo);
        StubBackend.waitFor(() -> rows.getAdapter().getCount() > 0);

        // The filter is expected to open the brand level with request code 17.
        Steps.click(cars.findViewById(R.id.ll_filter));
        Intent toBrands = Steps.started(cars, CarCategoryActivity.class, 17);
        CarCategoryActivity brands = level(CarCategoryActivity.class, toBrands, R.id.lv_car_category);
        ListView brandList = brands.findViewById(R.id.lv_car_category);
        // Two brand rows; their letter headers B and D, with 大众 second, show the brands sorted by
        // initial.
        assertEquals(2, brandList.getAdapter().getCount());
        TextView letter = brandList.getAdapter().getView(0, null, brandList).findViewById(R.id.tv_letter);
        assertEquals("B", letter.getText().toString());
        letter = brandList.getAdapter().getView(1, null, brandList).findViewById(R.id.tv_letter);
        assertEquals("D", letter.getText().toString());
        assertEquals("大众", ((CarBean) brandList.getAdapter().getItem(1)).cat_name);

        pick(brands, R.id.lv_car_category, "宝马");
        // Each deeper level is expected to be started with request code 8.
        Intent toSeries = Steps.started(brands, CarCategoryOutPutActivity.class, 8);
        CarCategoryOutPutActivity series = level(CarCategoryOutPutActivity.class, toSeries, R.id.lv_category_second);
        assertEquals("宝马", ((TextView) series.findViewById(R.id.tv_car_category_name)).getText().toString());
        pick(series, R.id.lv_category_second, "3系");
        Intent toModels = Steps.started(series, CarCategoryFiveActivity.class, 8);
        CarCategoryFiveActivity models = level(CarCategoryFiveActivity.class, toModels, R.id.lv_category_second);
        pick(models, R.id.lv_category_second, "320Li");
        Intent toYears = Steps.started(models, CarCategoryYearActivity.class, 8);
        CarCategoryYearActivity years = level(CarCategoryYearActivity.class, toYears, R.id.lv_category_second);
        // The header joins the names picked so far with /.
        assertEquals("宝马/3系/320Li", ((TextView) years.findViewById(R.id.tv_car_category_name)).getText().toString());
        pick(years, R.id.lv_category_second, "2016款");

        // Child first: years to models, then up to the list screen, each level finishing after it
        // receives its child's result.
        handBack(models, toYears, years);
        handBack(series, toModels, models);
        handBack(brands, toSeries, series);
        handBack(cars, toBrands, brands);
        // brands holds the result the list screen received: the id of the last-picked row and a
        // title joining all four names.
        Intent result = shadowOf(brands).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(brands).getResultCode());
        assertEquals("1301", ((CarBean) result.getSerializableExtra("data")).cat_id);
        assertEquals("宝马/3系/320Li/2016款", result.getStringExtra("title"));

        // The list reloads filtered; the wait ends once its first row carries the year, then every
        // row must be the picked car, spelled with spaces.
        StubBackend.waitFor(() -> rows.getAdapter().getCount() > 0
                && ((CarInfoBean) rows.getAdapter().getItem(0)).car_name.endsWith("2016款"));
        for (int i = 0; i < rows.getAdapter().getCount(); i++)
            assertEquals("宝马 3系 320Li 2016款", ((CarInfoBean) rows.getAdapter().getItem(i)).car_name);
    }

    @Test
    public void aLeafAboveTheYearLevelReturnsAtOnceAndACancelKeepsTheLevelOpen() {
        StubBackend.start();
        CarCategoryActivity brands = level(CarCategoryActivity.class, new Intent(), R.id.lv_car_category);
        pick(brands, R.id.lv_car_category, "宝马");
        Intent toSeries = Steps.started(brands, CarCategoryOutPutActivity.class, 8);
        CarCategoryOutPutActivity series = level(CarCategoryOutPutActivity.class, toSeries, R.id.lv_category_second);
        // Picking X1 opens a model level, as with 3系.
        pick(series, R.id.lv_category_second, "X1");
        Intent toModels = Steps.started(series, CarCategoryFiveActivity.class, 8);

        // back from the model level: the series level stays
        shadowOf(series).receiveResult(toModels, Activity.RESULT_CANCELED, null);
        assertFalse(series.isFinishing());

        CarCategoryFiveActivity models = level(CarCategoryFiveActivity.class, toModels, R.id.lv_category_second);
        // sDrive20Li is a leaf, so no year level opens and the model level returns at once with a
        // three-part title.
        pick(models, R.id.lv_category_second, "sDrive20Li");
        handBack(series, toModels, models);
        handBack(brands, toSeries, series);
        assertEquals("1203", ((CarBean) shadowOf(brands).getResultIntent().getSerializableExtra("data")).cat_id);
        assertEquals("宝马/X1/sDrive20Li", shadowOf(brands).getResultIntent().getStringExtra("title"));

        // A fresh brand level with no extras, to check a leaf at the series level.
        CarCategoryActivity again = level(CarCategoryActivity.class, new Intent(), R.id.lv_car_category);
        pick(again, R.id.lv_car_category, "大众");
        CarCategoryOutPutActivity vw = level(CarCategoryOutPutActivity.class,
                Steps.started(again, CarCategoryOutPutActivity.class, 8), R.id.lv_category_second);
        // 其他车型 ends the pick at the series level, which finishes with a two-part title and opens
        // no model level.
        pick(vw, R.id.lv_category_second, "其他车型");
        assertTrue(vw.isFinishing());
        assertEquals("大众/其他车型", shadowOf(vw).getResultIntent().getStringExtra("title"));
    }
}
