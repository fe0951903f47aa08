/*
 * Holds no state, so the static methods can be called in any order, and the private constructor
 * keeps the class from being instantiated. Several names lead to the same Intrinsics call, so
 * aliases of one call behave identically.
 */
package app.loader;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks and string helpers that the compiled Kotlin code calls, under the names the
 * project's Java files use; each one hands on to Kotlin's own Intrinsics, which does the work.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * This and the next three are aliases. Each throws when value is null, naming the parameter in
     * the message, and otherwise returns.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * This and the next five throw when value is null, quoting expression in the message.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Both overloads throw NullPointerException when value is null; the second uses message as the
     * exception text.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * This and throwUninitialized always throw UninitializedPropertyAccessException naming the
     * property; they never return normally.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Null-safe equality: two nulls are equal, and otherwise first.equals(second) decides. isEqual
     * does the same.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Joins with Java string concatenation, so a null on either side appears as the text null; for
     * example, stringPlus("n=", null) gives "n=null". concat, logError and plus do exactly the
     * same.
     */
    public static String stringPlus(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static String concat(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static String logError(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static String plus(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }
}
