package com.veldetro.eto.mixidownloader.fairybase.modules.extractormodule;

/**
 * Exception that occurs when the extracting of info fail.
 */
public final class ParsingException extends Exception {

    /**
     * The message-only form carries no cause; use the two-argument form when wrapping another
     * failure so its stack trace is kept.
     */
    public ParsingException(String message) {
        super(message);
    }

    public ParsingException(Throwable cause) {
        super(cause);
    }

    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
