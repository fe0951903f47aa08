/*
 * Gson-mapped top-level player JSON that holds only streamingData. findAudioFormat picks the first
 * adaptive format tagged with AUDIO_ITAG.
 */
package app.youtube;

import com.google.gson.annotations.SerializedName;

import app.loader.Checks;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;

public final class PlayerResponse {
   public static final int AUDIO_ITAG = 140;
   @SerializedName("streamingData")
   private StreamingData streamingData;

   static {
      new Companion(null);
   }

   public PlayerResponse(StreamingData streamingData) {
      this.streamingData = streamingData;
   }

   /**
    * Returns null when streamingData or its format list is missing, or when no format matches.
    * Otherwise it returns the earliest match in list order, so a later format with the same itag
    * is never returned. For itags 7, null, 140, 140 the third format is returned.
    */
   public final AdaptiveFormat findAudioFormat() {
      Iterable<AdaptiveFormat> formats = this.streamingData != null ? this.streamingData.getAdaptiveFormats() : null;
      AdaptiveFormat result;
      if (formats == null) {
         result = null;
      } else {
         AdaptiveFormat match = null;
         Iterator<AdaptiveFormat> iterator = formats.iterator();

         while (iterator.hasNext()) {
            AdaptiveFormat format = iterator.next();
            Integer itag = format.getItag();
            // The null check guards against unboxing a missing itag.
            if (itag != null && itag == AUDIO_ITAG) {
               match = format;
               break;
            }
         }

         result = match;
      }

      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlayerResponse)) {
         return false;
      } else {
         PlayerResponse that = (PlayerResponse)other;
         return Checks.isEqual(this.streamingData, that.streamingData);
      }
   }

   public int hashCode() {
      // Equality and hash rest only on streamingData, with null hashing to 0.
      return this.streamingData == null ? 0 : this.streamingData.hashCode();
   }

   public String toString() {
      return "PlayerResponse(streamingData=" + this.streamingData + ')';
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
