/*
 * Runs a video search over the network and turns the returned JSON into a SongList of DownloadItem
 * entries. search first checks a flag in AdConfig, then calls fetchSearchHtml, walks a fixed key
 * path to the first result section and applies a callback to each entry there. The callback skips
 * non-video and live entries, picks the widest thumbnail through MaxWidthUrlUpdater and turns the
 * length text into milliseconds. Any exception ends the search and returns the items gathered up
 * to that point.
 */
package app.search;

import ads.AdConfig;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.loader.Checks;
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

/**
 * Implementation that loads data from an Internet data stream, and extracts results from YT API response
 */
public final class LocalSuggestionStore {
    /**
     * Builds the request address from the URL-encoded query, the pbj=1 flag and the country code
     * in RegionConfig, passes it through OnlineSite.address, and returns the raw response body as
     * text.
     */
    public final String fetchSearchHtml(String query) throws IOException {
        String url = "https://www.youtube.com/results?search_query=" + URLEncoder.encode(query, "UTF-8") + "&pbj=1";
        url += "&gl=" + RegionConfig.countryCode;

        // Fetch data from the created URL
        Map<String, String> headers = HttpHeaders.defaultHeaders();
        Connection connection = Jsoup.connect(OnlineSite.address(url));
        connection.headers(headers);
        // Lets Jsoup accept a non-HTML body, which search then parses as a JSON array rather than
        // as a page.
        connection.ignoreContentType(true);
        return connection.execute().body();
    }

