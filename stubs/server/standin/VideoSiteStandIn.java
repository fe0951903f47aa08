package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * STAND-IN, not part of the app: a small local HTTP server that answers the requests the app sends
 * to the video site (www.youtube.com) and to its suggestion service (suggestqueries.google.com),
 * which can't be reached here. Every answer is computed from the request over the small catalogue
 * below (five songs; their audio is a short WAV tone made by code):
 * <pre>
 *   GET /results?search_query=Q&amp;pbj=1        search results page data (songs whose title or artist hold every word of Q)
 *   GET /complete/search?...&amp;jsonp=JP&amp;q=P    suggestions, JSONP "JP([...])" (titles and artists with a word starting with P)
 *   GET /watch?v=ID&amp;pbj=1                    watch page data: [2] playerResponse with stream formats, [3] related items
 *   GET /feed/trending?pbj=1                 top list (browse page data)
 *   GET /videoplayback?id=ID&amp;itag=N          the stream bytes (audio/wav, Range requests answered)
 *   GET /vi/ID/hqdefault.jpg                 a thumbnail (PNG in the song's colour)
 * </pre>
 * Start from a test with {@code VideoSiteStandIn.start(0)} (any free port) and point the app at
 * {@link #address()} through the system property {@code online.site} (music.OnlineSite). By hand:
 * {@code java stubs/server/standin/VideoSiteStandIn.java [port]} (default port 8765).
 */
public final class VideoSiteStandIn {

    /** One catalogue entry; frequency and colour make each song's audio and picture its own. */
    public static final class Song {
        public final String id;
        public final String title;
        public final String artist;
        public final int seconds;
        public final double frequency;
        public final int rgb;

        Song(String id, String title, String artist, int seconds, double frequency, int rgb) {
            this.id = id;
            this.title = title;
            this.artist = artist;
            this.seconds = seconds;
            this.frequency = frequency;
            this.rgb = rgb;
        }
    }

    /** The catalogue shipped with the stand-in. Ids have the site's 11-character form. */
    public static final List<Song> CATALOGUE = List.of(
            new Song("rAinNight01", "Rain In The Night", "Blue Harbor", 4, 440.0, 0x3F51B5),
            new Song("sUnnyDay002", "Sunny Day", "Blue Harbor", 3, 523.25, 0xFFC107),
            new Song("nIghtDrive3", "Night Drive", "Neon Roads", 5, 329.63, 0x9C27B0),
            new Song("oCeanWaves4", "Ocean Waves", "Coral Sound", 3, 392.0, 0x009688),
            new Song("mOrningSun5", "Morning Sun Rising", "Coral Sound", 4, 587.33, 0xFF5722));

    static final int SAMPLE_RATE = 22050;

    private final HttpServer server;

    private VideoSiteStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-in on 127.0.0.1 at the given port (0: any free port). */
    public static VideoSiteStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "video-site-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", VideoSiteStandIn::handle);
        server.start();
        return new VideoSiteStandIn(server);
    }

    /** The value for the online.site setting, e.g. http://127.0.0.1:8765 */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        VideoSiteStandIn standIn = start(port);
        System.out.println("Video site stand-in at " + standIn.address() + " (Ctrl-C stops it)");
        System.out.println("Run the app with -Donline.site=" + standIn.address() + " -Dremote.config=stubs/remote-config.properties");
    }

    // ---- requests ----

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            if (path.equals("/results")) {
                sendText(exchange, 200, "application/json", searchPage(query.getOrDefault("search_query", ""), base));
            } else if (path.equals("/complete/search")) {
                String callback = query.getOrDefault("jsonp", "");
                String body = suggestions(query.getOrDefault("q", ""));
                sendText(exchange, 200, "text/javascript", callback.isEmpty() ? body : callback + "(" + body + ")");
            } else if (path.equals("/watch")) {
                Song song = find(query.get("v"));
                if (song == null) {
                    sendText(exchange, 404, "text/plain", "no such video");
                } else {
                    sendText(exchange, 200, "application/json", watchPage(song, base));
                }
            } else if (path.equals("/feed/trending")) {
                sendText(exchange, 200, "application/json", trendingPage(base));
            } else if (path.equals("/videoplayback")) {
                Song song = find(query.get("id"));
                if (song == null) {
                    sendText(exchange, 404, "text/plain", "no such stream");
                } else {
                    sendBytes(exchange, "audio/wav", wav(song));
                }
            } else if (path.startsWith("/vi/")) {
                String[] parts = path.split("/");
                Song song = parts.length > 2 ? find(parts[2]) : null;
                if (song == null) {
                    sendText(exchange, 404, "text/plain", "no such picture");
                } else {
                    sendBytes(exchange, "image/png", thumbnail(song));
                }
            } else {
                sendText(exchange, 404, "text/plain", "not served by the stand-in: " + path);
            }
        } catch (RuntimeException e) {
            sendText(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    static Song find(String id) {
        for (Song song : CATALOGUE) {
            if (song.id.equals(id)) return song;
        }
        return null;
    }

    /** Songs whose title and artist together hold every word of the query; a blank query finds none. */
    public static List<Song> search(String query) {
        List<Song> found = new ArrayList<>();
        String[] words = query.trim().toLowerCase(Locale.ROOT).split("\\s+");
        if (query.trim().isEmpty()) return found;
        for (Song song : CATALOGUE) {
            String text = (song.title + " " + song.artist).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                if (!text.contains(word)) {
                    all = false;
                    break;
                }
            }
            if (all) found.add(song);
        }
        return found;
    }

    /** Titles and artists having a word that starts with the prefix, lower case, without repeats. */
    public static List<String> suggest(String prefix) {
        List<String> found = new ArrayList<>();
        String p = prefix.trim().toLowerCase(Locale.ROOT);
        if (p.isEmpty()) return found;
        for (Song song : CATALOGUE) {
            for (String text : new String[]{song.title, song.artist}) {
                String lower = text.toLowerCase(Locale.ROOT);
                boolean match = lower.startsWith(p);
                for (String word : lower.split(" ")) {
                    match |= word.startsWith(p);
                }
                if (match && !found.contains(lower)) found.add(lower);
            }
        }
        return found;
    }

    /** Related songs: the same artist's first, then the rest of the catalogue, never the song itself. */
    public static List<Song> related(Song song) {
        List<Song> list = new ArrayList<>();
        for (Song other : CATALOGUE) {
            if (other != song && other.artist.equals(song.artist)) list.add(other);
        }
        for (Song other : CATALOGUE) {
            if (other != song && !other.artist.equals(song.artist)) list.add(other);
        }
        return list;
    }

    // ---- answers, shaped as the site's page data ----

    private static String searchPage(String query, String base) {
        StringBuilder items = new StringBuilder();
        for (Song song : search(query)) {
            if (items.length() > 0) items.append(',');
            items.append("{\"videoRenderer\":").append(videoRenderer(song, base)).append('}');
        }
        return "[{\"page\":\"search\"},{\"response\":{\"contents\":{\"twoColumnSearchResultsRenderer\":"
                + "{\"primaryContents\":{\"sectionListRenderer\":{\"contents\":[{\"itemSectionRenderer\":"
                + "{\"contents\":[" + items + "]}}]}}}}}}]";
    }

    private static String suggestions(String prefix) {
        StringBuilder items = new StringBuilder();
        for (String text : suggest(prefix)) {
            if (items.length() > 0) items.append(',');
            items.append('[').append(quote(text)).append(",0,[512]]");
        }
        return "[" + quote(prefix) + ",[" + items + "],{\"k\":1}]";
    }

    private static String watchPage(Song song, String base) {
        StringBuilder items = new StringBuilder();
        for (Song other : related(song)) {
            if (items.length() > 0) items.append(',');
            items.append("{\"compactVideoRenderer\":{\"videoId\":").append(quote(other.id))
                    .append(",\"thumbnail\":").append(thumbnails(other, base))
                    .append(",\"title\":{\"simpleText\":").append(quote(other.title)).append('}')
                    .append(",\"longBylineText\":{\"runs\":[{\"text\":").append(quote(other.artist)).append("}]}")
                    .append(",\"lengthText\":{\"simpleText\":").append(quote(length(other))).append("}}}");
        }
        String stream = base + "/videoplayback?id=" + song.id;
        int bytes = 44 + song.seconds * SAMPLE_RATE * 2;
        String formats = "[{\"itag\":251,\"mimeType\":\"audio/webm; codecs=\\\"opus\\\"\",\"url\":"
                + quote(stream + "&itag=251") + ",\"audioQuality\":\"AUDIO_QUALITY_MEDIUM\"},"
                + "{\"itag\":140,\"mimeType\":\"audio/wav\",\"url\":" + quote(stream + "&itag=140")
                + ",\"contentLength\":\"" + bytes + "\",\"audioQuality\":\"AUDIO_QUALITY_MEDIUM\","
                + "\"audioSampleRate\":\"" + SAMPLE_RATE + "\"}]";
        return "[{\"page\":\"watch\"},{\"rootVe\":\"3832\"},"
                + "{\"playerResponse\":{\"videoDetails\":{\"videoId\":" + quote(song.id) + ",\"title\":" + quote(song.title)
                + ",\"author\":" + quote(song.artist) + ",\"lengthSeconds\":\"" + song.seconds + "\"},"
                + "\"streamingData\":{\"expiresInSeconds\":\"21540\",\"adaptiveFormats\":" + formats + "}}},"
                + "{\"response\":{\"contents\":{\"twoColumnWatchNextResults\":{\"secondaryResults\":"
                + "{\"secondaryResults\":{\"results\":[" + items + "]}}}}}}]";
    }

    private static String trendingPage(String base) {
        StringBuilder items = new StringBuilder();
        for (Song song : CATALOGUE) {
            if (items.length() > 0) items.append(',');
            items.append("{\"videoRenderer\":").append(videoRenderer(song, base)).append('}');
        }
        return "[{\"page\":\"browse\"},{\"response\":{\"contents\":{\"twoColumnBrowseResultsRenderer\":{\"tabs\":["
                + "{\"tabRenderer\":{\"title\":\"Now\"}},"
                + "{\"tabRenderer\":{\"title\":\"Music\",\"content\":{\"sectionListRenderer\":{\"contents\":["
                + "{\"itemSectionRenderer\":{\"contents\":[{\"shelfRenderer\":{\"content\":"
                + "{\"expandedShelfContentsRenderer\":{\"items\":[" + items + "]}}}}]}}]}}}}]}}}}]";
    }

    private static String videoRenderer(Song song, String base) {
        return "{\"videoId\":" + quote(song.id)
                + ",\"thumbnail\":" + thumbnails(song, base)
                + ",\"title\":{\"runs\":[{\"text\":" + quote(song.title) + "}]}"
                + ",\"ownerText\":{\"runs\":[{\"text\":" + quote(song.artist) + "}]}"
                + ",\"lengthText\":{\"simpleText\":" + quote(length(song)) + "}}";
    }

    private static String thumbnails(Song song, String base) {
        String url = base + "/vi/" + song.id + "/hqdefault.jpg";
        return "{\"thumbnails\":[{\"url\":" + quote(url + "?w=168") + ",\"width\":168,\"height\":94},"
                + "{\"url\":" + quote(url) + ",\"width\":336,\"height\":188}]}";
    }

    static String length(Song song) {
        return (song.seconds / 60) + ":" + String.format(Locale.ROOT, "%02d", song.seconds % 60);
    }

    /** 16-bit mono PCM WAV: the song's tone for its length. */
    public static byte[] wav(Song song) {
        int samples = song.seconds * SAMPLE_RATE;
        ByteBuffer buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            double v = Math.sin(2 * Math.PI * song.frequency * i / SAMPLE_RATE) * 0.3;
            buffer.putShort((short) (v * Short.MAX_VALUE));
        }
        return buffer.array();
    }

    private static byte[] thumbnail(Song song) throws IOException {
        BufferedImage image = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(song.rgb).getRGB();
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 36; y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- plumbing ----

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String quote(String text) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\');
            sb.append(c);
        }
        return sb.append('"').toString();
    }

    private static void sendText(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Whole body, or the part a "Range: bytes=a-b" header asks for (206). */
    private static void sendBytes(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = 0;
        int to = bytes.length - 1;
        int code = 200;
        if (range != null && range.startsWith("bytes=")) {
            String[] parts = range.substring(6).split("-", -1);
            // A suffix range such as "bytes=-500" is read here as bytes 0 to 500, whereas HTTP
            // uses it to ask for the last 500 bytes. A list of ranges such as "0-1,5-6" makes
            // parseInt throw, which handle answers with 500.
            from = parts[0].isEmpty() ? 0 : Integer.parseInt(parts[0].trim());
            if (parts.length > 1 && !parts[1].isEmpty()) to = Math.min(to, Integer.parseInt(parts[1].trim()));
            if (from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            code = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        int length = to - from + 1;
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(length));
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.sendResponseHeaders(code, length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes, from, length);
        }
    }
}
