/*
 * Dagger Factory; calling get() executes throw null and so raises a NullPointerException.
 */
package com.github.tornelia.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SettingViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
