/*
 * Final concrete subclass of ImpressionDataLogger that adds no behaviour of its own.
 */
package app.ads;

import app.ads.listeners.ImpressionDataLogger;

public final class NoOpAdListener extends ImpressionDataLogger {
}
