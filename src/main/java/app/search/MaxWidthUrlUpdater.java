package app.search;

import app.loader.Checks;

import app.util.collections.Counter;
import app.util.collections.LambdaBase;
import app.util.collections.ObjectRef;

import common.Unit;

import functions.UnaryFunction;

import org.json.JSONObject;

/**
 * Called with one JSON value at a time, it keeps the url of the widest entry in the shared
 * holders. Non-object values and objects lacking width or url are ignored.
 */
public final class MaxWidthUrlUpdater extends LambdaBase implements UnaryFunction {
    public final Counter widthHolder;

    @Override
    public final Object invoke(Object object) {
        try {
            boolean z;
            Checks.checkNotNullParameter(object, "json");
            JSONObject jSONObject = null;
            if (object instanceof JSONObject) {
                jSONObject = (JSONObject) object;
            }
            if (jSONObject == null || !jSONObject.has("width")) {
                z = false;
            } else {
                z = true;
            }
            if (z && jSONObject.has("url")) {
                JSONObject jSONObject2 = (JSONObject) object;

                // getInt or getString may throw JSONException, which rethrow passes on unchecked.
                int width = jSONObject2.getInt("width");
                String url = jSONObject2.getString("url");
                Counter counter = widthHolder;
                // The comparison is strict, so ties keep the earlier url. Widths 120, 360, 360
                // keep the first 360's url.
                if (counter.value < width) {
                    counter.value = width;
                    ObjectRef<String> objectRef2 = urlHolder;
                    objectRef2.value = url;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public MaxWidthUrlUpdater(Counter counter, ObjectRef<String> objectRef) {
        super(1);
        this.widthHolder = counter;
        this.urlHolder = objectRef;
    }

    public final ObjectRef<String> urlHolder;

    // Rethrows checked JSON exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
