/*
 * Fetches a video's page data as JSON, binds its player response and takes the url from the audio
 * format. extractStreamUrl wraps fetchPlayerResponse and turns its checked failures into null.
 * fetchPlayerResponse throws IOException on network errors, and it throws ParsingException when
 * the body is not a JSON array or has no player response. Every call reads RegionConfig and the
 * OnlineSite setting afresh, so a change to either applies to the next request.
 */
package extractor;

import app.youtube.AdaptiveFormat;
import app.youtube.PlayerResponse;

import com.google.gson.Gson;
import com.veldetro.eto.mixidownloader.fairybase.modules.extractormodule.ParsingException;

import java.io.IOException;
import java.net.URLEncoder;

import music.HttpHeaders;
import music.OnlineSite;
import music.RegionConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;

/**
 * Finds the address of an online song's audio stream: the player response of its watch page,
 * whose audio format (PlayerResponse.AUDIO_ITAG) carries the url.
 */
public final class StreamExtractor {

    /**
     * Returns the stream url for mediaId, or null when the page can't be had or holds no audio
     * format with a url; the caller then reports the playback error.
     */
    public final String extractStreamUrl(String mediaId) {
        try {
            AdaptiveFormat format = fetchPlayerResponse(mediaId).findAudioFormat();
            // Null when findAudioFormat finds no audio format; otherwise whatever url that format
            // holds.
            return format == null ? null : format.getUrl();
        } catch (IOException | ParsingException e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Reads the watch page data (pbj=1) and binds the element that carries "playerResponse".
     */
    public final PlayerResponse fetchPlayerResponse(String mediaId) throws IOException, ParsingException {
        // The id is URL-encoded so that characters such as & cannot break the query;
        // OnlineSite.address may then replace the scheme and host while keeping the path and
        // query.
        String url = OnlineSite.address("https://www.youtube.com/watch?v=" + URLEncoder.encode(mediaId, "UTF-8")
                + "&pbj=1" + "&gl=" + RegionConfig.countryCode);
        Connection connection = Jsoup.connect(url);
        connection.headers(HttpHeaders.defaultHeaders());
        // The reply is JSON, and Jsoup refuses a non-HTML body unless the content-type check is
        // turned off.
        connection.ignoreContentType(true);
        String body = connection.execute().body();
        try {
            // The page data must be a top-level array; any other body throws JSONException, which
            // is rethrown below as ParsingException with the media id.
            JSONArray page = new JSONArray(body);
            for (int i = 0; i < page.length(); i++) {
                JSONObject part = page.optJSONObject(i);
                // optJSONObject gives null for elements that are not objects, so those are
                // skipped; the first object that has the key wins.
                if (part != null && part.has("playerResponse")) {
                    // The object is turned back into a string so that Gson, not org.json, binds it
                    // to PlayerResponse.
                    return new Gson().fromJson(part.getJSONObject("playerResponse").toString(), PlayerResponse.class);
                }
            }
        } catch (JSONException e) {
            throw new ParsingException("watch page of " + mediaId + " is not page data", e);
        }
        // Reached when no element has a player response, and that includes an empty array.
        throw new ParsingException("no player response for " + mediaId);
    }
}
