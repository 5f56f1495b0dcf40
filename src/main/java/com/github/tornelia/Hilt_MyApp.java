/*
 * Acts as the application base class that owns the app-wide Dagger singleton component and injects
 * the application from it. The component manager is given a supplier that builds the component
 * from its three modules. onCreate gets the component through the manager, casts it to
 * MyApp_GeneratedInjector and injects before calling super.onCreate, so injected fields are
 * already set when superclass startup runs.
 */
package com.github.tornelia;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.github.tornelia.data.di.ApiModule;
import com.github.tornelia.data.di.DaoModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.Preconditions;

public abstract class Hilt_MyApp extends Application implements GeneratedComponentManagerHolder {
    /**
     * The supplier runs when the manager first asks for the component, not when this field is
     * initialised.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override // dagger.hilt.android.internal.managers.ComponentSupplier
        public Object get() {
            DaggerMyApp_HiltComponents_SingletonC.Builder builder = new DaggerMyApp_HiltComponents_SingletonC.Builder();
            // The context module is always set just before the check below, so
            // checkBuilderRequirement cannot fail in this path.
            ApplicationContextModule applicationContextModule = builder.applicationContextModule = new ApplicationContextModule(Hilt_MyApp.this);
            // Api and Dao modules get a default instance only when the builder does not already
            // hold one.
            if (builder.apiModule == null) {
                builder.apiModule = new ApiModule();
            }
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            if (builder.daoModule == null) {
                builder.daoModule = new DaoModule();
            }
            return new DaggerMyApp_HiltComponents_SingletonC(builder.apiModule, builder.applicationContextModule, builder.daoModule);
        }
    });

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override // android.app.Application
    @CallSuper
    public void onCreate() {
        // The cast holds because SingletonC implements MyApp_GeneratedInjector.
        MyApp_GeneratedInjector myApp_GeneratedInjector = (MyApp_GeneratedInjector) this.componentManager.generatedComponent();
        myApp_GeneratedInjector.inject((MyApp) this);
        super.onCreate();
    }
}
