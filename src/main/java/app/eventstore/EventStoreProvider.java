/*
 * Supplies the shared default event-store configuration through the injection Provider interface,
 * failing fast with a NullPointerException if that default is null.
 */
package app.eventstore;

import javax.inject.Provider;

import java.util.Objects;

public  final class EventStoreProvider  implements Provider {

  /**
   * Holds the single shared provider, created when this holder class is first used.
   */
  public static final class EventStoreHolder {
      public static final EventStoreProvider INSTANCE = new EventStoreProvider();
  }

  @Override
  public Object get() {
    EventStoreConfigBase config = EventStoreConfigBase.DEFAULT;
    Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
