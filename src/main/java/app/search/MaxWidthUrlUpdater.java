/*
 * A one-argument function applied to each entry of a thumbnail array, keeping in two shared
 * holders the largest width seen so far and the url that came with it. The caller creates the
 * holders, runs this over the array, then reads urlHolder; the starting value of widthHolder is
 * the width an entry must beat.
 */
package app.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.loader.Checks;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class MaxWidthUrlUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Ref.IntRef widthHolder;

    @Override
    public Unit invoke(Object object) {
        try {
            boolean z;
            Checks.checkNotNullParameter(object, "json");
            JSONObject jSONObject = null;
            if (object instanceof JSONObject) {
                jSONObject = (JSONObject) object;
            }
            // z is true only for a JSONObject with a width key; any other value, including
            // non-objects, leaves the holders untouched.
            if (jSONObject == null || !jSONObject.has("width")) {
                z = false;
            } else {
                z = true;
            }
            if (z && jSONObject.has("url")) {
                JSONObject jSONObject2 = (JSONObject) object;

                // getInt throws if width cannot be read as a number; rethrow passes that on, which
                // stops the caller's loop over the array.
                int width = jSONObject2.getInt("width");
                String url = jSONObject2.getString("url");
                Ref.IntRef counter = widthHolder;
                // Strict comparison: on equal widths the url kept first stays, and a width of 0 or
                // below never beats a start of 0.
                if (counter.element < width) {
                    counter.element = width;
                    Ref.ObjectRef<String> objectRef2 = urlHolder;
                    objectRef2.element = url;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public MaxWidthUrlUpdater(Ref.IntRef counter, Ref.ObjectRef<String> objectRef) {
        // Declares an arity of 1 to the Lambda base.
        super(1);
        this.widthHolder = counter;
        this.urlHolder = objectRef;
    }

    public final Ref.ObjectRef<String> urlHolder;

    // Rethrows checked JSON exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
