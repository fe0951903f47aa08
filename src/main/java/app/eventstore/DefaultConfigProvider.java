/*
 * Supplies the shared default event-store configuration through the injection Provider interface,
 * using one instance kept in a holder.
 */
package app.eventstore;

import javax.inject.Provider;

public final class DefaultConfigProvider implements Provider {


  @Override
  public Object get() {
    return EventStoreConfigBase.DEFAULT;
  }

  public static final class DefaultConfigHolder  {
      public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();
  }
}
