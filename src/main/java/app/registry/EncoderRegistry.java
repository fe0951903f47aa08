/*
 * Finds an Encoder for a resource class by scanning the registered entries in list order.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
   public final List<EncoderEntry<?>> encoders = new ArrayList<>();

   @Nullable
   public synchronized <Z> Encoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
      int size = encoders.size();
      for (int i = 0; i < size; i++) {
         EncoderEntry<?> entry = encoders.get(i);
         // The first entry whose class is the requested class or a supertype of it wins, so an
         // Object entry listed early would shadow later, more specific ones. Null means no entry
         // matched.
         if (entry.resourceClass.isAssignableFrom(resourceClass)) {
            return (Encoder<Z>) entry.encoder;
         }
      }
      return null;
   }

   /**
    * Represent a Encoder for Resource data type.
    */
   public static final class EncoderEntry<T> {
      public final Class<T> resourceClass;
      public final Encoder<T> encoder;

      public EncoderEntry(@NonNull Class<T> resourceClass, @NonNull Encoder<T> encoder) {
         this.resourceClass = resourceClass;
         this.encoder = encoder;
      }
   }
}
