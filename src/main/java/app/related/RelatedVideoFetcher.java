/*
 * Loads a video's watch-page data as JSON and turns its related-video list into a SongList of
 * DownloadItem entries. fetchRelatedVideos returns an empty list unless the ad configuration's
 * active flag is true. Otherwise it calls fetchWatchPage and walks a fixed path to the results
 * array. A local collector visits each result and skips entries that are not compact video
 * renderers or that carry a live-now badge. It builds each item from the id, widest thumbnail,
 * title, owner text and parsed duration. Fetch and parse failures are swallowed, so callers get a
 * list instead of an exception for them.
 */
package app.related;

import ads.AdConfig;

import app.search.DownloadItem;
import app.search.SongList;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.loader.Checks;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import music.HttpHeaders;
import music.JsonArrays;
import music.OnlineSite;
import music.RegionConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;


public final class RelatedVideoFetcher {
    /**
     * Builds the request URL from the URL-encoded id plus fixed query parameters and passes it
     * through OnlineSite.address. ignoreContentType is needed because the body is parsed as JSON,
     * and Jsoup otherwise rejects non-HTML content types with an exception.
     */
    public final String fetchWatchPage(String videoId) throws IOException {
        String url = "https://www.youtube.com/watch?v=" +
                URLEncoder.encode(videoId, "UTF-8") + "&list=RDMMrZGKguhDutA" + "&pbj=1";
        // The region code is appended after OnlineSite.address, so it does not go through that
        // call.
        String requestUrl = OnlineSite.address(url) + "&gl=" + RegionConfig.countryCode;
        Map<String, String> requestHeaders = HttpHeaders.defaultHeaders();

        Checks.checkNotNullParameter(requestUrl, "url");
        Connection request = Jsoup.connect(requestUrl);
        request.headers(requestHeaders);
        request.ignoreContentType(true);

        // By Jsoup's default, an HTTP error status throws HttpStatusException, which is an
        // IOException, like any network failure here.
        String responseBody = request.execute().body();
        return responseBody;
    }

