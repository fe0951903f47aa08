/*
 * Subclasses RequestOptions so that option calls return CoverRequestOptions for chaining. Each
 * setter forwards to the superclass method and casts the result back. clone, copy and autoClone do
 * the same, with clone going through the superclass's copy. lock instead sets the inherited locked
 * flag on this instance and returns it. applyOptions gives callers a merge method whose declared
 * return type is already CoverRequestOptions.
 */
package com.veldetro.eto.mixidownloader.fairyutils.glidemodule;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import request.BaseRequestOptions;
import request.RequestOptions;

import load.Key;
import load.Option;
import load.RemoteConfigSettings;

import app.loader.DiskCacheStrategy;

@SuppressWarnings("unused")
public final class CoverRequestOptions extends RequestOptions {
    @CheckResult
    @NonNull
    public CoverRequestOptions applyOptions(@NonNull BaseRequestOptions<?> options) {
        // Calls super.apply just as apply does, but declares CoverRequestOptions as the return
        // type, so callers need no cast of their own.
        return (CoverRequestOptions) super.apply(options);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions transform(@NonNull RemoteConfigSettings option) {
        // Calls applyTransformation directly with a fixed true argument, as
        // CoverRequestBuilder.transform does.
        return (CoverRequestOptions) applyTransformation(option, true);
    }

    @Override
    @NonNull
    public BaseRequestOptions lock() {
        // Marks this same instance locked and returns it; no copy is made first.
        locked = true;
        return this;
    }

    @Override
    @NonNull
    public BaseRequestOptions autoClone() {
        // The cast keeps the chain in this type after autoClone.
        return (CoverRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // Goes through super.copy() instead of super.clone(), so clone and copy produce their
        // results the same way.
        return (CoverRequestOptions) super.copy();
    }

    @Override
    @CheckResult
    public BaseRequestOptions copy() {
        // The result is cast back so a copied options object stays a CoverRequestOptions.
        return (CoverRequestOptions) super.copy();
    }

    /**
     * @see BaseRequestOptions#apply(BaseRequestOptions)
     */
    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions apply(@NonNull BaseRequestOptions o) {
        // Shares its path with applyOptions; only the declared return type differs.
        return (CoverRequestOptions) super.apply(o);
    }

    /**
     * @see BaseRequestOptions#onlyRetrieveFromCache(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions onlyRetrieveFromCache(boolean isLocked) {
        // The boolean is forwarded as given, so false clears the cache-only setting.
        return (CoverRequestOptions) super.onlyRetrieveFromCache(isLocked);
    }

    /**
     * @see BaseRequestOptions#optionalCenterCrop()
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCenterCrop() {
        return (CoverRequestOptions) super.optionalCenterCrop();
    }

    /**
     * @see BaseRequestOptions#optionalCenterInside()
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCenterInside() {
        return (CoverRequestOptions) super.optionalCenterInside();
    }

    /**
     * @see BaseRequestOptions#optionalFitCenter()
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalFitCenter() {
        return (CoverRequestOptions) super.optionalFitCenter();
    }

    /**
     * @see BaseRequestOptions#decode(Class)
     */
    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions decode(@NonNull Class resourceClass) {
        // The resource class is forwarded unchanged.
        return (CoverRequestOptions) super.decode(resourceClass);
    }

    /**
     * @see BaseRequestOptions#diskCacheStrategy(DiskCacheStrategy)
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (CoverRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions fallback(@DrawableRes int resId) {
        // Fallback takes a drawable resource id, which the superclass stores.
        return (CoverRequestOptions) super.fallback(resId);
    }

    /**
     * @see BaseRequestOptions#error(int)
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions error(@DrawableRes int resId) {
        return (CoverRequestOptions) super.error(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The annotation limits the multiplier to 0.0 through 1.0; the superclass receives it
        // unchanged.
        return (CoverRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * @see BaseRequestOptions#override(int, int)
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions override(int width, int height) {
        // Width and height are passed separately, with no square shorthand in this class.
        return (CoverRequestOptions) super.override(width, height);
    }

    /**
     * @see BaseRequestOptions#priority(Priority)
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions priority(@NonNull Priority priority) {
        return (CoverRequestOptions) super.priority(priority);
    }

    /**
     * @see BaseRequestOptions#set(Option, Object)
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions set(@NonNull Option option, @NonNull Object value) {
        return (CoverRequestOptions) super.set(option, value);
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions signature(@NonNull Key transformation) {
        // The key is forwarded to the superclass's signature method unchanged.
        return (CoverRequestOptions) super.signature(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions skipMemoryCache(boolean skip) {
        // Passing true asks the request to skip the memory cache; the flag is forwarded unchanged.
        return (CoverRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions placeholder(@DrawableRes int placeholderId) {
        // The placeholder id is stored by the superclass; the cast keeps chaining typed as this
        // class.
        return (CoverRequestOptions) super.placeholder(placeholderId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        // The downsample strategy is forwarded to the superclass as given.
        return (CoverRequestOptions) super.downsample(downsampleStrategy);
    }
}
