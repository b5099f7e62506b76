/*
 * Helpers for tests that pick files. png reads a seed image, file writes bytes into a fresh temp
 * directory and returns a file Uri, and answer feeds those Uris back to the activity as the
 * picker's result. served downloads what the server serves, so a test can compare uploaded bytes
 * with served ones.
 */
package com.evratix.thinksnsplus.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.shadows.ShadowActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Answers the system picker as the system would: the files chosen come back as file:// Uris.
 */
public final class PickerResult {
    private PickerResult() {
    }

    /** A picture: one of the stub server's seed avatars (1 or 2). */
    public static byte[] png(int n) throws IOException {
        // The path is relative to the working directory, so tests must run from the directory that
        // holds stubs/server.
        return Files.readAllBytes(new File("stubs/server/avatar-" + n + ".png").toPath());
    }

    /** A file of these bytes that the ContentResolver can open. */
    public static Uri file(String name, byte[] bytes) throws IOException {
        // A new temp directory on every call keeps two picked files with the same name from
        // overwriting each other.
        File file = new File(Files.createTempDirectory("picked").toFile(), name);
        Files.write(file.toPath(), bytes);
        return Uri.fromFile(file);
    }

    /** Answers the picker the activity opened for files of the type with the files given. */
    public static void answer(Activity activity, String type, Uri... picked) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Fails unless the activity's last started-for-result intent is a GET_CONTENT for exactly
        // this MIME type.
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals(type, request.intent.getType());
        // The first Uri always goes into data. With more than one, ClipData also lists every Uri,
        // starting with that same first one, the way a multi-select answer does. An empty picked
        // array throws here.
        Intent result = new Intent().setData(picked[0]);
        if (picked.length > 1) {
            ClipData clip = ClipData.newRawUri(null, picked[0]);
            for (int i = 1; i < picked.length; i++) {
                clip.addItem(new ClipData.Item(picked[i]));
            }
            result.setClipData(clip);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
    }

    /** The bytes the server serves at the address. */
    public static byte[] served(String url) throws IOException {
        // Blocks on the call and reads the whole response body into memory.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }
}
