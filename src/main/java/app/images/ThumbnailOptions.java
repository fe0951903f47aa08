/*
 * Holds one shared Glide RequestOptions for thumbnails, which shows a default drawable when the
 * model is null and caches only the fetched source data on disk.
 */
package app.images;

import com.veldetro.eto.mixidownloader.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class ThumbnailOptions {

   // Global reusable RequestOptions
   public static final RequestOptions thumbnailOptions = (RequestOptions) new RequestOptions()
      .fallback(R.drawable.fairy_ic_thumb_default)
      .diskCacheStrategy(DiskCacheStrategy.DATA);
}
