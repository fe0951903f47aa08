/*
 * Downloads the trending page's data as raw text and turns duration labels into milliseconds. The
 * two methods share no state.
 */
package app.online.trending;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import music.HttpHeaders;
import music.OnlineSite;
import music.RegionConfig;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

/**
 * Source of the top list: the video site's trending page data (pbj=1), read by OnlineRepository.
 */
public final class LocalSource {

    /**
     * Throws IOException on network failure, which getTrendingList catches.
     */
    public final String fetchTrendingJson() throws IOException {
        // The region's country code is sent in the gl query parameter.
        String url = OnlineSite.address("https://www.youtube.com/feed/trending?pbj=1" + "&gl=" + RegionConfig.countryCode);
        Connection connection = Jsoup.connect(url);
        connection.headers(HttpHeaders.defaultHeaders());
        // Jsoup rejects non-HTML responses by default, and this body is JSON, so the content-type
        // check is turned off. A non-success HTTP status still makes execute throw an IOException.
        connection.ignoreContentType(true);
        return connection.execute().body();
    }

    /**
     * "h:mm:ss" (or fewer fields) in milliseconds, read from the last field backwards; -1 when the
     * text has no fields. Non-numeric fields count as 0.
     */
    public final long toDurationMs(String length) {
        // For example, "1:02:03" splits and reverses to [03, 02, 1], giving 3*1 + 2*60 + 1*3600 =
        // 3723 s, returned as 3,723,000 ms. A fourth field counts in days, and any field beyond it
        // is ignored.
        List<String> parts = CollectionsKt.reversed(StringsKt.split(length, new String[]{":"}, false, 0));
        if (length.isEmpty() || parts.isEmpty()) return -1L;
        long seconds = 0;
        long[] units = {1, 60, 60 * 60, 60 * 60 * 24};
        for (int i = 0; i < parts.size() && i < units.length; i++) {
            Integer value = StringsKt.toIntOrNull(parts.get(i));
            seconds += (value == null ? 0 : value) * units[i];
        }
        return seconds * 1000;
    }
}