    public final SongList fetchRelatedVideos(String mediaId) {
        Checks.checkNotNullParameter(mediaId, "mediaId");
        final SongList result = new SongList();
        Objects.requireNonNull(AdConfig.Companion);
        // A null or non-true value, including before the LiveData is first set, returns the empty
        // list without any request.
        Object active = AdConfig.instance.activeLiveData.getValue();
        if (!Checks.areEqual(active, true)) return result;

        try {
            String pageBody = fetchWatchPage(mediaId);
            // The body must be a JSON array whose element at index 3 holds the response; any other
            // shape throws JSONException, caught below.
            JSONArray page = new JSONArray(pageBody);
            JSONArray results = page.getJSONObject(3)
                    .getJSONObject("response")
                    .getJSONObject("contents")
                    .getJSONObject("twoColumnWatchNextResults")
                    .getJSONObject("secondaryResults")
                    .getJSONObject("secondaryResults")
                    .getJSONArray("results");

            // The collector is declared per call so it can add straight into this call's result
            // list.
            Checks.checkNotNullExpressionValue(results, "contentSearch");
            final class RelatedItemCollector extends Lambda<Unit> implements Function1<Object, Unit> {
                RelatedItemCollector() {
                    super(1);
                }

                @Override
                public Unit invoke(Object json) {
                    try {
                        Checks.checkNotNullParameter(json, "json");
                        JSONObject videoJson = (JSONObject) json;
                        // Results without a compactVideoRenderer key are skipped without adding
                        // anything.
                        if (videoJson.has("compactVideoRenderer")) {
                            JSONObject videoItem = videoJson.getJSONObject("compactVideoRenderer");
                            Checks.checkNotNullExpressionValue(videoItem, "videoItem");
                            boolean isLiveNow = false;
                            JSONArray badges = videoItem.optJSONArray("badges");
                            // A missing badges array counts as zero badges, so the scan is skipped
                            // and the item is kept.
                            int badgeCount = badges == null ? 0 : badges.length();
                            if (badgeCount > 0) {
                                int idx = 0;
                                int next;
                                do {
                                    next = idx + 1;
                                    Checks.checkNotNull(badges);
                                    JSONObject badge = badges.optJSONObject(idx);
                                    JSONObject renderer = badge != null ? badge.optJSONObject("metadataBadgeRenderer") : null;
                                    String style = renderer != null ? renderer.optString("style") : null;
                                    // Any badge with the live-now style marks the item live and
                                    // stops the scan. Entries that are not objects or lack a
                                    // renderer give a null style and are passed over.
                                    if (Checks.areEqual(style, "BADGE_STYLE_TYPE_LIVE_NOW")) {
                                        isLiveNow = true;
                                        break;
                                    }
                                    idx = next;
                                } while (next < badgeCount);
                            }

                            if (!isLiveNow) {
                                // getString and getJSONObject throw when a field is missing, and
                                // the collector rethrows that instead of skipping the item.
                                String songId = videoItem.getString("videoId");

                                JSONArray thumbnails = videoItem.getJSONObject("thumbnail").getJSONArray("thumbnails");
                                Checks.checkNotNullExpressionValue(thumbnails, "videoItem.getJSONObject(\u2026etJSONArray(\"thumbnails\")");

                                Ref.ObjectRef<String> urlRef = new Ref.ObjectRef<>();
                                // The URL starts empty and the width at 0, so the selector takes
                                // the first entry with a positive width and afterwards only
                                // strictly wider ones.
                                urlRef.element = "";
                                Ref.IntRef widthRef = new Ref.IntRef();
                                JsonArrays.forEach(thumbnails,
                                        new ThumbnailWidthSelector(widthRef, urlRef));
                                String thumbUrl;
                                // An empty URL means no entry had a url and a positive width. The
                                // first thumbnail's url is used instead, which throws if the array
                                // is empty.
                                if (((CharSequence) urlRef.element).length() == 0) {
                                    thumbUrl = thumbnails.getJSONObject(0).getString("url");
                                    Checks.checkNotNullExpressionValue(thumbUrl, "{\n            jsonArray.\u2026etString(\"url\")\n        }");
                                } else {
                                    thumbUrl = urlRef.element;
                                }

                                String title = videoItem.getJSONObject("title").getString("simpleText");

                                // The owner is the first run's text only; any further runs in
                                // longBylineText are ignored.
                                String ownerText = videoItem
                                        .getJSONObject("longBylineText")
                                        .getJSONArray("runs")
                                        .getJSONObject(0)
                                        .getString("text");

                                JSONObject lengthText = videoItem.optJSONObject("lengthText");
                                String duration = lengthText != null ? lengthText.optString("simpleText") : null;
                                // Missing duration text becomes an empty string, which parses
                                // below to 0, not -1.
                                if (duration == null) duration = "";

                                ArrayList songList = result;
                                // -1 remains only if parsing throws; otherwise the value is the
                                // summed seconds times 1000.
                                long durationMs = -1L;
                                try {
                                    List<String> parts =
                                            CollectionsKt.reversed(StringsKt.split(duration, new String[] { ":" }, false, 0));
                                    if (!parts.isEmpty()) {
                                        int idx = 0;
                                        long acc = 0L;
                                        // Index 0 holds seconds, 1 minutes, 2 hours, 3 days
                                        for (String part : parts) {
                                            int newIdx = idx + 1;
                                            // Guards against the index counter wrapping negative,
                                            // the same check Kotlin's indexed iteration makes.
                                            if (idx < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            String token = part;
                                            // A field that is not an integer counts as 0, and a
                                            // fifth or later field is ignored. Each product is
                                            // computed in int before widening, so it must fit in
                                            // an int.
                                            switch (idx) {
                                                case 1:
                                                    Integer minutes = StringsKt.toIntOrNull(token);
                                                    acc += (long) ((minutes == null ? 0 : minutes.intValue()) * 60);
                                                    break;
                                                case 3:
                                                    Integer days = StringsKt.toIntOrNull(token);
                                                    acc += (long) ((days == null ? 0 : days.intValue()) * 60 * 60 * 24);
                                                    break;
                                                case 0:
                                                    Integer seconds = StringsKt.toIntOrNull(token);
                                                    acc += (long) (seconds == null ? 0 : seconds.intValue());
                                                    break;
                                                case 2:
                                                    Integer hours = StringsKt.toIntOrNull(token);
                                                    acc += (long) ((hours == null ? 0 : hours.intValue()) * 60 * 60);
                                                    break;
                                                default:
                                                    break;
                                            }
                                            idx = newIdx;
                                        }
                                        durationMs = acc * 1000L;
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                    StackTraceElement caller = new Throwable().getStackTrace()[1];
                                }

                                Checks.checkNotNullExpressionValue(songId, "videoId");
                                Checks.checkNotNullExpressionValue(title, "title");
                                Checks.checkNotNullExpressionValue(ownerText, "owner");
                                // Items are appended in result order, so the list keeps the page's
                                // ordering minus skipped entries.
                                songList.add(new DownloadItem(
                                        songId,
                                        title,
                                        thumbUrl,
                                        ownerText,
                                        durationMs,
                                        false,
                                        null,
                                        96,
                                        null));
                            }
                        }
                        return Unit.INSTANCE;
                    } catch (Throwable thrown) {
                        // Rethrowing lets the checked JSONException leave invoke, which cannot
                        // declare it.
                        throw rethrow(thrown);
                    }
                }
            }
            // Visits each element of the results array with a fresh collector.
            JsonArrays.forEach(results, new RelatedItemCollector());
        } catch (Exception e) {
            e.getMessage();
            StackTraceElement caller = new Throwable().getStackTrace()[1];
        }

        // Items added before a failure stay in the list, since the catch does not clear it.
        return result;
    }

    // Passes checked JSON exceptions through without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
