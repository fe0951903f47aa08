/*
 * Value type naming where events go, compared and hashed by backend name and priority so it can
 * serve as a map key. The same name with two priorities gives two different contexts.
 */
package transport;

import androidx.annotation.NonNull;

/**
 * Where a group of events goes: the backend's name and the priority its uploads get. Two contexts
 * with the same name and priority are the same context.
 */
public final class TransportContext {
    @NonNull
    private final String backendName;
    private final int priority;

    public TransportContext(@NonNull String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    @NonNull
    public String getBackendName() {
        return backendName;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null and for other types, so neither ever equals a context.
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext that = (TransportContext) o;
        return backendName.equals(that.backendName) && priority == that.priority;
    }

    @Override
    public int hashCode() {
        // Example: name "a" (hash 97) with priority 1 gives 97 * 31 + 1 = 3008; equal contexts
        // always give the same hash.
        return backendName.hashCode() * 31 + priority;
    }

    @NonNull
    @Override
    public String toString() {
        // Shows both fields that make up equality.
        return "TransportContext(" + backendName + ", " + priority + ")";
    }
}
