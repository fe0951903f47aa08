/*
 * A Gson-mapped description of one adaptive stream format, which PlayerResponse.findAudioFormat
 * picks out by its itag. Fields are filled from the JSON keys named in each SerializedName and are
 * left null when a key is absent. Equality covers all eight fields and hashCode combines the same
 * fields, so two formats parsed from identical JSON compare equal and hash alike.
 */
package app.youtube;

import com.google.gson.annotations.SerializedName;

import app.loader.Checks;

public final class AdaptiveFormat {
   @SerializedName("audioQuality")
   private String audioQuality;
   @SerializedName("audioSampleRate")
   private String audioSampleRate;
   @SerializedName("contentLength")
   private String contentLength;
   /**
    * Boxed so that a missing itag stays null; findAudioFormat checks for null before comparing.
    */
   @SerializedName("itag")
   private Integer itag;
   @SerializedName("mimeType")
   private String mimeType;
   @SerializedName("signatureCipher")
   private String signatureCipher;
   @SerializedName("cipher")
   private String cipher;
   @SerializedName("url")
   private String url;

   /**
    * Takes the fields in declaration order, and any of them may be null.
    */
   public AdaptiveFormat(String audioQuality, String audioSampleRate, String contentLength, Integer itag, String mimeType, String signatureCipher, String cipher, String url) {
      this.audioQuality = audioQuality;
      this.audioSampleRate = audioSampleRate;
      this.contentLength = contentLength;
      this.itag = itag;
      this.mimeType = mimeType;
      this.signatureCipher = signatureCipher;
      this.cipher = cipher;
      this.url = url;
   }

   /**
    * Only cipher, itag, signatureCipher and url have getters. The other four fields are reachable
    * only through equals, hashCode and toString.
    */
   public final String getCipher() {
      return this.cipher;
   }

   public final Integer getItag() {
      return this.itag;
   }

   public final String getSignatureCipher() {
      return this.signatureCipher;
   }

   public final String getUrl() {
      return this.url;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdaptiveFormat)) {
         return false;
      } else {
         AdaptiveFormat that = (AdaptiveFormat)other;
         // Fields are compared in declaration order with null-safe equality, stopping at the first
         // difference.
         if (!Checks.isEqual(this.audioQuality, that.audioQuality)) {
            return false;
         } else if (!Checks.isEqual(this.audioSampleRate, that.audioSampleRate)) {
            return false;
         } else if (!Checks.isEqual(this.contentLength, that.contentLength)) {
            return false;
         } else if (!Checks.isEqual(this.itag, that.itag)) {
            return false;
         } else if (!Checks.isEqual(this.mimeType, that.mimeType)) {
            return false;
         } else if (!Checks.isEqual(this.signatureCipher, that.signatureCipher)) {
            return false;
         } else if (!Checks.isEqual(this.cipher, that.cipher)) {
            return false;
         } else {
            return Checks.isEqual(this.url, that.url);
         }
      }
   }

   public int hashCode() {
      // Each step multiplies by 31 and adds the next field's hash, with null counting as 0. With
      // only url set, every earlier step stays 0, so the result equals url.hashCode().
      int result = this.audioQuality == null ? 0 : this.audioQuality.hashCode();
      result = result * 31 + (this.audioSampleRate == null ? 0 : this.audioSampleRate.hashCode());
      result = result * 31 + (this.contentLength == null ? 0 : this.contentLength.hashCode());
      result = result * 31 + (this.itag == null ? 0 : this.itag.hashCode());
      result = result * 31 + (this.mimeType == null ? 0 : this.mimeType.hashCode());
      result = result * 31 + (this.signatureCipher == null ? 0 : this.signatureCipher.hashCode());
      result = result * 31 + (this.cipher == null ? 0 : this.cipher.hashCode());
      result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
      return result;
   }

   public String toString() {
      // Prints every field in declaration order, including the url and cipher values.
      StringBuilder builder = new StringBuilder().append("AdaptiveFormat(audioQuality=").append(this.audioQuality).append(", audioSampleRate=").append(this.audioSampleRate).append(", contentLength=").append(this.contentLength).append(", itag=").append(this.itag).append(", mimeType=").append(this.mimeType).append(", signatureCipher=").append(this.signatureCipher).append(", cipher=").append(this.cipher).append(", url=");
      String urlText = this.url;
      return builder.append(urlText).append(')').toString();
   }
}
