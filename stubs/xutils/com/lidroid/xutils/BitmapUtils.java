/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which is not served: only what this project calls.
 * Image loading is handed on to Glide, through a target that leaves the view's tag to the caller.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class BitmapUtils {

    private final Context context;

    public BitmapUtils(Context context) {
        this.context = context;
    }

    /** Loads the image at uri into the ImageView container, off the main thread. */
    public <T extends View> void display(final T container, String uri) {
        Glide.with(context).load(uri).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                ((ImageView) container).setImageBitmap(resource);
            }
        });
    }
}
