/*
 * Visits an org.json array by index and hands each raw element to a Kotlin callback.
 */
package music;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Walks a JSON array of the video site's page data.
 */
public final class JsonArrays {

    private JsonArrays() {
    }

    /**
     * Runs action on each element of the array, in order.
     */
    public static void forEach(JSONArray array, Function1<Object, Unit> action) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            // get() passes JSONObject.NULL on as an element rather than skipping it, and the
            // action's return value is ignored.
            action.invoke(array.get(i));
        }
    }
}
