/*
 * Base bottom-sheet fragment that gives SettingBottomSheetFragment Hilt injection and a Hilt-aware
 * context. Both onAttach overloads call injectIfNeeded(). On its first run it wraps the host
 * context and injects through a lazily created FragmentComponentManager's component, cast to
 * SettingBottomSheetFragment_GeneratedInjector. getContext() returns the wrapper, and
 * onGetLayoutInflater() wraps the inflater's context. A reattach to another activity fails the
 * check in onAttach(Activity).
 */
package com.github.tornelia.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.core.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_SettingBottomSheetFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements
    GeneratedComponentManagerHolder {
  /**
   * Null before the first attach, and getContext() returns it directly, so any earlier
   * getContext() call yields null.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set immediately before the inject call, limiting injection to one run per instance.
   */
  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  /**
   * Held only while the component manager is first being created.
   */
  public final Object componentManagerLock = new Object();

  public Hilt_SettingBottomSheetFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBinding) {
    super(viewBinding);
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes ViewModel creation through Hilt's fragment factory, with the superclass factory as
    // its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // With a wrapper present, the incoming activity must be the one it was built from; a fragment
    // kept across activities fails the state check here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  public final void injectIfNeeded() {
    // The first attach from either overload does the wrapping and injection; every later call
    // returns at once.
    if (contextWrapper == null) {
      // Asks the superclass for the raw host context because this class's getContext() returns the
      // wrapper, still null here.
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      if (!injected) {
        injected = true;
        ((SettingBottomSheetFragment_GeneratedInjector) generatedComponent()).injectSettingBottomSheetFragment(
            (SettingBottomSheetFragment) this
        );
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking over the volatile field yields exactly one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context gives views inflated for this fragment a Hilt context tied
    // to it.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
