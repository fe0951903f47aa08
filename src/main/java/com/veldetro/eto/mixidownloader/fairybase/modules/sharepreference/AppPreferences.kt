/*
 * A single instance, reached through getInstance, reads and writes one private SharedPreferences
 * file. put picks the storage form from the value's runtime class, and getValue must be given the
 * matching class to read the value back. For example, a Song put as JSON comes back through Gson
 * only when Song::class.java is passed.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.veldetro.eto.mixidownloader.fairybase.FairyApplication

/**
 * The app's settings store (SharedPreferences). Booleans, ints, longs, floats and strings are kept
 * as themselves; any other value (a Song, a ThemeMusic, a SongList, an enum) as its Gson JSON.
 */
class AppPreferences private constructor() {

    /**
     * Looked up through the application context on every access instead of being held in a field.
     */
    private val sharedPreferences: SharedPreferences
        get() = FairyApplication.appContext
            .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The stored value of key, or defaultValue when nothing is stored under it. */
    fun <T> get(key: String, type: Class<T>, defaultValue: T): T = getValue(key, type) ?: defaultValue

    /** The stored value of key, or null when nothing is stored under it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String, type: Class<T>): T? {
        val prefs = sharedPreferences
        // An absent key returns null before any read, so the zero or false fallbacks below never
        // stand in for a missing key.
        if (!prefs.contains(key)) return null
        val value: Any? = when (type) {
            // The primitive and the boxed class both match, for example Boolean.TYPE and
            // Boolean::class.java. Reading a key that was stored as another type makes
            // SharedPreferences throw ClassCastException.
            java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> prefs.getBoolean(key, false)
            java.lang.Integer.TYPE, java.lang.Integer::class.java -> prefs.getInt(key, 0)
            java.lang.Long.TYPE, java.lang.Long::class.java -> prefs.getLong(key, 0L)
            java.lang.Float.TYPE, java.lang.Float::class.java -> prefs.getFloat(key, 0f)
            String::class.java -> prefs.getString(key, null)
            else -> gson.fromJson(prefs.getString(key, null), type)
        }
        // For a primitive class such as Integer.TYPE, the boxed value is what is returned.
        return value as T?
    }

    /** Stores value under key; null removes the key. */
    fun put(key: String, value: Any?) {
        val editor = sharedPreferences.edit()
        when (value) {
            // After removal, get returns its defaultValue for this key again.
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, gson.toJson(value))
        }
        // apply changes the in-memory values at once and writes the file in the background.
        editor.apply()
    }

    companion object {
        /** Set once the 26 themes are seeded on first run. */
        const val KEY_INIT_THEME = "KEY_INIT_THEME"

        private const val PREFERENCES_NAME = "fairy_preferences"

        private val gson = Gson()

        /**
         * Created eagerly with the companion; the private constructor leaves this as the only
         * instance.
         */
        private val store = AppPreferences()

        @JvmStatic
        fun getInstance(): AppPreferences = store
    }
}
