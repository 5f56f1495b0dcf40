/*
 * Holds two Dagger modules for SettingViewModel. BindsModule targets the ViewModel component and
 * KeyModule the singleton component. Both class bodies are empty, so neither contributes a
 * binding.
 */
package com.github.tornelia.ui.settings;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SettingViewModel.class
)
public final class SettingViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
