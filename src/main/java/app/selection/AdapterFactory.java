/*
 * Zero-argument Kotlin function used as a lazy initializer; each invoke builds a fresh
 * RecommendAdapter, shared through INSTANCE.
 */
package app.selection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
        public static final AdapterFactory INSTANCE = new AdapterFactory();

        @Override 
        public Object invoke() {
            return new RecommendAdapter();
        }

        public AdapterFactory() { super(0); }
    }
