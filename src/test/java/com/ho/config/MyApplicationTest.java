/*
 * Checks that MyApplication returns the stored user's token and uid, and that loginOut resets both
 * to empty strings, clears isLogin and drops the user bean.
 */
package com.ho.config;

import com.ho.Bean.Userbean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void keepsTokenAndUidUntilLogOut() {
        MyApplication app = MyApplication.getInstance();
        Userbean user = new Userbean();
        user.user_id = "7";
        user.token = "abc";
        app.setUserBean(user);
        app.isLogin = true;
        assertEquals("abc", app.getToken());
        assertEquals("7", app.getUid());

        Userbean noToken = new Userbean();
        noToken.user_id = "8";
        // A user bean without a token does not replace the stored uid: getUid still gives 7.
        app.setUserBean(noToken);
        assertEquals("7", app.getUid());

        app.loginOut();
        assertEquals("", app.getToken());
        assertEquals("", app.getUid());
        assertFalse(app.isLogin);
        assertNull(app.mUserbean);
    }
}
