/*
 * Loads network images and local files into ImageViews with Picasso, using the default list icon
 * as placeholder and error image where no drawable is given. Most URL overloads funnel into
 * loadImage, which picks the placeholder and error drawables. loadImage gets its base request from
 * request, which adds the bitmap config, the transformation, and either an explicit resize or a
 * fit to the view. The remaining methods build their Picasso chains directly with centerInside,
 * centerCrop or no crop mode. loadNoCache skips the memory cache and hides a progress bar when
 * loading ends.
 */
package com.talvimex.dealer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.talvimex.dealer.R;
import com.talvimex.dealer.base.App;
import com.kotlin.base.utils.StringUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.File;

public class DisplayImageView {

    //默认的，不带转化器
    public static void load(Context mContext, ImageView image, String url) {
        // With no drawables, size or transformation, loadImage takes its last branch: the list
        // icon is both placeholder and error, the image is sized by fit and it is center-cropped.
        loadImage(url, image, null, null, null, null, 0, 0, null, false);
    }

    public static void load(Context mContext, ImageView image, String url, Drawable placeholder, Drawable error) {
        // A null placeholder or error passed here is replaced by the list icon, so either may be
        // null.
        loadImage(url, image, null, null, placeholder, error, 0, 0, null, false);
    }

    //加载大小
    public static void load(Context mContext, ImageView image, String url, Drawable placeholder, Drawable error, int targetWidth, int targetHeight) {
        // A positive width or height switches the request from fit to resize; for example, 300 and
        // 0 calls resize(300, 0).
        loadImage(url, image, null, null, placeholder, error, targetWidth, targetHeight, null, false);
    }

    public static void load(Context mContext, ImageView image, String url, int placeholder, int error) {

        // Unlike the Drawable overloads, this one uses the caller's context and resource ids, and
        // sets fit with no crop mode, so the image is scaled to the view's bounds.
        Picasso.with(mContext)
                .load(url)
                .placeholder(placeholder)
                .fit()
                .error(error)
                .into(image);

    }

    //加载大小带转码
    public static void load(Context mContext, ImageView image, String url, Drawable placeholder, Drawable error, int targetWidth, int targetHeight, Transformation transformation) {
        // The transformation is added to the request before the sizing step, in the order that
        // request builds it.
        loadImage(url, image, null, null, placeholder, error, targetWidth, targetHeight, transformation, false);
    }

    public static void load(Context mContext, ImageView image, String url, Bitmap.Config config) {
        // Only the bitmap config differs from the default path; placeholder and error fall back to
        // the list icon.
        loadImage(url, image, config, null, null, null, 0, 0, null, false);
    }

    public static void load(Context mContext, File file, ImageView image, Object tag, int targetWidth, int targetHeight) {
        // Turns on request logging on the shared Picasso instance before loading the file, which
        // is then center-cropped to the view's bounds.
        Picasso.with(App.getContext()).setLoggingEnabled(true);
        Picasso.with(App.getContext())
                .load(file)
                .placeholder(R.drawable.icon_default_list)
                .error(R.drawable.icon_default_list)
                .fit()
                .centerCrop()
                .into(image);
    }

    public static void loadRecycler(Context mContext,File file,ImageView image){
        // Works like the file overload above, but uses centerInside, so the whole image fits
        // within the view instead of being cropped.
        Picasso.with(App.getContext())
                .load(file)
                .placeholder(R.drawable.icon_default_list)
                .error(R.drawable.icon_default_list)
                .centerInside()
                .fit()
                .into(image);
    }

    /**
     * 通过url加载一张网络图片
     *
     * @param url         图片url
     * @param image       要显示该图片的ImageView
     * @param placeholder 默认显示图片
     * @param error       加载失败显示图片
     */
    private static void loadImage(String url, ImageView image, Bitmap.Config config, Object tag, Drawable placeholder, Drawable error, int targetWidth, int targetHeight, Transformation transformation, boolean memoryPolicy) {

        // The default list icon stands in for whichever of the two drawables is null.
        if (placeholder != null && error == null) {

            // With a placeholder but no error drawable, the given placeholder shows while loading
            // and the list icon shows on failure. Each branch adds centerCrop to whichever sizing
            // request chose.
            request(url, config, targetWidth, targetHeight, transformation)
                    .placeholder(placeholder)
                    //如果获取失败显示的图片
                    .error(R.drawable.icon_default_list)
                    .centerCrop()
                    .into(image);
        } else if (placeholder == null && error != null) {

            // With an error drawable but no placeholder, the list icon shows while loading and the
            // given error drawable shows on failure.
            request(url, config, targetWidth, targetHeight, transformation)
                    .placeholder(R.drawable.icon_default_list)
                    .error(error)
                    .centerCrop()
                    .into(image);

        } else if (placeholder != null && error != null) {

            request(url, config, targetWidth, targetHeight, transformation)
                    .placeholder(placeholder)
                    .error(error)
                    .centerCrop()
                    .into(image);
        } else {

            // With neither drawable given, the list icon serves as both placeholder and error.
            request(url, config, targetWidth, targetHeight, transformation)
                    .placeholder(R.drawable.icon_default_list)
                    .error(R.drawable.icon_default_list)
                    .centerCrop()
                    .into(image);

        }

    }

