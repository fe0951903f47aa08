/*
 * Holds a map from MultiClassKey to a list of classes, plus an atomic slot for one MultiClassKey
 * that starts out null.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class KeyLookupCache {
   public final AtomicReference<MultiClassKey> currentKey;
   public final ArrayMap<MultiClassKey, List<Class<?>>> pathsByKey;

   public KeyLookupCache() {
      this.currentKey = new AtomicReference();
      this.pathsByKey = new ArrayMap();
   }
}
