/*
 * invoke reads one JSON item. For a video it pulls the thumbnail, the first title and owner runs,
 * the length text and the video id, and appends one DownloadItem to the shared results list.
 * LocalSource converts the length, so results grows by at most one item per call.
 */
package app.online.trending;

import app.search.DownloadItem;
import app.search.MaxWidthUrlUpdater;
import app.search.SongList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import music.JsonArrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Called with each item of the trending shelf; a "videoRenderer" item becomes an online
 * DownloadItem added to results, any other item is skipped.
 */
public final class TrendingResultCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final LocalSource source;
    public final SongList results;

    public TrendingResultCallback(LocalSource source, SongList results) {
        super(1);
        this.source = source;
        this.results = results;
    }

    @Override
    public Unit invoke(Object json) {
        try {
            Intrinsics.checkNotNullParameter(json, "json");
            // A non-JSONObject argument throws ClassCastException, and a missing required key
            // throws JSONException; both leave through the catch below unchanged.
            JSONObject item = (JSONObject) json;
            if (item.has("videoRenderer")) {
                JSONObject video = item.getJSONObject("videoRenderer");
                JSONArray thumbnails = video.getJSONObject("thumbnail").getJSONArray("thumbnails");
                Ref.IntRef width = new Ref.IntRef();
                Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
                url.element = "";
                // url starts empty, and MaxWidthUrlUpdater is handed both holders for every
                // thumbnail. If url is still empty afterwards, the first thumbnail's url is used,
                // which throws when the array is empty.
                JsonArrays.forEach(thumbnails, new MaxWidthUrlUpdater(width, url));
                String thumbnail = url.element.isEmpty() ? thumbnails.getJSONObject(0).getString("url") : url.element;
                String title = video.getJSONObject("title").getJSONArray("runs").getJSONObject(0).getString("text");
                String owner = video.getJSONObject("ownerText").getJSONArray("runs").getJSONObject(0).getString("text");
                JSONObject lengthText = video.optJSONObject("lengthText");
                // optString returns an empty string when simpleText is absent, so a video without
                // length text gets a duration of -1 from toDurationMs.
                String length = lengthText == null ? "" : lengthText.optString("simpleText");
                results.add(new DownloadItem(video.getString("videoId"), title, thumbnail, owner,
                        source.toDurationMs(length), false, null, 96, null));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw only satisfies the compiler, which can't
            // see that.
            throw rethrow(thrown);
        }
    }

    // Passes checked JSON exceptions through without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
