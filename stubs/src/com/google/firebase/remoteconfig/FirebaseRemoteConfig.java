/*
 * Stand-in for Firebase Remote Config, which is not served here: only the members the app calls.
 * The values set for the app come from a local properties file named by the system property
 * "remote.config" (e.g. stubs/remote-config.properties), as the real service serves the ones set in
 * its console: a fetch completes with the file's values and activate makes them the active ones.
 * Unset, a fetch serves nothing. Each value is the active one, else the default the app set through
 * setDefaultsAsync, else Remote Config's own default (0, "", false).
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final String PROPERTY = "remote.config";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    /** The values of the last fetch not yet activated; null when there are none. */
    private Properties fetched;
    private Properties active = new Properties();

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

    /** Completes with the file's values (none when the property is unset); fails if it can't be read. */
    public Task<Void> fetch() {
        Properties values = new Properties();
        String file = System.getProperty(PROPERTY);
        if (file != null && !file.isEmpty()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }
        synchronized (this) {
            fetched = values;
        }
        return Tasks.forResult(null);
    }

    /** Makes the fetched values the active ones; true when they differ from those active before. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        fetched = null;
        return Tasks.forResult(changed);
    }

    public long getLong(String key) {
        String value = getValue(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_LONG;
        }
        try {
            // A value that is not a number gives 0 here, even when the app set a default; the real
            // getLong falls back to that default first.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public String getString(String key) {
        String value = getValue(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    public boolean getBoolean(String key) {
        String value = getValue(key);
        // Only "true" in any case gives true, and a bad active value never falls back to the
        // default; the real getBoolean also takes values such as "1", "yes" and "on".
        return value == null ? DEFAULT_VALUE_FOR_BOOLEAN : Boolean.parseBoolean(value.trim());
    }

    private String getValue(String key) {
        synchronized (this) {
            if (active.containsKey(key)) {
                return active.getProperty(key);
            }
        }
        synchronized (defaults) {
            return defaults.get(key);
        }
    }
}
