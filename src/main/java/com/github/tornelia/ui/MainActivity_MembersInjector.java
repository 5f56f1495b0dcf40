/*
 * Dagger MembersInjector for MainActivity; injectMembers has an empty body, so it sets no fields.
 */
package com.github.tornelia.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
  }
}
