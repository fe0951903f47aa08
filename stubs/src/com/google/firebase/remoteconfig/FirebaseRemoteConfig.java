/*
 * Stand-in for Firebase Remote Config, which is not served here: only the members the app calls.
 * There is no server to fetch from: a fetch completes with nothing new, and every value is the
 * default the app set through setDefaultsAsync, else Remote Config's own default (0, "", false).
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

    FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Nothing to fetch from: completes at once, with no new values. */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Nothing was fetched, so nothing new is activated. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public long getLong(String key) {
        String value = getDefault(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_LONG;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public String getString(String key) {
        String value = getDefault(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    public boolean getBoolean(String key) {
        String value = getDefault(key);
        return value == null ? DEFAULT_VALUE_FOR_BOOLEAN : Boolean.parseBoolean(value.trim());
    }

    private String getDefault(String key) {
        synchronized (defaults) {
            return defaults.get(key);
        }
    }
}
