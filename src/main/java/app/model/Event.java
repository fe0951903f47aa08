/*
 * Generic wrapper holding one value of any type, fixed at construction.
 */
package app.model;

public class Event<T> {

    public final T value;

    public Event(T value) {
        this.value = value;
    }
}