    /**
     * The request with the bitmap config and the transformation, if given, sized to the target
     * width and height when one of them is set and to the view's bounds otherwise.
     */
    private static RequestCreator request(String url, Bitmap.Config config, int targetWidth, int targetHeight, Transformation transformation) {
        // The caller's config is applied as given; the overloads that take no config pass null.
        RequestCreator request = Picasso.with(App.getContext()).load(url).config(config);
        if (transformation != null) {
            // transform adds to this same RequestCreator, so its return value need not be kept.
            request.transform(transformation);
        }
        // Exactly one of resize and fit is applied. For example, width 0 and height 0 gives fit,
        // while width 200 and height 0 gives resize(200, 0).
        return targetWidth > 0 || targetHeight > 0 ? request.resize(targetWidth, targetHeight) : request.fit();
    }

    /**
     * 图片居中显示
     */

    public static void loadImageWithCenterInside(String url, ImageView image, Drawable placeholder, Drawable error) {

        // Same branches as loadImage, but centerInside keeps the whole image visible.
        if (placeholder != null && error == null) {
            // The given placeholder shows while loading and the list icon shows on failure; fit
            // and centerInside size the image to sit within the view.
            Picasso.with(App.getContext())
                    .load(url)
                    .placeholder(placeholder)
                    .error(R.drawable.icon_default_list)
                    .fit()
                    .centerInside()
                    .into(image);
        } else if (placeholder == null && error != null) {
            Picasso.with(App.getContext())
                    .load(url)
                    .placeholder(R.drawable.icon_default_list)
                    .error(error)
                    .fit()
                    .centerInside()
                    .into(image);

        } else if (placeholder != null && error != null) {
            Picasso.with(App.getContext())
                    .load(url)
                    .placeholder(placeholder)
                    .error(error)
                    .fit()
                    .centerInside()
                    .into(image);
        } else {
            // With neither drawable given, the list icon is used for both.
            Picasso.with(App.getContext())
                    .load(url)
                    .placeholder(R.drawable.icon_default_list)
                    .error(R.drawable.icon_default_list)
                    .fit()
                    .centerInside()
                    .into(image);
        }
    }

    /**
     * 不使用内存缓存加载图片，url可以是网络地址或本地文件路径
     */

    public static void loadNoCache(@NonNull final Context mContext, @NonNull String url, @NonNull final ImageView image, @NonNull final ProgressBar mLoading) {
        // The spinner is shown first and hidden on every outcome: at once for an empty URL, and
        // otherwise in both the success and error callbacks.
        if (mLoading != null) {
            mLoading.setVisibility(View.VISIBLE);
        }

        Picasso.with(App.getContext()).setLoggingEnabled(true);
        // An empty URL loads the list icon resource instead of an image.
        if (StringUtils.isEmpty(url)) {
            if (mLoading != null) {
                mLoading.setVisibility(View.GONE);
            }
            Picasso.with(App.getContext()).load(R.drawable.icon_default_list).into(image);
        } else {
            if (url.contains("http://") || url.contains("https://")) {
                // NO_CACHE skips the memory cache lookup, so a new image at the same address is
                // fetched again. Unlike the file branch, this branch sets no fit.
                Picasso.with(mContext)
                        .load(url)
                        .placeholder(R.drawable.icon_default_list)
                        .error(R.drawable.icon_default_list)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(image, new Callback() {
                            @Override
                            public void onSuccess() {
                                if (mLoading != null) {
                                    mLoading.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onError() {
                                if (mLoading != null) {
                                    mLoading.setVisibility(View.GONE);
                                }

                            }
                        });
            } else {
                // Local files are also loaded past the memory cache, and are fit to the view's
                // bounds with no crop mode.
                Picasso.with(mContext)
                        .load(new File(url))
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .fit()
                        .placeholder(R.drawable.icon_default_list)
                        .error(R.drawable.icon_default_list)
                        .into(image, new Callback() {
                            @Override
                            public void onSuccess() {
                                if (mLoading != null) {
                                    mLoading.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onError() {
                                if (mLoading != null) {
                                    mLoading.setVisibility(View.GONE);
                                }

                            }
                        });

            }
        }
    }


    public static void loadNoCache(@NonNull Context mContext, @NonNull File file, @NonNull ImageView image) {
        // RGB_565 stores two bytes per pixel instead of the four used by ARGB_8888, which halves
        // the decoded bitmap's memory. With no memory cache lookup, the file is decoded again on
        // each call, and centerInside keeps the whole image inside the view.
        Picasso.with(mContext).load(file).config(Bitmap.Config.RGB_565).memoryPolicy(MemoryPolicy.NO_CACHE).fit().centerInside().placeholder(R.drawable.icon_default_list).error(R.drawable.icon_default_list).into(image);

    }


}
