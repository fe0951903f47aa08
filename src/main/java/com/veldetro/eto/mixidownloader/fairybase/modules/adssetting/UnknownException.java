/*
 * A checked exception that carries only a message string.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.adssetting;

public final class UnknownException extends Exception {
    public UnknownException(String message) {
        super(message);
    }
}
