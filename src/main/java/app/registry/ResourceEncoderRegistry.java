/*
 * Holds an ordered list of entries, initially empty, each pairing a resource class with its Glide
 * ResourceEncoder. Neither part of an entry can be reassigned after construction.
 */
package app.registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
   public final List<ResourceEncoderEntry<?>> entries;

   public ResourceEncoderRegistry() {
      this.entries = new ArrayList();
   }

   public static final class ResourceEncoderEntry<T> {
      public final Class<T> resourceClass;
      public final ResourceEncoder<T> encoder;

      public ResourceEncoderEntry(@NonNull Class<T> resourceClass, @NonNull ResourceEncoder<T> encoder) {
         this.resourceClass = resourceClass;
         this.encoder = encoder;
      }
   }
}
