/*
 * Bundles many small callbacks into one class: the final int a, fixed at construction, picks which
 * branch each switching method runs. apply, c, e, accept and b switch on a, while d, f, g,
 * getInterpolation, a and h behave the same for every kind. The database branches of apply read
 * through a SupportSQLiteDatabase, a statement or a cursor. e rebuilds playback objects from a
 * Bundle and rethrows any failure unchanged through sneakyThrow.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.h0_2;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.p_2;
import com.google.common.collect.t_2;
import com.google.common.collect.u_2;

import d4.v_2;

import i4.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import l6.k_2;

import t5.l_2;

import v6.q_2;

import w5.m_2;

import y3.o_2;

/**
 * Implements unrelated interfaces through one field, so a constant is only meaningful for the
 * interface its kind was chosen for.
 */
public final class c_2 implements Interpolator, Function, o_2.b_2, com.google.android.exoplayer2.g_2.a_2, m_2.b_2,
        w5.h_2, n_2, a5.g_2.a_2, z7.g_2.a_2, t7.a_2.a_3, d7.a_2.a_3 {
    /**
     * Kinds 0 to 10 and 13 to 19 have shared constants; the switches also test kinds 11 and 12,
     * which only the public constructor can produce.
     */
    public static final c_2 b = new c_2(0);
    public static final c_2 c = new c_2(1);
    public static final c_2 d = new c_2(2);
    public static final c_2 e = new c_2(3);
    public static final c_2 f = new c_2(4);
    public static final c_2 g = new c_2(5);
    public static final c_2 h = new c_2(6);
    public static final c_2 i = new c_2(7);
    public static final c_2 j = new c_2(8);
    public static final c_2 k = new c_2(9);
    public static final c_2 l = new c_2(10);
    public static final c_2 m = new c_2(13);
    public static final c_2 n = new c_2(14);
    public static final c_2 o = new c_2(15);
    public static final c_2 p = new c_2(16);
    public static final c_2 q = new c_2(17);
    public static final c_2 r = new c_2(18);
    public static final c_2 s = new c_2(19);
    /**
     * Set once in the constructor and read by every switch; unknown kinds fall to each switch's
     * default branch.
     */
    public final int a;

    @Override
    public Object apply(Object o) {
        // Kinds 1 to 4 act on a database, statement or cursor; every other kind, including 0,
        // treats the argument as a cursor and joins blobs.
        switch (a) {
            case 1:
                return Boolean.valueOf(((SupportSQLiteDatabase) o).inTransaction());
            case 2:
                return Boolean.valueOf(((SupportSQLiteDatabase) o).yieldIfContendedSafely());
            case 3:
                return Long.valueOf(((SupportSQLiteStatement) o).executeInsert());
            case 4:
                Cursor cursor = (Cursor) o;
                o3.b_2 ignored = o_2.f;
                // Reads only the first column of the first row; an empty cursor gives 0, not null.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return 0L;
            default:
                // Concatenates the blobs of all rows into one array
                Cursor cursor2 = (Cursor) o;
                o3.b_2 ignored2 = o_2.f;
                ArrayList arrayList = new ArrayList();
                int totalLength = 0;
                // The first pass sums sizes so the output is allocated once; blobs of 3 and 5
                // bytes give an 8-byte array, with the second copied at offset 3.
                while (cursor2.moveToNext()) {
                    byte[] blob = cursor2.getBlob(0);
                    arrayList.add(blob);
                    totalLength = blob.length + totalLength;
                }
                // An empty cursor yields a zero-length array.
                byte[] joined = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, joined, offset, chunk.length);
                    offset += chunk.length;
                }
                return joined;
        }
    }

    @Override
    public i4.i_2[] c() {
        // Kind 12 gets its extractors from i(); other kinds get a new one-element array on each
        // call.
        switch (a) {
            case 12:
                return i();
            default:
                return new i4.i_2[]{new s4.c_2()};
        }
    }

    @Override
    public String d(Object obj) {
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices, or a missing
        // ApplicationInfo, give an empty string.
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public com.google.android.exoplayer2.g_2 e(Bundle bundle) {
        try {
            // Absent keys fall back to the defaults passed to each getter; kinds 7 and 9 first
            // assert a tag under key 0, 0 and 3 respectively.
            switch (a) {
                case 6:
                    int value0 = bundle.getInt(j_2.a(0), 0);
                    int value1 = bundle.getInt(j_2.a(1), 0);
                    int value2 = bundle.getInt(j_2.a(2), 0);
                    return new j_2(value0, value1, value2);
                case 7:
                    com.google.android.exoplayer2.util.a_2.a(bundle.getInt(p_2.a(0), -1) == 0);
                    // Key 1 records whether key 2 holds a value; without it the no-argument
                    // constructor is used.
                    return bundle.getBoolean(p_2.a(1), false) ? new p_2(bundle.getBoolean(p_2.a(2), false)) : new p_2();
                case 8:
                    return new PlaybackException(bundle);
                case 9:
                    com.google.android.exoplayer2.util.a_2.a(bundle.getInt(h0_2.a(0), -1) == 3);
                    return bundle.getBoolean(h0_2.a(1), false) ? new h0_2(bundle.getBoolean(h0_2.a(2), false)) : new h0_2();
                default:
                    l_2 unusedDefault = l_2.b;
                    com.google.android.exoplayer2.g_2.a_2 creator = l_2.a_2.c;
                    // Integer.toString(0, 36) is "0", so the list is read from key "0" and each
                    // element is converted through creator.
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                    l6.a_2<Object> unusedList = t_2.b;
                    List list = w5.b_2.b(creator, parcelableArrayList, k_2.e);
                    u_2.a_2 mapBuilder = new u_2.a_2();
                    for (int index = 0; index < list.size(); index++) {
                        l_2.a_2 entry = (l_2.a_2) list.get(index);
                        // Entries are keyed by their own a field.
                        mapBuilder.c(entry.a, entry);
                    }
                    return new l_2(mapBuilder.a());
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves e as the original object.
            throw sneakyThrow(thrown);
        }
    }

    public c_2(int kind) {
        this.a = kind;
    }

    private final i4.i_2[] i() {
        return i4.m_2.b();
    }

    /**
     * The state is unused; the cast only checks the type, throwing ClassCastException for anything
     * else.
     */
    @Override
    public void a(Object obj, w5.k_2 state) {
        v_2 listener = (v_2) obj;
    }

    @Override
    public void accept(Object obj) {
        // Only kind 11 acts; all other kinds ignore the argument.
        switch (a) {
            case 11:
                ((com.google.android.exoplayer2.drm.c_2.a_2) obj).a();
                return;
            default:
                return;
        }
    }

    @Override
    public Object b(JsonReader jsonReader) {
        // Kind 19 parses with d7.a_2.b and every other kind with d7.a_2.a.
        switch (a) {
            case 19:
                return d7.a_2.b(jsonReader);
            default:
                return d7.a_2.a(jsonReader);
        }
    }

    @Override
    public i4.i_2[] f(Uri uri, Map map) {
        // Hands this instance, as the factory, to i4.m_2.a together with the URI and map.
        return i4.m_2.a(this, uri, map);
    }

    @Override
    public boolean g(int type, int char0, int char1, int char2, int char3) {
        a5.g_2.a_2 unusedPredicate = o4.d_2.u;
        // Matches the ids "COMM" and "MLLT"; for type 2 the last character is not checked
        return (char0 == 67 && char1 == 79 && char2 == 77 && (char3 == 77 || type == 2)) || (char0 == 77 && char1 == 76 && char2 == 76 && (char3 == 84 || type == 2));
    }

    @Override
    public float getInterpolation(float value) {
        return Transition.b(value);
    }

    @Override
    public void h(t7.b_2 target) {
        // Leaves the target untouched.
        t7.a_2.a_3<Object> unusedReader = q_2.c;
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause; the return
     * type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
