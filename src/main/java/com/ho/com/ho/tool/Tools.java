/*
 * Static helpers for phone-number checks and image uris. isMobileNO tests a fixed pattern,
 * getRealPathFromURI turns a content or file uri string into a path, and deleteTempFile removes
 * the file behind a file uri.
 */
package com.ho.com.ho.tool;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class Tools {

    /**
     * 大陆手机号：1开头的11位数字，第二位3-9
     */
    public static boolean isMobileNO(String mobiles) {
        // The pattern must match the whole string: "13912345678" passes, "12912345678" fails on
        // the second digit, and null throws.
        return mobiles.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 图片 uri 转成文件路径：file:// 取路径，content:// 查 MediaStore 的 DATA 列
     */
    public static String getRealPathFromURI(Context context, String uriString) {
        Uri uri = Uri.parse(uriString);
        if ("content".equals(uri.getScheme())) {
            String path = null;
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            // path stays null when the query returns no cursor or the cursor has no row.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
                cursor.close();
            }
            return path;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other scheme, or none, returns the input unchanged.
        return uriString;
    }

    /**
     * 删除裁剪得到的临时图片(file:// uri)
     */
    public static void deleteTempFile(String uriString) {
        Uri uri = Uri.parse(uriString);
        if ("file".equals(uri.getScheme())) {
            // The delete result is ignored; other schemes do nothing.
            new File(uri.getPath()).delete();
        }
    }
}
