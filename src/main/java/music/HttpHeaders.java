/*
 * Builds the browser-like and client-identifying headers that StreamExtractor sends with each
 * page-data request.
 */
package music;

import java.util.HashMap;
import java.util.Map;

/**
 * Headers sent with the video site's page-data (pbj=1) requests.
 */
public final class HttpHeaders {

    private HttpHeaders() {
    }

    public static Map<String, String> defaultHeaders() {
        // A new map on every call, so one caller's changes never reach another request's headers.
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.110 Safari/537.36");
        headers.put("Accept-Language", "en-US,en;q=0.9");
        headers.put("X-YouTube-Client-Name", "1");
        headers.put("X-YouTube-Client-Version", "2.20211221.00.00");
        return headers;
    }
}
