/*
 * injectMembers reads a DataStoreManager from the provider at call time and hands it to the static
 * injectStore. That method assigns the field directly, so it also works without a provider.
 */
package com.github.tornelia.ui.settings;

import com.github.tornelia.data.preference.DataStoreManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets SettingActivity's one injected field, store.
 */
@DaggerGenerated
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  /**
   * Consulted on each injectMembers call, not at construction; sharing depends on the provider's
   * scope.
   */
  private final Provider<DataStoreManager> storeProvider;

  public SettingActivity_MembersInjector(Provider<DataStoreManager> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    injectStore(instance, storeProvider.get());
  }

  /**
   * Records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.github.tornelia.ui.settings.SettingActivity.store")
  public static void injectStore(SettingActivity instance, DataStoreManager store) {
    instance.store = store;
  }
}
