/*
 * Checks how HJsonHelp.getResult reads the server's reply envelope (success, resultMessage,
 * resultCode and data) and what it returns for replies it cannot accept.
 */
package com.ho.com.ho.tool;

import com.ho.Bean.HResultBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class HJsonHelpTest {

    @Test
    public void readsTheWholeEnvelope() {
        HResultBean ok = HJsonHelp.getResult("{\"success\":\"1\",\"resultMessage\":\"OK\",\"resultCode\":200,\"data\":{\"points\":\"5\"}}");
        assertEquals(200, ok.resultCode);
        assertEquals("OK", ok.resultMessage);
        assertEquals("5", HJsonHelp.getSignPoints(ok.data));
    }

    @Test
    public void aMissingKeyOrAnotherCodeIsAFailure() {
        // Without resultCode the code is 0, and data comes back null even though the reply had
        // data.
        HResultBean noCode = HJsonHelp.getResult("{\"success\":\"1\",\"resultMessage\":\"OK\",\"data\":[]}");
        assertEquals(0, noCode.resultCode);
        assertNull(noCode.data);
        HResultBean refused = HJsonHelp.getResult("{\"success\":\"0\",\"resultMessage\":\"密码错误\",\"resultCode\":300,\"data\":[]}");
        assertEquals(300, refused.resultCode);
        assertEquals("密码错误", refused.resultMessage);
        // Text that is not JSON yields a result with code 0 instead of an exception.
        assertEquals(0, HJsonHelp.getResult("not json").resultCode);
    }
}
