/*
 * Singleton zero-argument function that builds a new AlbumAdapter each time it is invoked;
 * AlbumFragment hands it to a lazy so each fragment creates one adapter.
 */
package album;

import adapter.AlbumAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterProvider extends Lambda implements Function0 {
    public static final AdapterProvider INSTANCE = new AdapterProvider();

    @Override
    public Object invoke() {
        return new AlbumAdapter();
    }

    public AdapterProvider() {
        super(0);
    }
}
