/*
 * Visitor for a thumbnails array that keeps the widest entry seen so far in two shared holders, a
 * width and a URL. The caller reads both after the walk.
 */
package app.related;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.loader.Checks;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class ThumbnailWidthSelector extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Ref.IntRef $widthRef;
    public final Ref.ObjectRef<String> $urlRef;

    @Override
    public Unit invoke(Object obj) {
        try {
            Checks.checkNotNullParameter(obj, "json");
            JSONObject jsonObject = obj instanceof JSONObject ? (JSONObject) obj : null;
            // Entries that are not objects, or that lack width or url, are skipped. getInt still
            // throws if width is not numeric.
            if (jsonObject != null && jsonObject.has("width") && jsonObject.has("url")) {
                JSONObject obJ = (JSONObject) obj;
                int objWidth = obJ.getInt("width");
                String objUrl = obJ.getString("url");
                Ref.IntRef counter = this.$widthRef;
                // The comparison is strictly greater, so on equal widths the first entry wins. For
                // widths 120, 336 and 336, the URL of the first 336 entry is kept.
                if (counter.element < objWidth) {
                    counter.element = objWidth;
                    Ref.ObjectRef<String> urlRef = this.$urlRef;
                    Checks.checkNotNullExpressionValue(objUrl, "url");
                    urlRef.element = objUrl;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ThumbnailWidthSelector(Ref.IntRef widthRef, Ref.ObjectRef<String> urlRef) {
        super(1);
        this.$widthRef = widthRef;
        this.$urlRef = urlRef;
    }

    // Passes checked JSON exceptions through without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged and only satisfies the compiler.
        throw (T) thrown;
    }
}
