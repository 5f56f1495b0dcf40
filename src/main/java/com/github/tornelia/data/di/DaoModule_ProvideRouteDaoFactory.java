/*
 * Dagger factory whose get never returns a value, because throw null raises NullPointerException.
 */
package com.github.tornelia.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaoModule_ProvideRouteDaoFactory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
