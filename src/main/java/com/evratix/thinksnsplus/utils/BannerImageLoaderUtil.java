/*
 * Image loader for the Youth banner. The banner calls displayImage for each entry of its image
 * list, which here are the advert URLs, and Glide loads each into an image view set to
 * center-crop.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a banner image from its URL, cropped to fill.
 */
public class BannerImageLoaderUtil extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The banner hands each path as Object; String.valueOf turns the URL strings from
        // showAdverts into the string Glide loads.
        Glide.with(context).load(String.valueOf(path)).into(imageView);
    }
}
