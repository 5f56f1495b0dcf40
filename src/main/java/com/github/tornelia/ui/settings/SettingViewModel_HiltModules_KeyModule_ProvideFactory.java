/*
 * Dagger Factory whose get() returns SettingViewModel's fully qualified class name as a String on
 * every call; InstanceHolder is empty.
 */
package com.github.tornelia.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return "com.github.tornelia.ui.settings.SettingViewModel";
  }

  public static final class InstanceHolder {
  }
}
