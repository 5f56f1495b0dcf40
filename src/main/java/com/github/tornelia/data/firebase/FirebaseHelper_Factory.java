/*
 * Dagger factory whose get never returns a value, because throw null raises NullPointerException.
 */
package com.github.tornelia.data.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseHelper_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
