/*
 * Static helpers that load an image URL into an ImageView with Glide, each building its own
 * RequestOptions with full disk caching plus a circle crop or center crop and, in most, a
 * placeholder. zoom differs: it attaches a listener that resizes the view's layout params from the
 * image's intrinsic size once the drawable is ready, and can also clamp the width. The methods
 * share no state, so each call stands alone.
 */
package com.selviro.vehicle.glidemanage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ys.module.log.LogUtils;
import com.selviro.vehicle.R;

public class ImageUtils {
    /**
     * Circle-cropped avatar with the app's fixed head placeholder; appending an empty string makes
     * a null url load as the text "null".
     */
    public static void loadHead(Context mContext,String url, ImageView iv_head) {
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        options.placeholder(R.mipmap.ico_car_friends_head);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url + "").apply(options).into(iv_head);
    }

    public static void loadImg(Context mContext, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url + "").apply(options).into(imageView);
    }
    /**
     * Same as the three-argument loadHead, but with a caller-chosen placeholder; it logs the url
     * first and passes it to Glide unchanged.
     */
    public static void loadHead(Context mContext, String url, ImageView iv_head, int placeholderId) {
        LogUtils.e("debug===url====>" + url);
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        options.placeholder(placeholderId);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url).apply(options).into(iv_head);
    }

    public static void showImage(Context context, ImageView imageView, String url, int placeHoderId) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(placeHoderId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }


    /**
     * Loads the image and resizes the view to the image's aspect ratio,
     * optionally clamping the width when IS_COMPARESS is set.
     */
    public static void zoom(Context context, String url, final ImageView imageView, final boolean IS_COMPARESS) { Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (imageView == null) {
                return false;
            }
            if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Width left for content. If the view has not been laid out yet, getWidth is 0, so
            // scale is 0 and the height below is only the vertical padding.
            int vW = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
            float scale = (float) vW / (float) resource.getIntrinsicWidth();
            // Height keeps the image's aspect ratio at the view's width; for example, a 540x300
            // image in a 1080-wide unpadded view gives scale 2.0 and height 600.
            int vH = Math.round(resource.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
            params.height = vH;

            if (IS_COMPARESS) {
                // Clamping replaces both dimensions. Images narrower than 0.3 of their height get
                // a width of at most 50, and all others get a width from 200 to 435.
                double ratio = resource.getIntrinsicWidth() * 1.0 / resource.getIntrinsicHeight();
                int width = 0;
                if (ratio < 0.3) {
                    width = resource.getIntrinsicWidth() < 50f ? resource.getIntrinsicWidth() : 50;
                } else {
                    width = resource.getIntrinsicWidth() < 435f ? resource.getIntrinsicWidth() : 435;
                    if (width < 200) {
                        width = 200;
                    }
                }


                // Height follows the clamped width and is truncated: 1000x500 gives width 435 and
                // height 217, and 100x100 is raised to 200x200.
                int height = (int) (width * 1.0f / resource.getIntrinsicWidth() * resource.getIntrinsicHeight());
                params.height = height;
                params.width = width;

            }
            imageView.setLayoutParams(params);
            // Returning false lets Glide go on to set the drawable into the view itself.
            return false;

        }
    })
            .into(imageView);
}
}
