/*
 * Receives the outcome of one data fetch for a load and passes it to the owning job, but only
 * while the job's f field is this same LoadData object. Failures go to the job's b callback
 * together with the job's g key and the fetcher's d() value. Successful data is either kept in the
 * job's e field with b.d() called, or passed straight to b.a with the LoadData key, depending on
 * whether the data is non-null and the CacheStrategy taken from a.p accepts the fetcher's d()
 * value.
 */
package app.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import keys.Key;
import loading.Loader;

public class FetcherCallback implements com.bumptech.glide.load.data.d_2.a_2<Object> {

    public final com.bumptech.glide.load.engine.l_2 engineJob;
    public final Loader.LoadData callback;

    public FetcherCallback(com.bumptech.glide.load.engine.l_2 country, Loader.LoadData key) {
        engineJob = country;
        callback = key;
    }

    @Override
    public void c(@NonNull Exception e) {
        com.bumptech.glide.load.engine.l_2 engineJob = this.engineJob;
        Loader.LoadData callback = this.callback;
        // The identity comparison means a callback from a load that was replaced on the job is
        // dropped silently.
        Loader.LoadData callback2 = engineJob.f;
        // Only react while this load is still the job's current one
        if ((callback2 != null) && (callback2 == callback)) {
            com.bumptech.glide.load.engine.l_2 engineJob2 = this.engineJob;
            Loader.LoadData callback3 = this.callback;
            com.bumptech.glide.load.engine.c_2.a_2 readyCallback = engineJob2.b;
            CacheKey key = engineJob2.g;
            com.bumptech.glide.load.data.d_2 dataFetcher = callback3.fetcher;
            readyCallback.c(key, e, dataFetcher, dataFetcher.d());
        }
    }

    @Override
    public void f(@Nullable Object data) {
        com.bumptech.glide.load.engine.l_2 engineJob = this.engineJob;
        Loader.LoadData callback = this.callback;
        Loader.LoadData callback2 = engineJob.f;
        if ((callback2 != null) && (callback2 == callback)) {

            com.bumptech.glide.load.engine.l_2 engineJob2 = this.engineJob;
            Loader.LoadData callback3 = this.callback;

            CacheStrategy registry = engineJob2.a.p;
            // Cacheable data is kept and the job rescheduled; otherwise it is handed on directly
            if ((data != null) && (registry.isCacheable(callback3.fetcher.d()))) {
                engineJob2.e = data;
                engineJob2.b.d();
            } else {
                com.bumptech.glide.load.engine.c_2.a_2 readyCallback = engineJob2.b;
                Key key = callback3.key;
                com.bumptech.glide.load.data.d_2 dataFetcher = callback3.fetcher;
                // When data is null the cache check is skipped, and null is forwarded through b.a
                // along with the LoadData key.
                readyCallback.a(key, data, dataFetcher, dataFetcher.d(), engineJob2.g);
            }
        }
    }

}
