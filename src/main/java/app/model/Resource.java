/*
 * Pairs a load status with optional data, a message and, through one constructor, an exception, so
 * observers can react to loading, success or failure. The static helpers build success and loading
 * values and the factory builds error values. None of them sets error. Equality and hashing cover
 * status, data and message only.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.loader.Checks;

public final class Resource<T> {

    public static final ResourceFactory FACTORY = new ResourceFactory();

    public final ResourceStatus status;
    public final T data;
    public final String message;
    public final Throwable error;

    public Resource(ResourceStatus status,
                    T data,
                    String message) {
        Checks.checkParameter(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
        this.error = null;
    }

    /**
     * An error resource that also carries the exception, for callers that react to its type.
     */
    public Resource(ResourceStatus status, T data, String message, Throwable error) {
        // Checks status with the Kotlin runtime's null check, which throws when status is null.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
        this.error = error;
    }

    public static <T> Resource<T> success(T data) {
        // Success carries the data and no message.
        return new Resource<>(ResourceStatus.SUCCESS, data, null);
    }

    /**
     * Loading carries neither data nor message.
     */
    public static <T> Resource<T> loading() {
        return new Resource<>(ResourceStatus.LOADING, null, null);
    }

    // Creates resources in a given state.
    public static final class ResourceFactory {

        /**
         * An error keeps the message and any partial body as data; its error field stays null.
         */
        public final <T> Resource<T> error( String msg, T body) {
            return new Resource<>(ResourceStatus.ERROR, body, msg);
        }

        public ResourceFactory() {
        }
    }


    /**
     * error is left out, so two resources that differ only in their exception compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Resource))
            return false;
        Resource<?> androidTestModel1 = (Resource<?>) o;
        if (status != androidTestModel1.status)
            return false;
        if (!Checks.areEqual(data, androidTestModel1.data))
            return false;
        if (!Checks.areEqual(message, androidTestModel1.message))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // status is used directly; null data or message count as 0. For example, LOADING with both
        // null hashes to status.hashCode() * 961.
        int result = status.hashCode();
        result = prime * result + ((data == null) ? 0 : data.hashCode());
        result = prime * result + ((message == null) ? 0 : message.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Resource(status=").append(status
            ).append(", data=").append(data
            ).append(", message=").append(message
            ).append(')');
        return sb.toString();
    }
}
