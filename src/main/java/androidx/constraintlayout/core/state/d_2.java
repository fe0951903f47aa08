/*
 * Groups small callbacks behind one final kind field a, with apply, c, e and getInterpolation
 * choosing their branch by that kind. apply reads from SQLite objects or a cursor. b parses one
 * JSON object into a builder. e rebuilds playback objects from a Bundle, decoding nested bundles
 * through other creators, one of them cast to d_2. g always rejects, and invoke forwards a
 * seek-processed event whatever the kind.
 */
package androidx.constraintlayout.core.state;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import c7.b0_2;
import c7.q_2;

import com.google.android.exoplayer2.i0_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.y_2;

import i4.n_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import s4.d0_2;

import w5.m_2;

import x5.l_2;

import y3.o_2;

/**
 * A constant is only meaningful for the interface its kind handles.
 */
public final class d_2 implements Interpolator, Function, o_2.b_2, m_2.a_2, com.google.android.exoplayer2.g_2.a_2, n_2,
        a5.g_2.a_2, d7.a_2.a_3 {
    /**
     * Kinds 0 to 4 and 6 to 16 have constants; kind 5 only comes from the constructor and reaches
     * the default branches.
     */
    public static final d_2 b = new d_2(0);
    public static final d_2 c = new d_2(1);
    public static final d_2 d = new d_2(2);
    public static final d_2 e = new d_2(3);
    public static final d_2 f = new d_2(4);
    public static final d_2 g = new d_2(6);
    public static final d_2 h = new d_2(7);
    public static final d_2 i = new d_2(8);
    public static final d_2 j = new d_2(9);
    public static final d_2 k = new d_2(10);
    public static final d_2 l = new d_2(11);
    public static final d_2 m = new d_2(12);
    public static final d_2 n = new d_2(13);
    public static final d_2 o = new d_2(14);
    public static final d_2 p = new d_2(15);
    public static final d_2 q = new d_2(16);
    /**
     * Fixed at construction and read by the switches in apply, c, e and getInterpolation.
     */
    public final int a;

    @Override
    public Object apply(Object o) {
        // Kinds 2 to 4 use a database or statement; the default, including kinds 0 and 1, reads
        // the first column of the first row and returns null on an empty cursor, where c_2 returns
        // 0.
        switch (a) {
            case 2:
                return ((SupportSQLiteDatabase) o).getAttachedDbs();
            case 3:
                return Boolean.valueOf(((SupportSQLiteDatabase) o).yieldIfContendedSafely());
            case 4:
                return Long.valueOf(((SupportSQLiteStatement) o).simpleQueryForLong());
            default:
                Cursor cursor = (Cursor) o;
                o3.b_2 ignored = o_2.f;
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
        }
    }

    @Override
    public Object b(JsonReader jsonReader) throws IOException {
        n7.a_2 unusedParser = d7.a_2.a;
        q_2.b_2 builder = new q_2.b_2();
        jsonReader.beginObject();
        // Only "frames", "importance" and "name" are read; other keys are skipped, so extra JSON
        // fields do not break parsing.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            switch (nextName) {
                case "frames":
                    ArrayList arrayList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        // Each array element is parsed by d7.a_2.a, and the list is wrapped in
                        // b0_2.
                        arrayList.add(d7.a_2.a(jsonReader));
                    }
                    jsonReader.endArray();
                    builder.c = new b0_2(arrayList);
                    break;
                case "importance":
                    builder.b = jsonReader.nextInt();
                    // The switch is the last statement of the loop, so continue and break both go
                    // on to the next key.
                    continue;
                case "name":
                    String nextString = jsonReader.nextString();
                    if (nextString != null) {
                        builder.a = nextString;
                        break;
                    } else {
                        throw new NullPointerException("Null name");
                    }
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        // endObject consumes the closing brace before the builder makes the result.
        jsonReader.endObject();
        return builder.a();
    }

    @Override
    public i4.i_2[] c() {
        // Kind 11 supplies the flv extractor and every other kind a d0_2.
        switch (a) {
            case 11:
                return new i4.i_2[]{new com.google.android.exoplayer2.extractor.flv.b_2()};
            default:
                return new i4.i_2[]{new d0_2()};
        }
    }

    @Override
    public com.google.android.exoplayer2.g_2 e(Bundle bundle) {
        switch (a) {
            case 8:
                // -9223372036854775807L is Long.MIN_VALUE + 1 and -3.4028235E38f is
                // -Float.MAX_VALUE; they are what absent keys yield.
                return new r_2.g_2(bundle.getLong(r_2.g_2.b(0), -9223372036854775807L), bundle.getLong(r_2.g_2.b(1), -9223372036854775807L), bundle.getLong(r_2.g_2.b(2), -9223372036854775807L), bundle.getFloat(r_2.g_2.b(3), -3.4028235E38f), bundle.getFloat(r_2.g_2.b(4), -3.4028235E38f));
            case 9:
                // The nested bundle at key 1 is decoded through w5.b_2.c with r_2.h; the first and
                // fourth arguments are always null here.
                return new y_2.f_2(null, bundle.getInt(y_2.f_2.a(0), -1), (r_2) w5.b_2.c(r_2.h, bundle.getBundle(y_2.f_2.a(1))), null, bundle.getInt(y_2.f_2.a(2), -1), bundle.getLong(y_2.f_2.a(3), -9223372036854775807L), bundle.getLong(y_2.f_2.a(4), -9223372036854775807L), bundle.getInt(y_2.f_2.a(5), -1), bundle.getInt(y_2.f_2.a(6), -1));
            case 10:
                Bundle childBundle = bundle.getBundle(i0_2.d_2.d(1));
                // Nested bundles at keys 1 and 7 are decoded only when present and are otherwise
                // null; the cast requires r_2.g_2.g to be a d_2 instance.
                r_2 child = childBundle != null ? (r_2) ((a_2) r_2.h).e(childBundle) : null;
                long field2 = bundle.getLong(i0_2.d_2.d(2), -9223372036854775807L);
                long field3 = bundle.getLong(i0_2.d_2.d(3), -9223372036854775807L);
                long field4 = bundle.getLong(i0_2.d_2.d(4), -9223372036854775807L);
                boolean field5 = bundle.getBoolean(i0_2.d_2.d(5), false);
                boolean field6 = bundle.getBoolean(i0_2.d_2.d(6), false);
                Bundle settingsBundle = bundle.getBundle(i0_2.d_2.d(7));
                r_2.g_2 settings = settingsBundle != null ? (r_2.g_2) ((d_2) r_2.g_2.g).e(settingsBundle) : null;
                boolean field8 = bundle.getBoolean(i0_2.d_2.d(8), false);
                long field9 = bundle.getLong(i0_2.d_2.d(9), 0L);
                long field10 = bundle.getLong(i0_2.d_2.d(10), -9223372036854775807L);
                int field11 = bundle.getInt(i0_2.d_2.d(11), 0);
                int field12 = bundle.getInt(i0_2.d_2.d(12), 0);
                long field13 = bundle.getLong(i0_2.d_2.d(13), 0L);
                i0_2.d_2 result = new i0_2.d_2();
                result.e(i0_2.d_2.s, child, null, field2, field3, field4, field5, field6, settings, field9, field10, field11, field12, field13);
                // field8 is written after e(...) returns, so any value e gave l is overwritten.
                result.l = field8;
                return result;
            case 14:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(com.google.android.exoplayer2.source.ads.a_2.b(1));
                com.google.android.exoplayer2.source.ads.a_2.a_3[] entries;
                // A missing list yields an empty array rather than null; each entry bundle is
                // decoded by the creator at a_3.h, which the cast requires to be a g_2.
                if (parcelableArrayList == null) {
                    entries = new com.google.android.exoplayer2.source.ads.a_2.a_3[0];
                } else {
                    entries = new com.google.android.exoplayer2.source.ads.a_2.a_3[parcelableArrayList.size()];
                    for (int index = 0; index < parcelableArrayList.size(); index++) {
                        com.google.android.exoplayer2.g_2.a_2<com.google.android.exoplayer2.source.ads.a_2.a_3> creator = com.google.android.exoplayer2.source.ads.a_2.a_3.h;
                        Bundle entryBundle = (Bundle) parcelableArrayList.get(index);
                        entries[index] = (com.google.android.exoplayer2.source.ads.a_2.a_3) ((g_2) creator).e(entryBundle);
                    }
                }
                // Key 4 has no explicit default, so Bundle.getInt returns 0 when it is absent.
                return new com.google.android.exoplayer2.source.ads.a_2(null, entries, bundle.getLong(com.google.android.exoplayer2.source.ads.a_2.b(2), 0L), bundle.getLong(com.google.android.exoplayer2.source.ads.a_2.b(3), -9223372036854775807L), bundle.getInt(com.google.android.exoplayer2.source.ads.a_2.b(4)));
            default:
                // The default kind builds l_2 from three ints defaulting to 0 and a float
                // defaulting to 1.0.
                return new l_2(bundle.getInt(l_2.a(0), 0), bundle.getInt(l_2.a(1), 0), bundle.getInt(l_2.a(2), 0), bundle.getFloat(l_2.a(3), 1.0f));
        }
    }

    public d_2(int kind) {
        this.a = kind;
    }

    @Override
    public i4.i_2[] f(Uri uri, Map map) {
        // Hands this instance, as the factory, to i4.m_2.a with the URI and map.
        return i4.m_2.a(this, uri, map);
    }

    @Override
    public boolean g(int type, int char0, int char1, int char2, int char3) {
        a5.g_2.a_2 unusedPredicate = a5.g_2.b;
        // Rejects every id and type.
        return false;
    }

    @Override
    public float getInterpolation(float f2) {
        // Kind 0 uses Transition.c; all other kinds use Transition.e.
        switch (a) {
            case 0:
                return Transition.c(f2);
            default:
                return Transition.e(f2);
        }
    }

    /**
     * Runs whatever the kind; an argument that is not a y_2.c_2 throws ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((y_2.c_2) obj).onSeekProcessed();
    }
}
