/*
 * Each injectMembers call takes an IapConnector from the provider at that moment and passes it to
 * the static injectIapConnector. That method writes the field directly, so code that already holds
 * a connector can call it without a provider.
 */
package com.github.tornelia.ui.settings;

import com.obvevia.iap.IapConnector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets DonateBottomSheetFragment's one injected field, iapConnector.
 */
@DaggerGenerated
public final class DonateBottomSheetFragment_MembersInjector implements MembersInjector<DonateBottomSheetFragment> {
  /**
   * Queried on every injectMembers call rather than at construction, so whether instances are
   * shared depends on how the provider is scoped.
   */
  private final Provider<IapConnector> iapConnectorProvider;

  public DonateBottomSheetFragment_MembersInjector(Provider<IapConnector> iapConnectorProvider) {
    this.iapConnectorProvider = iapConnectorProvider;
  }

  @Override
  public void injectMembers(DonateBottomSheetFragment instance) {
    injectIapConnector(instance, iapConnectorProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method assigns.
   */
  @InjectedFieldSignature("com.github.tornelia.ui.settings.DonateBottomSheetFragment.iapConnector")
  public static void injectIapConnector(DonateBottomSheetFragment instance, IapConnector iapConnector) {
    instance.iapConnector = iapConnector;
  }
}
