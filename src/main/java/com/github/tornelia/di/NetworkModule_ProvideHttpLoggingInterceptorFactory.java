/*
 * Dagger factory whose get returns the HTTP logging interceptor that
 * NetworkHelper.logger.getValue() yields. A null value is turned into an immediate failure instead
 * of being injected.
 */
package com.github.tornelia.di;

import com.github.tornelia.core.utils.NetworkHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Objects;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory {
  @Override
  public Object get() {
    HttpLoggingInterceptor value = NetworkHelper.logger.getValue();
    // A null value fails here with a NullPointerException that carries this message, so it never
    // reaches the injection site.
    Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  public static final class InstanceHolder {
  }
}
