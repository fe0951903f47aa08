/*
 * Packs many unrelated one-method callbacks into a single final class whose instances differ only
 * by the int code given to the constructor. The apply, e and c methods switch on that code, while
 * the other methods act the same for every instance. The work covers rebuilding objects from
 * Bundle keys, scoring codec entries by name, reading values from database handles, naming a
 * device type from system features and returning fresh one-element arrays. Callers pick a
 * behaviour by choosing which shared constant or new instance they pass; no method depends on
 * another having been called first.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairysplash.FairySplashAct;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.i0_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.s_2;
import com.google.android.exoplayer2.x_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.t_2;

import e5.u_2;

import i4.m_2;
import i4.n_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import l6.k_2;

import t5.l_2;

import y3.o_2;

public final class a_2 implements Interpolator, Function, AppLovinSdk.SdkInitializationListener, o_2.b_2, com.google.android.exoplayer2.g_2.a_2, w5.h_2, n_2, MediaCodecUtil.f_2, z7.g_2.a_2, d7.a_2.a_3,
        SuccessContinuation {

    /**
     * Each constant fixes one code for good. Codes 9, 10, 12 and 13 have no constant here, yet e
     * and c still handle them for instances made with new.
     */
    public static final a_2 b = new a_2(0);
    public static final a_2 c = new a_2(1);
    public static final a_2 d = new a_2(2);
    public static final a_2 e = new a_2(3);
    public static final a_2 f = new a_2(4);


    public static final a_2 g = new a_2(6);
    public static final a_2 h = new a_2(7);
    public static final a_2 i = new a_2(8);

    public static final a_2 j = new a_2(14);
    public static final a_2 k = new a_2(15);
    public static final a_2 l = new a_2(16);

    public static final a_2 m = new a_2(17);
    public static final a_2 n = new a_2(18);
    public static final a_2 o = new a_2(19);

    public static final a_2 p = new a_2(21);

    // Selects which behaviour the shared callbacks perform.
    public final int a;

    /**
     * Any int is accepted. A code that matches no case falls to the default branch of each switch.
     */
    public a_2(int type) {
        this.a = type;
    }



    /**
     * Scores a codec entry by its name string. Names starting with "OMX.google" or "c2.android"
     * score 1. The exact name "OMX.MTK.AUDIO.DECODER.RAW" scores -1 only while d_2.a is below 26,
     * and every other name scores 0. For example, "c2.android.aac.decoder" gives 1, and the MTK
     * name with d_2.a = 26 gives 0.
     */
    @Override
    public int a(Object o) {
        com.google.android.exoplayer2.mediacodec.e_2 codecInfo = (com.google.android.exoplayer2.mediacodec.e_2) o;
        Pattern pattern = MediaCodecUtil.a;
        String str = codecInfo.a;
        if (!str.startsWith("OMX.google") && !str.startsWith("c2.android")) {
            return (com.google.android.exoplayer2.util.d_2.a >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
        }
        return 1;
    }

    /**
     * Codes 1, 2 and 3 return isReadOnly, getPath or a single-string query result from the
     * argument. Every other code, 0 included, treats the argument as a Throwable and throws, so
     * that branch never returns.
     */
    @Override
    public Object apply(Object o) {
        switch (this.a) {
            case 1:
                return ((SupportSQLiteDatabase) o).isReadOnly();
            default:
                Throwable th = (Throwable) o;
                o3.b_2 storeDefault = o_2.f;
                // The incoming Throwable is kept as the cause, so the original failure stays
                // attached to the timeout error.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
            case 2:
                return ((SupportSQLiteDatabase) o).getPath();
            case 3:
                return ((SupportSQLiteStatement) o).simpleQueryForString();
        }
    }

    @Override
    public void accept(Object o) {
        ((com.google.android.exoplayer2.drm.c_2.a_2) o).c();
    }

    /**
     * Builds an object from a Bundle, with the code choosing the target type. Code 6 hands the
     * whole bundle to ExoPlaybackException, codes 7 to 10, 16 and 17 read keyed entries, and any
     * other code takes the default branch.
     */
    @Override
    public com.google.android.exoplayer2.g_2 e(Bundle bundle) {
        r_2.g_2 configuration;
        s_2 properties;
        switch (this.a) {
            default:
                // The nested bundle under key 0 is required, and requireNonNull throws if it is
                // absent. Key 1 is optional: no array gives the one-argument constructor, an empty
                // array gives an empty list, and a non-empty array is wrapped.
                Bundle bundle2 = bundle.getBundle(l_2.a_2.a(0));
                Objects.requireNonNull(bundle2);
                u_2 group = (u_2) u_2.d.e(bundle2);
                int[] intArray = bundle.getIntArray(l_2.a_2.a(1));
                return intArray == null ? new l_2.a_2(group) : new l_2.a_2(group, intArray.length == 0 ? Collections.emptyList() : new n6.a_2.a_3(intArray));
            case 6:
                return new ExoPlaybackException(bundle);
            case 7:
                // A missing string falls back to "". Each missing nested bundle under keys 1, 2
                // and 3 falls back to a shared default instance instead of failing.
                String string = bundle.getString(r_2.b(0), "");
                Objects.requireNonNull(string);
                Bundle bundle3 = bundle.getBundle(r_2.b(1));
                if (bundle3 == null) {
                    configuration = r_2.g_2.f;
                } else {
                    configuration = (r_2.g_2) r_2.g_2.g.e(bundle3);
                }
                Bundle bundle4 = bundle.getBundle(r_2.b(2));
                if (bundle4 == null) {
                    properties = s_2.H;
                } else {
                    properties = (s_2) s_2.I.e(bundle4);
                }
                Bundle bundle5 = bundle.getBundle(r_2.b(3));
                return new r_2(string, bundle5 == null ? r_2.e_2.g : (r_2.e_2) r_2.d_2.f.e(bundle5), null, configuration, properties);
            case 8:
                // Both floats default to 1.0f, so an empty bundle builds x_2 from 1.0f and 1.0f.
                return new x_2(bundle.getFloat(x_2.a(0), 1.0f), bundle.getFloat(x_2.a(1), 1.0f));
            case 9:
                t_2 firstList = i0_2.a(i0_2.d_2.u, w5.a_2.a(bundle, i0_2.s(0)));
                t_2 secondList = i0_2.a(i0_2.b_2.h, w5.a_2.a(bundle, i0_2.s(1)));
                int[] intArray2 = bundle.getIntArray(i0_2.s(2));
                // With no stored array, the order is the identity over the count d read from
                // firstList; for example, d = 3 gives {0, 1, 2}.
                if (intArray2 == null) {
                    int i = ((k_2) firstList).d;
                    intArray2 = new int[i];
                    for (int i2 = 0; i2 < i; i2++) {
                        intArray2[i2] = i2;
                    }
                }
                return new i0_2.c_2(firstList, secondList, intArray2);
            case 10:
                e4.c_2 defaults = e4.c_2.f;
                e4.c_2.b_2 builder = new e4.c_2.b_2();
                // Each of the four ints is copied only when its key is present, so absent keys
                // keep the builder's starting values.
                if (bundle.containsKey(e4.c_2.b(0))) {
                    builder.a = bundle.getInt(e4.c_2.b(0));
                }
                if (bundle.containsKey(e4.c_2.b(1))) {
                    builder.b = bundle.getInt(e4.c_2.b(1));
                }
                if (bundle.containsKey(e4.c_2.b(2))) {
                    builder.c = bundle.getInt(e4.c_2.b(2));
                }
                if (bundle.containsKey(e4.c_2.b(3))) {
                    builder.d = bundle.getInt(e4.c_2.b(3));
                }
                return builder.a();
            case 16:
                com.google.android.exoplayer2.g_2.a_2<u_2> groupCreator = u_2.d;
                com.google.android.exoplayer2.g_2.a_2 formatCreator = com.google.android.exoplayer2.o_2.H;
                // The list stored under Integer.toString(0, 36), which is "0", is passed with
                // formatCreator and k_2.e to w5.b_2.b. The result is copied into an array for the
                // u_2 constructor.
                ArrayList parcelables = bundle.getParcelableArrayList(Integer.toString(0, 36));
                l6.a_2<Object> sharedIterator = t_2.b;
                return new u_2((com.google.android.exoplayer2.o_2[]) w5.b_2.b(formatCreator, parcelables, k_2.e).toArray(new com.google.android.exoplayer2.o_2[0]));
            case 17:
                j5.a_2 blankEntry = j5.a_2.r;
                j5.a_2.b_2 entryBuilder = new j5.a_2.b_2();
                CharSequence charSequence = bundle.getCharSequence(j5.a_2.b(0));
                if (charSequence != null) {
                    entryBuilder.a = charSequence;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(j5.a_2.b(1));
                if (alignment != null) {
                    entryBuilder.c = alignment;
                }
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(j5.a_2.b(2));
                if (alignment2 != null) {
                    entryBuilder.d = alignment2;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(j5.a_2.b(3));
                if (bitmap != null) {
                    entryBuilder.b = bitmap;
                }
                // Fields e and f are set together only when both keys 4 and 5 exist. If either key
                // is missing, both keep the builder's values.
                if (bundle.containsKey(j5.a_2.b(4)) && bundle.containsKey(j5.a_2.b(5))) {
                    float f = bundle.getFloat(j5.a_2.b(4));
                    int i3 = bundle.getInt(j5.a_2.b(5));
                    entryBuilder.e = f;
                    entryBuilder.f = i3;
                }
                if (bundle.containsKey(j5.a_2.b(6))) {
                    entryBuilder.g = bundle.getInt(j5.a_2.b(6));
                }
                if (bundle.containsKey(j5.a_2.b(7))) {
                    entryBuilder.h = bundle.getFloat(j5.a_2.b(7));
                }
                if (bundle.containsKey(j5.a_2.b(8))) {
                    entryBuilder.i = bundle.getInt(j5.a_2.b(8));
                }
                // This pair is also all-or-nothing, but the mapping is crossed: key 10 feeds k and
                // key 9 feeds j.
                if (bundle.containsKey(j5.a_2.b(10)) && bundle.containsKey(j5.a_2.b(9))) {
                    float f2 = bundle.getFloat(j5.a_2.b(10));
                    int i4 = bundle.getInt(j5.a_2.b(9));
                    entryBuilder.k = f2;
                    entryBuilder.j = i4;
                }
                if (bundle.containsKey(j5.a_2.b(11))) {
                    entryBuilder.l = bundle.getFloat(j5.a_2.b(11));
                }
                if (bundle.containsKey(j5.a_2.b(12))) {
                    entryBuilder.m = bundle.getFloat(j5.a_2.b(12));
                }
                // Key 13 sets o and turns n on. The next step then clears n whenever key 14 is
                // false or absent, so n is true afterwards only when key 13 exists and key 14
                // holds true.
                if (bundle.containsKey(j5.a_2.b(13))) {
                    entryBuilder.o = bundle.getInt(j5.a_2.b(13));
                    entryBuilder.n = true;
                }
                if (!bundle.getBoolean(j5.a_2.b(14), false)) {
                    entryBuilder.n = false;
                }
                if (bundle.containsKey(j5.a_2.b(15))) {
                    entryBuilder.p = bundle.getInt(j5.a_2.b(15));
                }
                if (bundle.containsKey(j5.a_2.b(16))) {
                    entryBuilder.q = bundle.getFloat(j5.a_2.b(16));
                }
                return entryBuilder.a();
        }
    }

    @Override
    public float getInterpolation(float input) {
        return Transition.g(input);
    }

    @Override
    public Object b(JsonReader jsonReader) throws IOException {
        return d7.a_2.d(jsonReader);
    }

    /**
     * Checks system features in a fixed order and returns the first match: television, then watch,
     * then automotive from API 23, then embedded from API 26. A device reporting both television
     * and watch gives "tv". A device with none of these, or an embedded one below API 26, gets "".
     */
    @Override
    public String d(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "";
        }
        return "embedded";
    }

    /**
     * Builds a new one-element array holding a new object on every call, so no two calls share
     * instances. Codes 12 and 13 pick their own types, and every other code gets s4.e_2.
     */
    @Override
    public i4.i_2[] c() {
        switch (this.a) {
            case 12:
                return new i4.i_2[]{new j4.a_2()};
            case 13:
                return new i4.i_2[]{new p4.f_2()};
            default:
                return new i4.i_2[]{new s4.e_2()};
        }
    }

    /**
     * Hands this instance, the uri and the map to m_2.a and returns its result unchanged.
     */
    @Override
    public i4.i_2[] f(Uri uri, Map map) {
        return m_2.a(this, uri, map);
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        int requestCode = FairySplashAct.REQUEST_CODE;
        // Passes the configuration object and then its country code string to the x.h_2 helpers.
        x.h_2.d(configuration, "configuration");
        x.h_2.k("AppLovinSdk ", configuration.getCountryCode());
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    /**
     * The cast runs first, so an argument of the wrong type fails with ClassCastException.
     * Otherwise the response is not read, and an already-completed task with a null result is
     * returned.
     */
    @Override
    public Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.c_2.a_2 response = (com.google.firebase.remoteconfig.internal.c_2.a_2) obj;
        return Tasks.forResult(null);
    }



}
