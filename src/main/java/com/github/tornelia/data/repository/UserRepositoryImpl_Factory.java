/*
 * Dagger-annotated Factory implementation; the overridden get method is the class's sole member.
 */
package com.github.tornelia.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserRepositoryImpl_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
