package app.registry;

import androidx.collection.ArrayMap;

import app.key.Key;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class KeyLookupCache {
   public final AtomicReference<Key> currentKey;
   /**
    * ArrayMap has no locking of its own, unlike the atomic currentKey beside it.
    */
   public final ArrayMap<Key, List<Class<?>>> pathsByKey;

   public KeyLookupCache() {
      this.currentKey = new AtomicReference();
      this.pathsByKey = new ArrayMap();
   }
}
