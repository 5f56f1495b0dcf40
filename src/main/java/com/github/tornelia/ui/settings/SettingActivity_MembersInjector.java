package com.github.tornelia.ui.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * SettingActivity has no injected members here, so injectMembers changes nothing.
 */
@DaggerGenerated
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  @Override
  public void injectMembers(SettingActivity instance) {
  }
}
