package app.util2;

/**
 * Guards a pooled object against use after it has been released.
 */
public abstract class Releasable {

    /**
     * The guard's flag is volatile so that a change made on one thread is seen by others.
     */
    public static class ReleaseGuard extends Releasable {

        public volatile boolean released;

        @Override
        public void release() {
            // Throws only when the flag is set; this method never sets the flag itself.
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    /**
     * Throws if the object has already been released.
     */
    public abstract void release();
}
