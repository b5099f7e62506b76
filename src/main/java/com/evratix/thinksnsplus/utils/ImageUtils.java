/*
 * Helpers that build scaled file addresses on the API server and load avatars, device pictures and
 * a post's images into views. loadDynamicImages uses addDynamicImageView to inflate one tile per
 * image or video, and it sizes each image request with imagePathConvertV2.
 */
package com.evratix.thinksnsplus.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.IOException;
import java.io.InputStream;

/**
 * Image addresses and loading, through Glide.
 */
public class ImageUtils {

    /**
     * The address of a stored file, scaled to w x h at the given quality.
     */
    public static String imagePathConvertV2(int fileId, int w, int h, int quality) {
        // For file 7 at 200 x 200 and quality 100 this gives APP_DOMAIN +
        // "api/v2/files/7?w=200&h=200&q=100".
        return ApiConfig.APP_DOMAIN + "api/v2/files/" + fileId + "?w=" + w + "&h=" + h + "&q=" + quality;
    }

    /**
     * The user's avatar, cropped to a circle.
     */
    public static void loadCircleUserHeadPic(UserInfoBean user, ImageView view) {
        loadUserHead(user, view, true);
    }

    /**
     * The user's avatar, cropped to a circle when circle is set. A user with no avatar shows none.
     */
    public static void loadUserHead(UserInfoBean user, ImageView view, boolean circle) {
        // A missing user, avatar or URL clears the view, so a reused view never keeps an earlier
        // picture.
        if (user == null || user.getAvatar() == null || user.getAvatar().getUrl() == null) {
            view.setImageDrawable(null);
            return;
        }
        if (!circle) {
            Glide.with(view.getContext()).load(user.getAvatar().getUrl()).into(view);
            return;
        }
        // The bitmap is needed because RoundedBitmapDrawable wraps a Bitmap; centre-cropping first
        // makes the circle fill the view.
        Glide.with(view.getContext()).load(user.getAvatar().getUrl()).asBitmap().centerCrop()
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
                        drawable.setCircular(true);
                        view.setImageDrawable(drawable);
                    }
                });
    }

    /** A picture picked on the device, read through the ContentResolver. */
    public static void loadLocalImage(ImageView view, Uri uri) {
        // try-with-resources closes the stream after decoding. A missing file throws
        // FileNotFoundException, an IOException, and clears the view.
        try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
            // decodeStream gives null for data it cannot decode, which also leaves the view empty.
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            view.setImageDrawable(null);
        }
    }

    /** A post's images, or a plain tile for its video; the container is hidden when it has none. */
    public static void loadDynamicImages(ViewGroup container, DynamicDetailBeanV2 dynamic) {
        // Earlier tiles are removed first, so binding the same container again does not append to
        // them.
        container.removeAllViews();
        if (dynamic.getImages() != null) {
            for (DynamicDetailBeanV2.ImagesBean image : dynamic.getImages()) {
                ImageView view = (ImageView) addDynamicImageView(container, false);
                // The width the inflated tile's layout params set is used for both sides, so every
                // request is square at that size.
                int size = view.getLayoutParams().width;
                Glide.with(container.getContext()).load(imagePathConvertV2(image.getFile(), size, size, 100)).into(view);
            }
        }
        if (dynamic.getVideo() != null) {
            // The video tile is added as inflated; no image is loaded into it here.
            addDynamicImageView(container, true);
        }
        // A post with neither images nor video leaves no children, so the container is hidden.
        container.setVisibility(container.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Adds an image view, or a video tile, to the container of a post's pictures. */
    public static View addDynamicImageView(ViewGroup container, boolean video) {
        // Inflating with the container but without attaching gives the tile the container's layout
        // params, which loadDynamicImages reads before addView places it last.
        View view = LayoutInflater.from(container.getContext())
                .inflate(video ? R.layout.item_dynamic_video : R.layout.item_dynamic_image, container, false);
        container.addView(view);
        return view;
    }
}
