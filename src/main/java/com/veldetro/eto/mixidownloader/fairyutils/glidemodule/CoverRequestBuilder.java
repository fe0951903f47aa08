/*
 * Wraps Glide's RequestBuilder so that chained option and load calls keep returning a
 * CoverRequestBuilder. Most overrides forward to the matching superclass method, or to
 * loadGeneric, override or applyTransformation, and cast the result back to this class. Because of
 * the cast, later calls in a chain still reach these overrides. lock is the exception: it sets the
 * inherited locked flag on this instance and returns it, with no copy made.
 */
package com.veldetro.eto.mixidownloader.fairyutils.glidemodule;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import request.BaseRequestOptions;
import request.PlayerHost;

import load.Key;
import load.Option;
import load.RemoteConfigSettings;

import app.loader.DiskCacheStrategy;

/**
 * The suppressions cover the unchecked casts to the generic subtype and methods that callers may
 * never use.
 */
@SuppressWarnings({"unchecked", "unused"})
public class CoverRequestBuilder<TranscodeType> extends RequestBuilder {

    // Passes all four arguments unchanged to RequestBuilder; this class adds no state of its own.
    public CoverRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * @see BaseRequestOptions#apply(BaseRequestOptions)
     */
    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions apply(@NonNull BaseRequestOptions requestOptions) {
        // Forwards to applyRequestOptions instead of super.apply, so apply and applyRequestOptions
        // produce the same result.
        return (CoverRequestBuilder<TranscodeType>) super.applyRequestOptions(requestOptions);
    }

    /**
     * @see BaseRequestOptions#copy()
     */
    @Override
    @CheckResult
    public BaseRequestOptions copy() {
        // copy goes through this class's clone, so the copy is a CoverRequestBuilder with the same
        // settings as this one.
        return clone();
    }

    /**
     * @see BaseRequestOptions#lock()
     */
    @Override
    @NonNull
    public BaseRequestOptions lock() {
        // Changes this builder in place and returns the same object, so every reference to it sees
        // the locked state.
        locked = true;
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public BaseRequestOptions centerCrop() {
        return (CoverRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public CoverRequestBuilder<TranscodeType> clone() {
        // The cast is what allows clone, and copy through it, to keep the CoverRequestBuilder type
        // when chaining.
        return (CoverRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder applyRequestOptions(@NonNull BaseRequestOptions requestOptions) {
        return (CoverRequestBuilder<TranscodeType>) super.applyRequestOptions(requestOptions);
    }

    @Override
    @NonNull
    public RequestBuilder errorRequest(@Nullable RequestBuilder thumbnailRequest) {
        // The cast keeps the chain typed as this class after an error request is attached.
        return (CoverRequestBuilder<TranscodeType>) super.errorRequest(thumbnailRequest);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder errorModel(Object thumbnail) {
        return (CoverRequestBuilder<TranscodeType>) super.errorModel(thumbnail);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder loadUri(@Nullable Uri imageUrl) {
        // Uses loadGeneric, as load and loadString do, so a Uri is stored as the model just like
        // any other object.
        return (CoverRequestBuilder<TranscodeType>) loadGeneric(imageUrl);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder loadResource(@Nullable @DrawableRes @RawRes Integer resourceId) {
        // Unlike the other load methods, a resource id goes through the superclass's loadResource
        // rather than loadGeneric.
        return (CoverRequestBuilder<TranscodeType>) super.loadResource(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder load(@Nullable Object model) {
        // Any object, including null, is handed to loadGeneric unchanged.
        return (CoverRequestBuilder<TranscodeType>) loadGeneric(model);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder loadString(@Nullable String string) {
        // A string model follows the same loadGeneric path as load(Object).
        return (CoverRequestBuilder<TranscodeType>) loadGeneric(string);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder thumbnailMultiplier(float sizeMultiplier) {
        // The multiplier is passed through unchanged; any range check happens in the superclass.
        return (CoverRequestBuilder<TranscodeType>) super.thumbnailMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder thumbnail(@Nullable RequestBuilder thumbnailRequest) {
        return (CoverRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions transform(@NonNull RemoteConfigSettings option) {
        // Calls applyTransformation directly with a fixed true argument instead of a superclass
        // transform method.
        return (CoverRequestBuilder<TranscodeType>) applyTransformation(option, true);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder addListener(@Nullable PlayerHost playerHost) {
        // Forwards the listener to the superclass and returns this builder type for further
        // chaining.
        return (CoverRequestBuilder<TranscodeType>) super.addListener(playerHost);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions onlyRetrieveFromCache(boolean isLocked) {
        // The boolean passes straight through, so false turns the cache-only setting off again.
        return (CoverRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(isLocked);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions format(@NonNull DecodeFormat bitmapTransformation) {
        return (CoverRequestBuilder<TranscodeType>) super.format(bitmapTransformation);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions overrideSize(int size) {
        // Square shorthand that goes through this class's override, so overrideSize(200) requests
        // a 200 by 200 target.
        return (CoverRequestBuilder<TranscodeType>) override(size, size);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions timeout(@IntRange(from = 0) int timeoutMs) {
        // The annotation asks callers for a timeout of 0 or more milliseconds.
        return (CoverRequestBuilder<TranscodeType>) super.timeout(timeoutMs);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions optionalCenterCrop() {
        // This and the other two optional scaling methods each forward to the superclass method of
        // the same name.
        return (CoverRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions optionalCenterInside() {
        return (CoverRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions optionalFitCenter() {
        return (CoverRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions decode(@NonNull Class resourceClass) {
        return (CoverRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // The strategy object is passed through unchanged; no default is filled in here.
        return (CoverRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (CoverRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions fallback(@DrawableRes int drawableRes) {
        // Takes a drawable resource id; the superclass stores it.
        return (CoverRequestBuilder<TranscodeType>) super.fallback(drawableRes);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions error(@DrawableRes int drawableRes) {
        // Sets the error drawable by resource id. It sits apart from errorRequest and errorModel,
        // which attach another request or model.
        return (CoverRequestBuilder<TranscodeType>) super.error(drawableRes);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions priority(@NonNull Priority priority) {
        return (CoverRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions set(@NonNull Option option, @NonNull Object value) {
        // Option and value are paired as given, with no type check in this method.
        return (CoverRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions signature(@NonNull Key option) {
        return (CoverRequestBuilder<TranscodeType>) super.signature(option);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The annotation limits the multiplier to 0.0 through 1.0; the value is forwarded
        // unchanged.
        return (CoverRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (CoverRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions override(int width, int height) {
        // Width and height are forwarded separately, so callers can request a non-square target
        // here.
        return (CoverRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions placeholder(@DrawableRes int placeholderResourceId) {
        // The placeholder resource id is passed straight to the superclass.
        return (CoverRequestBuilder<TranscodeType>) super.placeholder(placeholderResourceId);
    }
}
