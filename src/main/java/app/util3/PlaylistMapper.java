/*
 * Unrelated static helpers with no shared state, so they can be called in any order. They cover
 * ASCII-only case conversion and case-insensitive comparison, an argument check, and converting a
 * Kotlin KClass to a Java Class, either as is or boxed for primitives. They also resolve a Koin
 * ViewModel for an activity and copy fields between the two Playlist types.
 */
package app.util3;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import data.room.Playlist;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import app.loader.Checks;
import kotlin.reflect.KClass;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import viewmodel3.ViewModelExtKt;

public final class PlaylistMapper {
    /**
     * Returns the same String instance when it holds no 'A'..'Z'. At the first such character it
     * copies to a char array and lowers every uppercase ASCII letter from there on, leaving other
     * characters, including non-ASCII letters, unchanged. Example: "abC1D" scans to index 2, then
     * yields "abc1d".
     */
    public static String toLowerAscii(String toLowerAscii) {
        int i = 0;
        for (int length = toLowerAscii.length(); i < length; length = length) {
            int matches;
            if (toLowerAscii.charAt(i) >= 'A') {
                char ch = toLowerAscii.charAt(i);
                matches = ch <= 'Z' ? 1 : 0;
            } else {
                matches = 0;
            }
            if (matches != 0) {
                char[] chars = toLowerAscii.toCharArray();
                while (i < length) {
                    char current = chars[i];
                    if (current < 'A' || current > 'Z') {
                        matches = 0;
                    } else {
                        matches = 1;
                    }
                    if (matches != 0) {
                        // XOR with 32 flips bit 0x20, which maps 'A'..'Z' (65..90) onto 'a'..'z'
                        // (97..122); for example 'C' (67) becomes 99, 'c'.
                        chars[i] = (char) (current ^ 32);
                    }
                    i++;
                }
                return String.valueOf(chars);
            }
            i++;
        }
        return toLowerAscii;
    }

    /**
     * Mirror of toLowerAscii. It returns the unchanged instance when no 'a'..'z' appears;
     * otherwise it returns a copy with those letters raised from the first hit on, so "A-b" gives
     * "A-B".
     */
    public static String toUpperAscii(String toUpperAscii) {
        int i = 0;
        for (int length = toUpperAscii.length(); i < length; length = length) {
            int matches;
            if (toUpperAscii.charAt(i) >= 'a') {
                char ch = toUpperAscii.charAt(i);
                matches = ch <= 'z' ? 1 : 0;
            } else {
                matches = 0;
            }
            if (matches != 0) {
                char[] chars = toUpperAscii.toCharArray();
                while (i < length) {
                    char current = chars[i];
                    if (current < 'a' || current > 'z') {
                        matches = 0;
                    } else {
                        matches = 1;
                    }
                    if (matches != 0) {
                        // The same XOR clears bit 0x20 for lowercase letters, taking 'b' (98) to
                        // 'B' (66).
                        chars[i] = (char) (current ^ 32);
                    }
                    i++;
                }
                return String.valueOf(chars);
            }
            i++;
        }
        return toUpperAscii;
    }

    /**
     * Throws IllegalArgumentException, with no message, when the condition is false.
     */
    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Identical references return true before any content check, and differing lengths return
     * false. A null argument throws NullPointerException on its length() call.
     */
    public static boolean equalsIgnoreCaseAscii( CharSequence charSequence,  CharSequence charSequence2) {
        int length = charSequence.length();
        if (charSequence == charSequence2) {
            return true;
        }
        if (length != charSequence2.length()) {
            return false;
        }
        for (int index = 0; index < length; index++) {
            char first = charSequence.charAt(index);
            char second = charSequence2.charAt(index);
            if (first != second) {
                boolean isLetter;
                // Offset from 'a' after folding to lower case; letters fall in 0..25.
                char offset = (char) ((first | 32) - 97);
                // The subtraction is done in char, so anything that folds below 'a' wraps to a
                // large value and fails the < 26 test. For example, '1' gives 49|32 = 49, and
                // 49-97 wraps to 65488.
                if (offset < 26) {
                    isLetter = true;
                } else {
                    isLetter = false;
                }
                // Unequal characters pass only if the first is a letter and both fold to the same
                // offset. 'Q' (81|32 = 113, offset 16) matches 'q', while '@' (64|32 = 96) wraps
                // to 65535 and fails.
                if (!isLetter || offset != ((char) ((second | 32) - 97))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Unwraps a KClass through the Kotlin runtime. A primitive KClass comes back as the primitive
     * Class, for example int.class.
     */
    public static final <T> Class<T> toJavaClass(KClass<T> typeReference) {
        Checks.checkNotNullParameter(typeReference, "<this>");
        return JvmClassMappingKt.getJavaClass(typeReference);
    }

    /**
     * Like toJavaClass, but a primitive class is matched by its name and mapped to its box class,
     * for example int to Integer and void to Void. Non-primitive classes are returned unchanged.
     */
    public static final <T> Class<T> toWrapperClass(KClass<T> typeReference) {
        Checks.checkNotNullParameter(typeReference, "<this>");
        Class<?> cls = JvmClassMappingKt.getJavaClass(typeReference);
        if (!cls.isPrimitive()) {
            return (Class<T>) cls;
        }
        String name = cls.getName();
        switch (name) {
            case "byte":
                return (Class<T>) Byte.class;
            case "short":
                return (Class<T>) Short.class;
            case "int":
                return (Class<T>) Integer.class;
            case "long":
                return (Class<T>) Long.class;
            case "float":
                return (Class<T>) Float.class;
            case "double":
                return (Class<T>) Double.class;
            case "boolean":
                return (Class<T>) Boolean.class;
            case "char":
                return (Class<T>) Character.class;
            case "void":
                return (Class<T>) Void.class;
        }
        return (Class<T>) cls;
    }

    /**
     * Takes the Koin container from the activity and resolves a ViewModel of the given class
     * through it. The qualifier, state-bundle supplier and parameters are passed on as given; only
     * the activity and the owner supplier are null-checked.
     */
    public static final <T extends ViewModel> T createViewModel(
            final ComponentActivity componentActivity,
             final Qualifier qualifier,
            final  Function0<Bundle> nullaryFunction, final Function0<ViewModelOwner> nullaryFunction2, final KClass<T> typeReference, final Function0<? extends DefinitionParameters> nullaryFunction3) {
        Checks.checkNotNullParameter(componentActivity, "$this$getViewModel");
        Checks.checkNotNullParameter(nullaryFunction2, "owner");
        return ViewModelExtKt.resolveViewModel(ComponentCallbackExtKt.getKoin(componentActivity), qualifier, nullaryFunction, nullaryFunction2, typeReference, nullaryFunction3);
    }

    /**
     * Copies each field into the room entity's constructor in order, with length filling the last
     * slot.
     */
    public static final Playlist songToEntity(final app.playlist2.Playlist playlist) {
        Checks.checkNotNullParameter(playlist, "<this>");
        return new Playlist(
                playlist.playlistId,
                playlist.title,
                playlist.owner,
                playlist.thumbnail,
                playlist.length
        );
    }

    /**
     * The entity's id and dateModify fill the first and last constructor slots, the positions that
     * playlistId and length came from in songToEntity.
     */
    public static final app.playlist2.Playlist entityToSong( Playlist playlist) {
        Checks.checkNotNullParameter(playlist, "<this>");
        return (new app.playlist2.Playlist(
                playlist.id,
                playlist.title,
                playlist.owner,
                playlist.thumbnail,
                playlist.dateModify
        )
        );
    }
}
