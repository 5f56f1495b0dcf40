/*
 * Dagger Factory whose get() returns MainViewModel's fully qualified class name as a String on
 * every call; InstanceHolder is empty.
 */
package com.github.tornelia.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return "com.github.tornelia.ui.main.MainViewModel";
  }

  public static final class InstanceHolder {
  }
}
