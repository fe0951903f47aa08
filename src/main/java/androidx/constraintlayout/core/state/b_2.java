/*
 * Like a_2, packs many one-method callbacks into one final class whose behaviour is picked by the
 * int code fixed at construction. Its code turns Bundle entries back into objects, drains cursor
 * rows into a list, reads a JSON object of a filename and base64 contents, reads values from
 * database handles, names the installer package and returns fresh one-element arrays. Only apply,
 * e and c switch on the code; the other methods act the same for every instance.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.i0_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.y_2;
import com.google.common.collect.t_2;
import com.google.firebase.FirebaseCommonRegistrar;

import e5.u_2;
import e5.v_2;

import i4.n_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import l6.k_2;

import r3.j_2;
import r3.s_2;

import s4.x_2;

import t5.m_2;

import y3.o_2;

public final class b_2 implements Interpolator, Function, o_2.b_2, com.google.android.exoplayer2.g_2.a_2, com.google.android.exoplayer2.drm.d_2.b_2, n_2, MediaCodecUtil.f_2,
        z7.g_2.a_2, d7.a_2.a_3
        {

    /**
     * Codes 6 and 14 have no constant here, but e handles both for instances created with new.
     */
    public static final b_2 b = new b_2(0);
    public static final b_2 c = new b_2(1);
    public static final b_2 d = new b_2(2);
    public static final b_2 e = new b_2(3);
    public static final b_2 f = new b_2(4);
    public static final b_2 g = new b_2(5);

    public static final b_2 h = new b_2(7);
    public static final b_2 i = new b_2(8);
    public static final b_2 j = new b_2(9);
    public static final b_2 k = new b_2(10);
    public static final b_2 l = new b_2(11);
    public static final b_2 m = new b_2(12);
    public static final b_2 n = new b_2(13);
    public static final b_2 o = new b_2(15);

    public static final b_2 p = new b_2(16);

    // Selects which behaviour the shared callbacks perform.
    public final int a;

    public b_2(int type) {
        this.a = type;
    }

    /**
     * Calls g4.d_2.a() whatever the code is.
     */
    @Override
    public void release() {
        g4.d_2.a();
    }

    /**
     * Scores 1 for codec names starting with "OMX.google" and 0 for all others. Unlike a_2.a,
     * there is no API-level check and no negative score.
     */
    @Override
    public int a(Object o) {
        com.google.android.exoplayer2.mediacodec.e_2 codecInfo = (com.google.android.exoplayer2.mediacodec.e_2) o;
        Pattern pattern = MediaCodecUtil.a;
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

    /**
     * Codes 1, 2 and 3 return boxed values read from the handle. Every other code treats the
     * argument as a Cursor and drains it into a list.
     */
    @Override
    public Object apply(Object o) {
        switch (this.a) {
            case 1:
                return Long.valueOf(((SupportSQLiteDatabase) o).getMaximumSize());
            default:
                Cursor cursor = (Cursor) o;
                o3.b_2 storeDefault = o_2.f;
                ArrayList arrayList = new ArrayList();
                // Reads columns 1, 2 and 3 of each remaining row. Reading starts from the cursor's
                // current position and leaves the cursor past the last row.
                while (cursor.moveToNext()) {
                    s_2.a_2 builder = s_2.a();
                    builder.b(cursor.getString(1));
                    builder.c(b4.a_2.b(cursor.getInt(2)));
                    // A null in column 3 stays null. Any other value is decoded with Base64 flag
                    // 0, which is DEFAULT, before being stored in field b.
                    String string = cursor.getString(3);
                    ((j_2.b_2) builder).b = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.a());
                }
                return arrayList;
            case 2:
                return Boolean.valueOf(((SupportSQLiteDatabase) o).isDatabaseIntegrityOk());
            case 3:
                return Integer.valueOf(((SupportSQLiteStatement) o).executeUpdateDelete());
        }
    }

    @Override
    public float getInterpolation(float input) {
        return Transition.h(input);
    }

    /**
     * Reads one JSON object and keeps only "filename" and "contents". Any other key is skipped, so
     * extra fields do not break parsing. The contents are decoded with Base64 flag 2, which is
     * NO_WRAP.
     */
    @Override
    public Object b(JsonReader jsonReader) throws IOException {
        n7.a_2 sharedEncoder = d7.a_2.a;
        c7.f_2.b_2 builder = new c7.f_2.b_2();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    jsonReader.skipValue();
                } else {
                    builder.b(Base64.decode(jsonReader.nextString(), 2));
                }
            } else {
                builder.c(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.a();
    }



    /**
     * Codes 5, 6, 7, 13 and 14 have their own cases. Any other code builds a video.b_2 from three
     * ints that default to -1, plus a byte array that may be absent.
     */
    @Override
    public com.google.android.exoplayer2.g_2 e(Bundle bundle) {
        switch (this.a) {
            case 5:
                com.google.android.exoplayer2.g_2.a_2<r_2.e_2> clippingCreator = r_2.d_2.f;
                r_2.d_2.a_2 clippingBuilder = new r_2.d_2.a_2();
                // Key 0 defaults to 0 and key 1 to Long.MIN_VALUE. util.a_2.a receives false when
                // key 0 is negative, or when key 1 is negative and not Long.MIN_VALUE. For
                // example, key 1 = -5 fails that check, while an absent key 1 passes.
                long j = bundle.getLong(r_2.d_2.a(0), 0L);
                com.google.android.exoplayer2.util.a_2.a(j >= 0);
                clippingBuilder.a = j;
                long j2 = bundle.getLong(r_2.d_2.a(1), Long.MIN_VALUE);
                com.google.android.exoplayer2.util.a_2.a(j2 == Long.MIN_VALUE || j2 >= 0);
                clippingBuilder.b = j2;
                clippingBuilder.c = bundle.getBoolean(r_2.d_2.a(2), false);
                clippingBuilder.d = bundle.getBoolean(r_2.d_2.a(3), false);
                clippingBuilder.e = bundle.getBoolean(r_2.d_2.a(4), false);
                return clippingBuilder.a();
            case 6:
                y_2.b_2 emptyValue = y_2.b_2.b;
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(Integer.toString(0, 36));
                // A missing list returns the shared y_2.b_2.b instead of a freshly built value.
                if (integerArrayList == null) {
                    return y_2.b_2.b;
                }
                y_2.b_2.a_2 valuesBuilder = new y_2.b_2.a_2();
                // Values are added in list order. A null element would throw NullPointerException
                // when unboxed by intValue().
                for (int i = 0; i < integerArrayList.size(); i++) {
                    valuesBuilder.a(integerArrayList.get(i).intValue());
                }
                return valuesBuilder.d();
            case 7:
                i0_2.b_2 result = new i0_2.b_2();
                // Missing keys fall back to 0, the long constant shown, 0 and false. A missing
                // nested bundle at key 4 uses the shared ads.a_2.g instead of being parsed.
                int i2 = bundle.getInt(i0_2.b_2.f(0), 0);
                long j5 = bundle.getLong(i0_2.b_2.f(1), -9223372036854775807L);
                long j6 = bundle.getLong(i0_2.b_2.f(2), 0);
                boolean z2 = bundle.getBoolean(i0_2.b_2.f(3));
                Bundle bundle2 = bundle.getBundle(i0_2.b_2.f(4));
                result.h(null, null, i2, j5, j6, bundle2 != null ? (com.google.android.exoplayer2.source.ads.a_2) com.google.android.exoplayer2.source.ads.a_2.i.e(bundle2) : com.google.android.exoplayer2.source.ads.a_2.g, z2);
                return result;
            default:
                return new com.google.android.exoplayer2.video.b_2(bundle.getInt(com.google.android.exoplayer2.video.b_2.c(0), -1), bundle.getInt(com.google.android.exoplayer2.video.b_2.c(1), -1), bundle.getInt(com.google.android.exoplayer2.video.b_2.c(2), -1), bundle.getByteArray(com.google.android.exoplayer2.video.b_2.c(3)));
            case 13:
                v_2 defaultArray = v_2.d;
                com.google.android.exoplayer2.g_2.a_2 groupCreator = u_2.d;
                // The list stored under "0" goes through w5.b_2.b with groupCreator and k_2.e, and
                // the result is copied into a u_2 array for v_2.
                ArrayList parcelables = bundle.getParcelableArrayList(Integer.toString(0, 36));
                l6.a_2<Object> sharedIterator = t_2.b;
                List list = w5.b_2.b(groupCreator, parcelables, k_2.e);
                return new v_2((u_2[]) list.toArray(new u_2[0]));
            case 14:
                m_2 defaultSettings = m_2.y;
                // All reading of the bundle happens in the m_2.a_2 constructor; m_2 is then built
                // from that builder.
                m_2.a_2 settingsBuilder = new m_2.a_2(bundle);
                return new m_2(settingsBuilder);
        }
    }

    /**
     * Returns a new one-element array on each call. Codes 9 and 10 pick their own types, and every
     * other code gets s4.x_2.
     */
    @Override
    public i4.i_2[] c() {
        switch (this.a) {
            case 9:
                return new i4.i_2[]{new k4.b_2()};
            case 10:
                return new i4.i_2[]{new p4.i_2()};
            default:
                return new i4.i_2[]{new x_2()};
        }
    }

    @Override
    public i4.i_2[] f(Uri uri, Map map) {
        return i4.m_2.a(this, uri, map);
    }

    /**
     * Looks up the installer of this app's own package. A null installer name gives ""; otherwise
     * the name is passed through FirebaseCommonRegistrar.a.
     */
    @Override
    public String d(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }
}
