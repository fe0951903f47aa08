/*
 * Supplies one fixed event-store name string through the injection Provider interface, sharing one
 * instance kept in a holder.
 */
package app.eventstore;

import javax.inject.Provider;

public final class EventsNameProvider  implements Provider {

  public static final class EventsNameHolder {
      public static final EventsNameProvider INSTANCE = new EventsNameProvider();
  }

  @Override
  public Object get() {
    return "com.google.android.datatransport.events";
  }

}
