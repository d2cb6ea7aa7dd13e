/*
 * Stores strings as UTF-8 files in an ACache folder inside the app's cache directory, one file for
 * each key. Because get() always resolves the same folder, separate instances read and write the
 * same files. put overwrites a key's file, getAsString reads it back whole, and remove deletes it.
 */
package com.talvimex.dealer.utils;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Persistent string cache: one file per key under the app's cache dir, shared by all instances.
 */
public class ACache {
    private static final String TAG = "ACache";
    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
        // Runs on every get(), which recreates the folder if the cache directory was cleared.
        mDir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), TAG));
    }

    public void put(String key, String value) {
        // try-with-resources closes the stream even when write fails; a failed put is only logged,
        // and the caller receives no result.
        try (OutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            Log.e(TAG, "put " + key, e);
        }
    }

    /**
     * Empty when nothing is stored under the key (callers assign it to non-null Kotlin vars).
     */
    public String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            // Decodes only after the whole file is read, so a multi-byte character split across
            // two 1024-byte reads is still decoded correctly.
            return bytes.toString("UTF-8");
        } catch (IOException e) {
            Log.e(TAG, "get " + key, e);
            // A read error gives null, while a missing file gives an empty string.
            return null;
        }
    }

    public boolean remove(String key) {
        // True only if a file existed and was deleted.
        return file(key).delete();
    }

    private File file(String key) {
        // The file name is the key's decimal hashCode, so the key "abc" is stored in a file named
        // 96354.
        return new File(mDir, String.valueOf(key.hashCode()));
    }
}
