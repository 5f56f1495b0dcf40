/*
 * Dagger Factory whose get() returns no instance: throw null raises a NullPointerException on
 * every call.
 */
package com.github.tornelia.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetConfigsUseCase_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
