/*
 * Base activity that gives MainActivity Hilt injection. The constructor registers
 * Hilt_MainActivity$1, which injects once a context is available by calling generatedComponent().
 * That call builds a single ActivityComponentManager on first use and asks it for the component.
 */
package com.github.tornelia.ui;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.github.tornelia.core.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseActivity<VB> implements
    GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the unlocked null check in componentManager() sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Written by Hilt_MainActivity$1 so injection runs at most once per activity.
   */
  public boolean injected = false;

  public Hilt_MainActivity(Function1<? super LayoutInflater, ? extends VB> viewBinding) {
    super(viewBinding);
    // Registered during construction, before any context exists; injection itself is deferred
    // until the callback fires.
    addOnContextAvailableListener(new Hilt_MainActivity$1(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once built, and the inner check stops
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
