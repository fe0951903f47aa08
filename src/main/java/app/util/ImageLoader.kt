/*
 * Loads remote or local images into ImageViews and fetches or saves single bitmaps, all as Glide
 * bitmap requests. Both view loaders build one chain: pixel format from the alpha flag, a 10
 * second timeout, a one-tenth-size thumbnail, optional placeholder and error drawables, disk
 * caching of the source data, then an override size before binding to the view. fetchBitmap waits
 * on a 200 by 200 request and turns failures into null, and saveBitmapToCache writes its result to
 * a PNG file.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import app.glide.AudioCoverModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.veldetro.eto.mixidownloader.R
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutionException

object ImageLoader {
    /** The loader under the name its Java callers use. */
    @JvmField
    val instance: ImageLoader = this

    /**
     * RGB_565 is used unless isAlpha, since that format has no alpha channel. A placeholderResId
     * of -1 turns the placeholder off, and a null errorResId leaves no error drawable.
     */
    fun loadImage(
        context: Context?,
        progressBar: ProgressBar?,
        img: ImageView,
        url: String,
        height: Int = Target.SIZE_ORIGINAL,
        width: Int = Target.SIZE_ORIGINAL,
        placeholderResId: Int = R.color.white,
        dontAnimate: Boolean = true,
        isLocal: Boolean = false,
        isAlpha: Boolean = false,
        onSuccess: (newBitmap: Bitmap, isLoadedFromLocal: Boolean) -> Unit = {_,_ ->},
        onSuccess2: (bitmap: Bitmap, isLoadedFromLocal: Boolean, url: String) -> Unit = { _,_,url2 -> },
        disableThumbnail: Boolean = false,
        errorResId: Int? = null
    ) {
        // A null context skips the whole load, so the progress bar stays visible and no callback
        // runs.
        context?.let {
            Glide.with(it)
                .asBitmap()
                .format(if(isAlpha) DecodeFormat.PREFER_ARGB_8888 else DecodeFormat.PREFER_RGB_565)
                .addListener(object : RequestListener<Bitmap> {
                    // Returning false lets Glide go on to show the error drawable.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap?>, isFirstResource: Boolean): Boolean {
                        progressBar?.visibility = View.GONE
                        return false
                    }

                    // The flag passed to the callbacks is isLocal, not Glide's data source, so a
                    // remote image served from cache still reports false. Returning false lets
                    // Glide still put the bitmap into the ImageView.
                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        progressBar?.visibility = View.GONE
                        resource?.let { bitmap ->
                            onSuccess.invoke(bitmap, isLocal)
                            onSuccess2.invoke(bitmap, isLocal, url)
                        }
                        return false
                    }
                })
                .timeout(10000)
                .thumbnail(0.1f)
                .apply {
                    if(placeholderResId != -1) placeholder(placeholderResId)
                    errorResId?.let { error(it)}
                    if(dontAnimate) dontAnimate()
                }
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .also { request ->
                    if(isLocal) request.load(Uri.parse(url))
                    else request.load(url)
                    // The model set just above is a Uri parsed from url when isLocal, else the
                    // plain string. With the SIZE_ORIGINAL defaults the image decodes at its
                    // source dimensions.
                    request.override(width, height).into(img)
                }
        }
    }

    /**
     * get() blocks until a bitmap fitting 200 by 200 arrives or the 5000 ms timeout passes, so
     * this belongs off the main thread. A null context and every caught exception give null.
     */
    suspend fun fetchBitmap(context: Context?, url: String): Bitmap? {
        return context?.run {
            try {
                Glide.with(context)
                    .asBitmap()
                    .timeout(5000)
                    .error(R.drawable.ic_icon_notification)
                    .load(url)
                    .submit(200, 200)
                    .get()
            } catch (e: GlideException) {
                // message and caller frame are read for debug logging
                e.message
                Throwable().stackTrace[1]
                null
            } catch (e: InterruptedException) {
                e.message
                Throwable().stackTrace[1]
                null
            } catch (e: ExecutionException) {
                e.message
                Throwable().stackTrace[1]
                null
            } catch (e: Exception) {
                e.message
                Throwable().stackTrace[1]
                null
            }
        }
    }
    /**
     * Returns false when no bitmap is fetched or writing throws an IOException. The parent folder
     * is created only if missing, and an existing file is overwritten.
     */
    suspend fun saveBitmapToCache(context: Context?, url: String, file: File): Boolean {
        val bitmap = fetchBitmap(context, url) ?: return false
        return try {
            file.parentFile?.takeIf { !it.exists() }?.mkdirs()
            file.outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
            true
        } catch (e: IOException) { e.printStackTrace(); false }
    }


    /**
     * Same chain as loadImage, but the model is an AudioCoverModel and there are no success
     * callbacks.
     */
    fun loadAudioCover(
        context: Context?,
        progressBar: ProgressBar?,
        img: ImageView,
        model: AudioCoverModel,
        height: Int = Target.SIZE_ORIGINAL,
        width: Int = Target.SIZE_ORIGINAL,
        placeholderResId: Int = R.color.white,
        dontAnimate: Boolean = true,
        isAlpha: Boolean = false,
        errorResId: Int? = null
    ) {
        context?.let {
            Glide.with(it)
                .asBitmap()
                .format(if(isAlpha) DecodeFormat.PREFER_ARGB_8888 else DecodeFormat.PREFER_RGB_565)
                .addListener(ProgressHideListener(progressBar))
                .timeout(10000)
                .thumbnail(0.1f)
                .apply {
                    if(placeholderResId != -1) placeholder(placeholderResId)
                    errorResId?.let { error(it)}
                    if(dontAnimate) dontAnimate()
                }
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .also { request ->
                    request.load(model)
                    request.override(width, height).into(img)
                }
        }
    }
}
