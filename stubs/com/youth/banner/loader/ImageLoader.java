// Stand-in for com.youth.banner.loader.ImageLoader of banner 1.x (youth5201314), which no registry serves
// (the served banner 2.2.3 has no loader package): a banner's image loader, creating the ImageView of a
// page and showing a path in it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context, Object path) {
        return new ImageView(context);
    }
}
