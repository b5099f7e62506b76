// Stand-in for the banner library (com.youth.banner), which no registry here serves. Holds only
// what this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Puts one banner image into its ImageView; the Banner calls the Object form with each path. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public void displayImage(Context context, String path, ImageView imageView) {
        displayImage(context, (Object) path, imageView);
    }
}
