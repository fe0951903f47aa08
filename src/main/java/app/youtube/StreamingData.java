/*
 * Gson-mapped streaming block that holds the list of adaptive formats and an expiry kept as the
 * raw JSON string. PlayerResponse reads only the format list.
 */
package app.youtube;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import app.loader.Checks;

public final class StreamingData {
   @SerializedName("adaptiveFormats")
   private ArrayList<AdaptiveFormat> adaptiveFormats;
   @SerializedName("expiresInSeconds")
   private String expiresInSeconds;

   public StreamingData(ArrayList<AdaptiveFormat> adaptiveFormats, String expiresInSeconds) {
      this.adaptiveFormats = adaptiveFormats;
      this.expiresInSeconds = expiresInSeconds;
   }

   public final ArrayList<AdaptiveFormat> getAdaptiveFormats() {
      // Returns the field itself rather than a copy, so callers that change the list change this
      // object.
      return this.adaptiveFormats;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamingData)) {
         return false;
      } else {
         StreamingData that = (StreamingData)other;
         if (!Checks.isEqual(this.adaptiveFormats, that.adaptiveFormats)) {
            return false;
         } else {
            return Checks.isEqual(this.expiresInSeconds, that.expiresInSeconds);
         }
      }
   }

   public int hashCode() {
      // ArrayList.hashCode folds in each AdaptiveFormat hash in order, so reordering formats
      // changes the result. A null list or expiry adds 0, and if both are null the hash is 0.
      int result = this.adaptiveFormats == null ? 0 : this.adaptiveFormats.hashCode();
      result = result * 31 + (this.expiresInSeconds == null ? 0 : this.expiresInSeconds.hashCode());
      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder().append("StreamingData(adaptiveFormats=").append(this.adaptiveFormats).append(", expiresInSeconds=");
      String expires = this.expiresInSeconds;
      return builder.append(expires).append(')').toString();
   }
}
