/*
 * Dagger Factory whose get() raises a NullPointerException via throw null on every call.
 */
package com.github.tornelia.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LocationProvider_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
