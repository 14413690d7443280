/*
 * Opens the licence date row of ReleaseActivity and checks the date dialog. The picker starts on
 * today and cannot move past today. Its confirm button closes the dialog and writes the chosen
 * date into the row's text.
 */
package com.ho.dialog;

import android.app.Dialog;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.TextView;

import com.ho.auto365.R;
import com.ho.auto365.ReleaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The licence date of a used car (job 38): the picker opens on today and goes no later. */
@RunWith(RobolectricTestRunner.class)
public class DatePickDialogTest {

    @Test
    public void opensOnTodayAndStopsAtToday() {
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        release.findViewById(R.id.rl_car_time).performClick();
        // the taps are ButterKnife's: the next one counts only after the main looper ran
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.findViewById(R.id.datePickerStart);
        Calendar today = Calendar.getInstance();
        // Calendar months count from 0, so month index 2 is written as 3月; neither month nor day
        // gets a leading zero.
        String todayText = today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DAY_OF_MONTH) + "日";
        assertEquals(today.get(Calendar.MONTH), picker.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());

        // The first of January next year is later than today, so the picker is expected to clamp
        // back to today's year and month.
        picker.updateDate(today.get(Calendar.YEAR) + 1, 0, 1);
        assertEquals(today.get(Calendar.YEAR), picker.getYear());
        assertEquals(today.get(Calendar.MONTH), picker.getMonth());
        dialog.findViewById(R.id.tv_ok).performClick();
        // Runs the main looper so the work queued by the confirm tap, including closing the
        // dialog, is done before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(todayText, ((TextView) release.findViewById(R.id.tv_car_time)).getText().toString());
    }
}
