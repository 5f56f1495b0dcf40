/*
 * Dagger factory whose get always throws NullPointerException, because it executes throw null.
 */
package com.github.tornelia.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ActivityModule_ProvideGoogleManagerFactory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
