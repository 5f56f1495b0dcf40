/*
 * Dagger factory whose get returns the same fixed application-id string on every call; its nested
 * InstanceHolder is empty.
 */
package com.github.tornelia.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppModule_ProvideApplicationIdFactory implements Factory {
  @Override
  public Object get() {
    return "app.example.fakeroute";
  }

  public static final class InstanceHolder {
  }
}
