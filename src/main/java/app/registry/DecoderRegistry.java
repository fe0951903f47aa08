/*
 * Keeps Glide ResourceDecoder entries in named buckets, ordered by when each name was first seen.
 * findOrAddBucket hands back a bucket's list, creating it on first request. findResourceClasses
 * walks all buckets in that order and lists each distinct resource class that some entry can
 * produce from a given data class. Both methods synchronize on the registry instance.
 */
package app.registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {
   /**
    * Gives the bucket order for lookups. A name is added only if absent, so it is never
    * duplicated, and nothing here removes one.
    */
   public final List<String> bucketNames;
   public final Map<String, List<DecoderEntry<?, ?>>> decodersByBucket;

   public static class DecoderEntry<T, R> {
      public final Class<T> dataClass;
      public final Class<R> resourceClass;
      public final ResourceDecoder<T, R> decoder;

      public DecoderEntry(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
         this.dataClass = dataClass;
         this.resourceClass = resourceClass;
         this.decoder = decoder;
      }

      public boolean matches(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
         // The request's data class must be a subtype of the entry's, and the entry's resource
         // class a subtype of the requested one. For example, an entry for Object to String
         // matches a request for Integer to CharSequence.
         return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
      }
   }

   public DecoderRegistry() {
      this.bucketNames = new ArrayList();
      this.decodersByBucket = new HashMap();
   }

   @NonNull
   public final synchronized List<DecoderEntry<?, ?>> findOrAddBucket(@NonNull String bucketName) {
      if (!this.bucketNames.contains(bucketName)) {
         this.bucketNames.add(bucketName);
      }

      List<DecoderEntry<?, ?>> entries = (List)this.decodersByBucket.get(bucketName);
      if (entries == null) {
         entries = new ArrayList();
         this.decodersByBucket.put(bucketName, entries);
      }

      return (List)entries;
   }

   @NonNull
   public synchronized <T, R> List<Class<R>> findResourceClasses(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
      List<Class<R>> result = new ArrayList();
      Iterator bucketIterator = this.bucketNames.iterator();

      while(bucketIterator.hasNext()) {
         String bucketName = (String)bucketIterator.next();
         List<DecoderEntry<?, ?>> entries = (List)this.decodersByBucket.get(bucketName);
         if (entries != null) {
            Iterator entryIterator = entries.iterator();

            while(entryIterator.hasNext()) {
               DecoderEntry entry = (DecoderEntry)entryIterator.next();
               // The contains check keeps each resource class once, at the position of its first
               // match in bucket order.
               if (entry.matches(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
                  result.add(entry.resourceClass);
               }
            }
         }
      }

      return result;
   }
}
