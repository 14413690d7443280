package com.ho.auto365;

import android.content.Intent;
import android.net.Uri;

import com.ho.Bean.Userbean;
import com.ho.StubBackend;
import com.ho.com.ho.tool.HJsonHelp;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Random;


/** Steps the used-car tests share: taps, the screen a tap started, a seller on the server, a picked photo. */
final class CarSteps {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /** Runs the action and waits for the app to show the toast that follows the server's reply. */
    static void replied(Runnable action) {
        int toasts = ShadowToast.shownToastCount();
        action.run();
        StubBackend.waitFor(() -> ShadowToast.shownToastCount() > toasts);
    }

    /** A user registered and logged in on the server only (the app stays as it is): {uid, token}. */
    static String[] seller() {
        StubBackend.start();
        String phone = String.format("135%08d", new Random().nextInt(100000000));
        StubBackend.post("reg", "mobile_phone", phone, "psw", "123456", "cx", "1301", "plate_number", "京A54321");
        Userbean user = (Userbean) HJsonHelp.getObjectByJson(HJsonHelp.getResult(
                StubBackend.post("login", "mobile_phone", phone, "psw", "123456")).data, Userbean.class);
        return new String[]{user.user_id, user.token};
    }

    static void postListing(String[] seller, String catId, String price, String pic) {
        StubBackend.post("escxfb", "uid", seller[0], "token", seller[1], "car_category_id", catId,
                "license_date", "2016-5-1", "travel_mileage", "45000", "price", price, "tel", "13912345678",
                "username", "李先生", "pic", pic);
    }

    /** What the photo picker hands back: the "uri" of a picture file. */
    static Intent photo() {
        try {
            File f = File.createTempFile("pick", ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(PNG);
            }
            return new Intent().putExtra("uri", Uri.fromFile(f).toString());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
