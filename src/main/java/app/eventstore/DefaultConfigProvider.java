package app.eventstore;

import inject.Provider;

public final class DefaultConfigProvider implements Provider {


  @Override
  public Object get() {
    // Each call yields the current value of the same static field.
    return DefaultEventStoreConfig.DEFAULT;
  }

  public static final class DefaultConfigHolder  {
      public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();
  }
}
