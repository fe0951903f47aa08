/*
 * Value holder describing one playing media item by id, title, subtitle and source. It has
 * field-by-field equals, a matching hashCode and a readable toString, and the constructor checks
 * the three strings by name before storing them.
 */
package app.media;

import app.loader.Checks;

public final class MediaTag {
    public MediaTag(long nowPlayingId, String title, String subtitle, String source) {
        Checks.checkParameter(title, "title");
        Checks.checkParameter(subtitle, "subtitle");
        Checks.checkParameter(source, "source");
        this.nowPlayingId = nowPlayingId;
        this.title = title;
        this.subtitle = subtitle;
        this.source = source;
    }

    /**
     * The fields are public and mutable, so changing one after the tag is stored in a hash-based
     * collection changes its hashCode.
     */
    public long nowPlayingId;
    public String title;
    public String subtitle;
    public String source;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTag)) {
            return false;
        }
        MediaTag other = (MediaTag) obj;
        if (nowPlayingId != other.nowPlayingId) {
            return false;
        }
        if (!Checks.areEqual(title, other.title)) {
            return false;
        }
        if (!Checks.areEqual(subtitle, other.subtitle)) {
            return false;
        }
        if (!Checks.areEqual(source, other.source)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long id = nowPlayingId;
        // A 31-multiplier hash folded over id, title, subtitle and source. For example, id 1,
        // title "a", subtitle "b" and source "c" give ((97+1*31)*31+98)*31+99 = 126145.
        return source.hashCode() + (subtitle.hashCode() + (title.hashCode() + ((int) (id ^ (id >>> 32))) * 31) * 31) * 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ExoMediaTag(nowPlayingId=");
        builder.append(nowPlayingId);
        builder.append(", title=");
        builder.append(title);
        builder.append(", subtitle=");
        builder.append(subtitle);
        builder.append(", source=");
        builder.append(source);
        builder.append(')');
        return builder.toString();
    }
}
