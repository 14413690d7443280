/*
 * Uploads one file as a multipart/form-data POST over HttpURLConnection and returns the reply
 * text. postFixPic writes a single part, then a closing boundary, and reads the body only on HTTP
 * 200. Any other status or any exception gives null, and the finally block disconnects whenever a
 * connection was opened.
 */
package com.ho.com.ho.tool;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 上传图片：multipart/form-data POST，阻塞调用，需在子线程执行
 */
public class LYUpLoadImg {

    /**
     * The header at 397 and every separator line must use this same text, with the separator lines
     * prefixing it with --.
     */
    private static final String BOUNDARY = "----LYUpLoadImgBoundary";
    private static final String LINE_END = "\r\n";

    /**
     * 把 path 的文件以 field 为字段名 POST 到 url，返回服务器回复；失败返回 null
     */
    public static String postFixPic(String url, String path, String field) {
        HttpURLConnection conn = null;
        try {
            File file = new File(path);
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each time out after 30 s, and the resulting exception is
            // turned into a null return.
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);

            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            out.writeBytes("--" + BOUNDARY + LINE_END);
            // The field and file name go out as UTF-8 bytes, because writeBytes keeps only the low
            // byte of each char and is used here only for ASCII lines.
            out.write(("Content-Disposition: form-data; name=\"" + field + "\"; filename=\""
                    + file.getName() + "\"" + LINE_END).getBytes("UTF-8"));
            out.writeBytes("Content-Type: application/octet-stream" + LINE_END + LINE_END);
            InputStream in = new FileInputStream(file);
            // The same buffer and len are reused later to read the response.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            // The trailing "--" after the boundary ends the multipart body.
            out.writeBytes(LINE_END + "--" + BOUNDARY + "--" + LINE_END);
            out.flush();
            out.close();

            // A non-200 reply returns null without reading any body; the finally block still
            // disconnects.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream is = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            while ((len = is.read(buffer)) != -1) {
                body.write(buffer, 0, len);
            }
            is.close();
            return body.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
