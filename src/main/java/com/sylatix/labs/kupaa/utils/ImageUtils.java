package com.sylatix.labs.kupaa.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.sylatix.labs.kupaa.views.custom.ErrorView;

/**
 * Binding helpers for photos and error views.
 */
public class ImageUtils {

    /**
     * Shows the decoded photo, or the placeholder when there are no bytes or they are not an image.
     */
    public static void setImageBytes(ImageView view, byte[] bytes, Drawable placeholder) {
        Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(placeholder);
        }
    }

    public static void loadImage(ImageView view, byte[] bytes, Drawable placeholder) {
        setImageBytes(view, bytes, placeholder);
    }

    /**
     * The photo as a base64 string, as the server sends it.
     */
    public static void setImageFromBase64(ImageView view, String base64, Drawable placeholder) {
        setImageBytes(view, base64 == null ? null : Base64Utils.decodeBase64(base64), placeholder);
    }

    public static void showError(ErrorView view, Enum error) {
        view.setError(error);
    }
}
