/*
 * Wraps player settings kept in the store reached through AppPreferences.getInstance(), with one
 * string key per setting. Getters pass the key, the value type and a default, and setters put the
 * new value under the same key, so a getter and its setter must agree on the key. The column names
 * and the shared instance are set up in the static block at the end; INSTANCE and instance point
 * to one object, as do Companion and companion.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference;

import com.veldetro.eto.mixidownloader.fairyuserinterface.MediaStoreColumn;

import app.media2.Song;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerPreferences {
    
    /**
     * Copied from MediaStoreColumn in the static block; titleColumn is also the default sort
     * column.
     */
    public static final String titleColumn;


    public static final String artistColumn;

    
    public static final String dateAddedColumn;

    
    public static final String durationColumn;
    public static final Companion Companion;
    public static final PlayerPreferences INSTANCE;
    public static final PlayerPreferences instance;
    public static final Companion companion;

    public final boolean isAutoPlay() {
        return (boolean)AppPreferences.getInstance().get("key_auto_play", boolean.class, true);
    }

    public final boolean isShuffleMode() {
        return (boolean)AppPreferences.getInstance().get("key_shuffle_mode", boolean.class, false);
    }

    public final void setShuffleMode(boolean shuffle) {
        AppPreferences.getInstance().put("key_shuffle_mode", shuffle);
    }

    public final RepeatMode getRepeatMode() {
        return (RepeatMode)AppPreferences.getInstance().get(
                "key_repeat_mode",
                RepeatMode.class,
                RepeatMode.REPEAT_NONE
        );
    }

    public final String getSortSongDevice() {
        // Returns the column saved by setSortSongDevice, with titleColumn as the default.
        return (String)AppPreferences.getInstance().get("KEY_SORT_SONG_DEVICE", String.class, titleColumn);
    }

    public final void setSortSongDevice(String column) {
        AppPreferences.getInstance().put("KEY_SORT_SONG_DEVICE", column);
    }

    public final boolean isSortSongDeviceAscending() {
        return (boolean)AppPreferences.getInstance().get("KEY_SORT_SONG_DEVICE_ASCENDING", boolean.class, true);
    }

    
    /**
     * Reads the saved song with no default; a song whose media id is null counts as missing, so
     * callers get null in both cases.
     */
    public final Song getRecentSong() {
        Song song = (Song)AppPreferences.getInstance().getValue("key_recent_song_play", Song.class);
        if (song != null) {
            if (song.getMediaId() != null) {
                return song;
            }
        }

        return null;
    }

    /**
     * Falls back to DEFAULT_THEME when nothing is stored or the stored theme has a null check
     * flag; DEFAULT_THEME itself gets check TRUE from its constructor mask.
     */
    public final ThemeMusic getCurrentTheme() {
        ThemeMusic theme = (ThemeMusic)AppPreferences.getInstance().getValue("KEY_THEME", ThemeMusic.class);
        if (theme != null) {
            if (theme.getCheck() != null) {
                return theme;
            }
        }

        return ThemeMusic.DEFAULT_THEME;
    }

    /**
     * Adds to the stored total: with 3 stored and count 2, it puts 5 under the same key.
     */
    public final void addDownloadCount(int count) {
        int current = this.getDownloadCount();
        AppPreferences.getInstance().put("key_count_file_download", current + count);
    }

    public final int getDownloadCount() {
        return (Integer)AppPreferences.getInstance().get("key_count_file_download", Integer.TYPE, 0);
    }

    public final boolean isAutoNotificationEnabled() {
        return (boolean)AppPreferences.getInstance().get("key_enable_auto_notification", boolean.class, true);
    }

    /**
     * The value is in milliseconds, 0 by default, and is written by setAlarmPauseMusic.
     */
    public final long getAlarmPauseMusic() {
        return ((Number)AppPreferences.getInstance().get("key_alarm_pause_music", Long.TYPE, 0L)).longValue();
    }

    public final void setAlarmPauseMusic(long milliSecond) {
        AppPreferences.getInstance().put("key_alarm_pause_music", milliSecond);
    }

    public final void setAutoShowRate(boolean show) {
        AppPreferences.getInstance().put("key_auto_show_rate", show);
    }

    public final void toggleSortAscending() {
        // Passes a null order and mask 1; the helper ignores both and inverts the current flag, so
        // true becomes false and the next call restores true.
        toggleSortAscending$default(this, null, 1);
    }

    // Flips the stored sort order; the order and mask arguments are not read.
    public static void toggleSortAscending$default(PlayerPreferences preferences, Boolean order, int mask) {
        boolean ascending = !preferences.isSortSongDeviceAscending();
        AppPreferences.getInstance().put("KEY_SORT_SONG_DEVICE_ASCENDING", ascending);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Each mode carries an int code, 0 to 2 in declaration order; setRepeatValue changes the code
     * on the shared enum constant, and every user of that constant sees the change.
     */
    public static enum RepeatMode {
        REPEAT_NONE(0),
        REPEAT_ONE(1),
        REPEAT_ALL(2);

        public static final Companion Companion;
        private int repeatValue;

        static{
            Companion = new Companion((DefaultConstructorMarker)null);
        }

        private RepeatMode(int repeatValue) {
            this.repeatValue = repeatValue;
        }

        public final int getRepeatValue() {
            return this.repeatValue;
        }

        public final void setRepeatValue(int repeatValue) {
            this.repeatValue = repeatValue;
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    static {
        // Runs once when the class loads, before INSTANCE is created, so the column names are
        // ready for any getter.
        titleColumn = MediaStoreColumn.TITLE.getValue();
        artistColumn = MediaStoreColumn.ARTIST.getValue();
        dateAddedColumn = MediaStoreColumn.DATE_ADDED.getValue();
        durationColumn = MediaStoreColumn.DURATION.getValue();
        
        Companion = new Companion((DefaultConstructorMarker)null);
        INSTANCE = new PlayerPreferences();
        instance = INSTANCE;
        companion = Companion;
    }
}
