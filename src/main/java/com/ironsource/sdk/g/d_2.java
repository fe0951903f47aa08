/*
 * Holds a mutable bundle of settings: two strings, an int, three boolean flags and a set of string
 * tags, each read and written through overloaded one-letter accessors. Nested enums and a small
 * class of int constants sit beside it. Flag g starts true while a and e start false, and the
 * strings stay null until set.
 */
package com.ironsource.sdk.g;

import android.text.TextUtils;

import java.util.HashSet;

public class d_2 {

        public String c;
        public String d;
        public int f;
        public HashSet<String> b = new HashSet<String>();
        public boolean a = false;
        public boolean e = false;
        public boolean g = true;

        public d_2() {

        }

        /**
         * Returns the live set, not a copy, so a caller's changes to it show up here.
         */
        public HashSet<String> a() {
            return this.b;
        }

        public void a(int f) {
            this.f = f;
        }

        /**
         * Null or empty tags are skipped, so the set only ever gains non-empty strings; adding a
         * tag already present leaves the set unchanged.
         */
        public void a(String tag) {
            if (!TextUtils.isEmpty(tag)) {
                this.b.add(tag);
            }
        }

        public void a(boolean a) {
            this.a = a;
        }

        public void b(String c) {
            this.c = c;
        }

        public void b(boolean e) {
            this.e = e;
        }

        public boolean b() {
            return this.a;
        }

        public String c() {
            return this.c;
        }

        public void c(String d) {
            this.d = d;
        }

        public void c(boolean g) {
            this.g = g;
        }

        public String d() {
            return this.d;
        }

        public boolean e() {
            return this.e;
        }

        public int f() {
            return this.f;
        }

        public boolean g() {
            return this.g;
        }

        public enum e_2 {
            Banner, OfferWall, Interstitial, OfferWallCredits, RewardedVideo, None
        }

        public enum d_3 {
            /**
             * Each constant keeps the number passed to its constructor in d, here 0 to 3 in
             * declaration order.
             */
            MODE_0(0),
            MODE_1(1),
            MODE_2(2),
            MODE_3(3);

            public int d;

            d_3(int d) {
                this.d = d;
            }
        }

        public enum c_2 {
            Web, Native
        }

        public enum b_2 {
            None, Loaded, Ready, Failed
        }

        public static final class a_2 {

            /**
             * Holds 1, 2 and 3, and d lists the same three values.
             */
            public static final int a;
            public static final int b;
            public static final int c;
            public static final int[] d;

            static {
                a = 1;
                b = 2;
                c = 3;
                d = new int[]{1, 2, 3};
            }

            protected a_2() {

            }

            /**
             * Hands out a clone, so a caller writing into the returned array cannot change d.
             */
            public static int[] a() {
                return (int[]) d.clone();
            }
        }
}
