/*
 * Holds one mutable default name, seeded from Constants.DEFAULT_NAME on construction.
 */
package settings;

import music.Constants;

public final class AppSettings {
    public String defaultName;

    public AppSettings() {
        this.defaultName = Constants.DEFAULT_NAME;
    }
}
