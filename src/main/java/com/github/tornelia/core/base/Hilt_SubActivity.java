/*
 * Serves as the base for SubActivity and injects it from its activity-level component once a
 * context is available. The constructor passes the binding inflater function to BaseActivity and
 * registers the listener. The listener calls generatedComponent, which lazily creates the
 * ActivityComponentManager under a lock, gets the component from it and casts it to
 * SubActivity_GeneratedInjector.
 */
package com.github.tornelia.core.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SubActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked null test in componentManager() sees a fully built
     * manager when it is read from another thread.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Dedicated lock object, so lazy creation does not synchronize on the activity itself.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SubActivity(Function1<? super LayoutInflater, ? extends VB> function1) {
        super(function1);
        // Injects the activity once its context becomes available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                if (!Hilt_SubActivity.this.injected) {
                    // The flag is set before inject, so any later context-available callback skips
                    // injection.
                    Hilt_SubActivity.this.injected = true;
                    ((SubActivity_GeneratedInjector) Hilt_SubActivity.this.generatedComponent()).inject((SubActivity) Hilt_SubActivity.this);
                }
            }
        });
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
