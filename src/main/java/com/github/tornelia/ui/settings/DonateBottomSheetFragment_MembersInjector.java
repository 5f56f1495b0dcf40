package com.github.tornelia.ui.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * DonateBottomSheetFragment has no injected members here, so injectMembers changes nothing.
 */
@DaggerGenerated
public final class DonateBottomSheetFragment_MembersInjector implements MembersInjector<DonateBottomSheetFragment> {
  @Override
  public void injectMembers(DonateBottomSheetFragment instance) {
  }
}
