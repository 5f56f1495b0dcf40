package com.github.tornelia.core.base;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * ActivityC implements this; inject sets SubActivity's injected fields.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface SubActivity_GeneratedInjector {
    void inject(SubActivity subActivity);
}