    public final SongList search(String query) {
        Checks.checkNotNullParameter(query, "query");
        SongList results = new SongList();

        // Returns the empty list unless activeLiveData currently holds Boolean.TRUE; both null and
        // false count as off.
        if (!Checks.areEqual(AdConfig.instance.activeLiveData.getValue(), Boolean.TRUE)) return results;
        try {
            // Parse response
            String html = fetchSearchHtml(query);
            // The body must be a JSON array whose element at index 1 carries the response; a
            // missing key anywhere on this path throws into the outer catch and yields an empty
            // list.
            JSONArray groups = new JSONArray(html);
            JSONObject sectionListRenderer = groups.getJSONObject(1).getJSONObject("response").getJSONObject("contents").
                    getJSONObject("twoColumnSearchResultsRenderer").getJSONObject("primaryContents").
                    getJSONObject("sectionListRenderer");
            JSONArray contents = sectionListRenderer.getJSONArray("contents");
            // Only the first section's items are read; any later sections in contents are ignored.
            JSONArray contentSearch = contents.getJSONObject(0).getJSONObject("itemSectionRenderer").getJSONArray("contents");

            // Any throwable inside the callback is rethrown by sneakyThrow, so one malformed entry
            // stops the loop while the entries already added stay in results.
            JsonArrays.forEach(contentSearch, new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object o) {
                    try {
                        Checks.checkNotNullParameter(o, "json");
                        JSONObject jsonObject = (JSONObject) o;
                        // Entries without a videoRenderer key, such as other result kinds, are
                        // skipped without error.
                        if (jsonObject.has("videoRenderer")) {
                            JSONObject videoItem = jsonObject.getJSONObject("videoRenderer");
                            // do not add Live videos
                            if (!isLive(videoItem)) {

                                String videoId = videoItem.getString("videoId");

                                JSONArray jsonArray = videoItem.getJSONObject("thumbnail").getJSONArray("thumbnails");
                                // The width starts at 0 and the address at the empty string; the
                                // updater reads and writes these same holders on every call.
                                Ref.IntRef widthHolder = new Ref.IntRef();
                                Ref.ObjectRef<String> urlHolder = new Ref.ObjectRef<>();
                                urlHolder.element = "";
                                JsonArrays.forEach(jsonArray, new MaxWidthUrlUpdater(widthHolder, urlHolder));
                                // Falls back to the first thumbnail's url when no entry had both
                                // width and url with a width above 0; e.g. widths 120, 320, 168
                                // pick the 320 one, while an array with no widths picks index 0.
                                String thumbnail = (((CharSequence) urlHolder.element).length() == 0) ? jsonArray.getJSONObject(0).getString("url") : (String) urlHolder.element;

                                // Title and owner each take the text of the first run; an empty
                                // runs array or a missing key throws and ends the whole search.
                                String title = videoItem.getJSONObject("title").getJSONArray("runs").getJSONObject(0).getString("text");
                                String owner = videoItem.getJSONObject("ownerText").getJSONArray("runs").getJSONObject(0).getString("text");

                                String length;
                                // Missing lengthText gives an empty length, which the parse below
                                // turns into 0 ms, not -1.
                                JSONObject lengthText = videoItem.optJSONObject("lengthText");
                                if (lengthText != null) {
                                    String str = lengthText.optString("simpleText");
                                    length = str == null ? "" : str;
                                } else {
                                    length = "";
                                }

                                long _duration = -1;
                                try {
                                    // Example: "1:02:03" splits and reverses to 03, 02, 1, giving
                                    // 3 + 2×60 + 1×3600 = 3723 s, stored as 3723000 ms; "3:25"
                                    // gives 205000 ms.
                                    List<String> split = StringsKt.split(length, new String[]{":"}, false, 0);
                                    // Reversed, so index 0 is always the last field (seconds).
                                    List<String> listOfDuration = CollectionsKt.reversed(split);
                                    if (!listOfDuration.isEmpty()) {
                                        long inSeconds = 0;
                                        int i = 0;
                                        for (Object item : listOfDuration) {
                                            if (i < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                            }
                                            String value = (String) item;
                                            switch (i) {
                                                case 0:
                                                    // A field that does not parse as an integer counts
                                                    // as 0; a fourth field is read as days, and any
                                                    // fields beyond it are ignored.
                                                    inSeconds += StringsKt.toIntOrNull(value) == null ? 0 : StringsKt.toIntOrNull(value);
                                                    break;
                                                case 1:
                                                    inSeconds += (StringsKt.toIntOrNull(value) == null ? 0 : StringsKt.toIntOrNull(value)) * 60;
                                                    break;
                                                case 2:
                                                    inSeconds += ((StringsKt.toIntOrNull(value) == null ? 0 : StringsKt.toIntOrNull(value)) * 60) * 60;
                                                    break;
                                                case 3:
                                                    inSeconds += (((StringsKt.toIntOrNull(value) == null ? 0 : StringsKt.toIntOrNull(value)) * 60) * 60) * 24;
                                                    break;
                                                default:
                                                    break;
                                            }
                                            i++;
                                        }
                                        _duration = inSeconds * 1000;
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                    StackTraceElement element = new Throwable().getStackTrace()[1];
                                }

                                // Mask 96 sets bits 32 and 64, so the item gets isOnline true
                                // despite the false passed here, and a null source.
                                DownloadItem searchItem = new DownloadItem(videoId, title, thumbnail, owner, _duration, false, null, 96, null);
                                results.add(searchItem);

                            }
                        }
                        return Unit.INSTANCE;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
            StackTraceElement element = new Throwable().getStackTrace()[1];
        }
        return results;
    }

    // A video is live when one of its badges has the live-now style
    private boolean isLive(JSONObject videoItem) {
        // Missing badges count as none, so the loop does not run; a badge without
        // metadataBadgeRenderer leaves style null and does not match.
        JSONArray badges = videoItem.optJSONArray("badges");
        int count = badges == null ? 0 : badges.length();
        for (int i = 0; i < count; i++) {
            JSONObject badge = badges.optJSONObject(i);
            JSONObject renderer;
            String style = null;
            if (badge != null && (renderer = badge.optJSONObject("metadataBadgeRenderer")) != null) {
                style = renderer.optString("style");
            }
            if (Checks.areEqual(style, "BADGE_STYLE_TYPE_LIVE_NOW")) {
                return true;
            }
        }
        return false;
    }

    // Rethrows checked JSON exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
