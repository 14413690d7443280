/*
 * Tests the feedback form, opened from the message centre's top-right button. Blank fields are
 * refused with toasts. A sent message finishes the form and appears in the centre after a
 * pull-down refresh. When the server refuses a message, the form stays open with its text.
 */
package com.ho.auto365;

import android.view.View;
import android.widget.TextView;

import com.ho.Bean.Userbean;
import com.ho.StubBackend;
import com.ho.config.MyApplication;
import com.ho.config.gotoIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 31: feedback, from the message centre's "咨询", then seen in the message centre. */
@RunWith(RobolectricTestRunner.class)
public class MyFeedBackActivityTest {

    /**
     * Polls for the toast, since a commit answered by the backend shows its toast only after the
     * request returns.
     */
    private static void toast(String text) {
        StubBackend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void needsTitleAndContentThenShowsInTheMessageCentre() {
        StubBackend.logIn();
        MyInfolistActivity centre = Robolectric.buildActivity(MyInfolistActivity.class,
                gotoIntent.getmainIntent(MyApplication.getInstance(), MyInfolistActivity.class, 20)).setup().get();
        // A fresh user's centre starts empty. Its load toast marks the end of the first request.
        StubBackend.waitFor(() -> "加载成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, centre.lv.getCount());
        centre.tvTopbarRight.performClick();
        MyFeedBackActivity feedback = Robolectric.buildActivity(MyFeedBackActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();

        // A title of two spaces counts as empty, so whitespace is removed before the check.
        feedback.etTitle.setText("  ");
        feedback.tvCommit.performClick();
        toast("请输入反馈主题");
        feedback.etTitle.setText("保养 预约");
        feedback.tvCommit.performClick();
        toast("请输入反馈内容");
        feedback.etContent.setText("周末可以 保养吗");
        feedback.tvCommit.performClick();
        toast("提交成功");
        assertTrue(feedback.isFinishing());

        MyCollectActivityTest.pull(centre.myPull, true);
        StubBackend.waitFor(() -> centre.lv.getChildCount() == 1);
        View row = centre.lv.getChildAt(0);
        // The spaces typed inside the title and the content are gone, both in what was sent and in
        // what is shown. The row shows the content after two leading spaces.
        assertEquals("保养预约", ((TextView) row.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("  周末可以保养吗", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aRefusedFeedbackStaysOpen() {
        Userbean user = StubBackend.logIn();
        // After logging out on the backend, the user's token no longer works, so the server
        // refuses the submit.
        StubBackend.post("loginout", "uid", user.user_id, "token", user.token);
        MyFeedBackActivity feedback = Robolectric.buildActivity(MyFeedBackActivity.class,
                gotoIntent.getmainIntent(MyApplication.getInstance(), MyFeedBackActivity.class, 20)).setup().get();
        feedback.etTitle.setText("问题");
        feedback.etContent.setText("内容");
        feedback.tvCommit.performClick();
        toast("提交失败");
        assertFalse(feedback.isFinishing());
        // The typed content stays in the field, so the user can send it again.
        assertEquals("内容", feedback.etContent.getText().toString());
    }
}
