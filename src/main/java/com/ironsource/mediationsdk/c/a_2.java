/*
 * Checks a value for null: a non-null object returns true, while null writes the given message as
 * an error through IronLog.API and returns false.
 */
package com.ironsource.mediationsdk.c;

import com.ironsource.mediationsdk.logger.IronLog;

import app.loader.Checks;

public final class a_2 {
    static {
        new a_2();
    }

    private a_2() {
    }

    public static final boolean a(Object obj, String errorMessage) {
        Checks.checkParameterNotNull(errorMessage, "errorMessage");
        if (obj != null) {
            return true;
        }
        IronLog.API.error(errorMessage);
        return false;
    }
}
