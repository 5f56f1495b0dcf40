/*
 * Declares the inject method, installed in the singleton component, that Hilt_MyApp.onCreate calls
 * to inject the MyApp instance.
 */
package com.github.tornelia;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = MyApp.class)
@GeneratedEntryPoint
public interface MyApp_GeneratedInjector {
    void inject(MyApp myApp);
}
