/*
 * Wraps the system's content picker. pick starts it for a result on the fragment, and in
 * onActivityResult the caller passes the result to picked for every chosen file or to first for
 * one. The request code ties the two together.
 */
package com.evratix.thinksnsplus.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The system picker: the fragment gets the files chosen in onActivityResult.
 */
public class FilePicker {

    /** Opens the picker for files of the type ("image/*", "video/*"), several if asked. */
    public static void pick(Fragment fragment, String type, boolean multiple, int requestCode) {
        // EXTRA_ALLOW_MULTIPLE asks the picker to allow several files; CATEGORY_OPENABLE limits
        // the choice to files that can be opened as streams.
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(type)
                .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple), requestCode);
    }

    /** The first file a picker's result names, null when none was picked. */
    public static Uri first(int resultCode, Intent data) {
        List<Uri> picked = picked(data);
        // A result that is not RESULT_OK gives null even when data came back, as does a result
        // naming no file.
        return resultCode != Activity.RESULT_OK || picked.isEmpty() ? null : picked.get(0);
    }

    /** The files a picker's result names: several in its clip data, or one as its data. */
    public static List<Uri> picked(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // A null Intent, as a cancelled pick can give, ends in an empty list.
        ClipData clip = data == null ? null : data.getClipData();
        // Clip data is read first because several picked files come there. When it is present,
        // getData is not read, so a file is never listed twice.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
