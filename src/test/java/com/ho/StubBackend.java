package com.ho;

import android.os.Looper;

import com.ho.Bean.Userbean;
import com.ho.com.ho.tool.ApiConstants;
import com.ho.com.ho.tool.HJsonHelp;
import com.ho.config.MyApplication;
import com.ho.stub.StubServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The replacement server on the port of the app's service.head setting, started once, and a wait
 * that runs the main looper until what the app was sent has been handled.
 */
public final class StubBackend {

    public static StubServer server;

    public static StubServer start() {
        if (server == null)
            server = StubServer.start(URI.create(ApiConstants.SERVICE_HEAD).getPort());
        return server;
    }

    public static void waitFor(Callable<Boolean> done) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!done.call()) {
                if (System.currentTimeMillis() > end)
                    throw new AssertionError("timed out waiting for the app");
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A form POST to appapi/<name>.php, as the app sends them; returns the reply body. A reg.php without a
     * verifycode first has yzm.php send the phone a code, and sends that code.
     */
    public static String post(String name, String... params) {
        if (name.equals("reg") && !Arrays.asList(params).contains("verifycode")) {
            String phone = params[Arrays.asList(params).indexOf("mobile_phone") + 1];
            post("yzm", "mototel", phone);
            params = Stream.concat(Arrays.stream(params), Stream.of("verifycode", start().codeSentTo(phone))).toArray(String[]::new);
        }
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < params.length; i += 2)
                form.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) new URL(ApiConstants.SERVICE_HEAD + "/appapi/" + name + ".php").openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A new user registered on the server (password 123456, a BMW 3 series car) and logged in to the app. */
    public static Userbean logIn() {
        start();
        String phone = String.format("139%08d", new Random().nextInt(100000000));
        post("reg", "mobile_phone", phone, "psw", "123456", "cx", "1301", "plate_number", "京A12345");
        Userbean user = (Userbean) HJsonHelp.getObjectByJson(HJsonHelp.getResult(
                post("login", "mobile_phone", phone, "psw", "123456")).data, Userbean.class);
        MyApplication.getInstance().setUserBean(user);
        MyApplication.getInstance().isLogin = true;
        return user;
    }
}
