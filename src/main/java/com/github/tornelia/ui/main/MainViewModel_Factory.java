/*
 * Dagger Factory; get() executes throw null, raising a NullPointerException.
 */
package com.github.tornelia.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MainViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
