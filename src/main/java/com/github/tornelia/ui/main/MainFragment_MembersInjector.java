/*
 * Dagger MembersInjector for MainFragment whose injectMembers is empty and assigns nothing.
 */
package com.github.tornelia.ui.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  @Override
  public void injectMembers(MainFragment instance) {
  }
}
