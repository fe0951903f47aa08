/*
 * Holds a LoadPath cache keyed by MultiClassKey and a single atomic key slot, plus a shared
 * LoadPath that decodes nothing.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;
import app.transcode.IdentityTranscoder;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A reference to an empty load path.
 */
public class EmptyLoadPathHolder {
   /**
    * Uses Object for every type parameter and has one DecodePath with an empty decoder list and an
    * IdentityTranscoder. The trailing null arguments go straight to Glide's constructors.
    */
   public static final LoadPath<?, ?, ?> EMPTY = new LoadPath(
           Object.class, Object.class, Object.class,
           Collections.singletonList(
                   new DecodePath(
                           Object.class, Object.class, Object.class,
                           Collections.emptyList(),
                           new IdentityTranscoder(),
                           null
                   ))
           , null
   );

   public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache;
   /**
    * Starts out holding null.
    */
   public final AtomicReference<MultiClassKey> currentKey;

   public EmptyLoadPathHolder() {
      cache = new ArrayMap<>();
      currentKey = new AtomicReference<>();
   }
}
