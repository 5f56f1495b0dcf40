/*
 * Declares the Dagger component tree for the app: a Singleton root component and subcomponents for
 * retained-activity, activity, view-model, view, fragment, view-with-fragment and service
 * lifetimes, each tagged with its scope annotation. The injector interfaces a component implements
 * decide which classes can be injected from it, because base classes such as Hilt_SubActivity cast
 * their component to their own injector interface.
 */
package com.github.tornelia;

import com.github.tornelia.core.base.SubActivity_GeneratedInjector;
import com.github.tornelia.di.MyEntryPoint;
import com.github.tornelia.ui.MainActivity_GeneratedInjector;
import com.github.tornelia.ui.main.MainFragment_GeneratedInjector;
import com.github.tornelia.ui.settings.DonateBottomSheetFragment_GeneratedInjector;
import com.github.tornelia.ui.settings.SettingActivity_GeneratedInjector;
import com.github.tornelia.ui.settings.SettingBottomSheetFragment_GeneratedInjector;

import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder only: it has no members of its own, and all behaviour lives in the nested component and
 * module types.
 */
public final class MyApp_HiltComponents {

    /**
     * Retained-activity subcomponent. It exposes the builder entry point for activity components
     * and the retained-lifecycle entry point, so activity components are created beneath it.
     */
    @ActivityRetainedScoped
    @Subcomponent
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        /**
         * Builder Hilt uses to create this subcomponent. Like the other nested builders, it adds
         * nothing to the Hilt builder interface it extends.
         */
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Implementing the SubActivity, MainActivity and SettingActivity injector interfaces is what
     * lets those activities cast this component and call inject. It also supplies the view-model
     * factory entry points and the builder entry points for fragment and view components.
     */
    @ActivityScoped
    @Subcomponent
    public abstract static class ActivityC implements SubActivity_GeneratedInjector, MainActivity_GeneratedInjector,
            SettingActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * View-model component, exposing the factory entry point that HiltViewModelFactory uses to
     * look up view-model providers.
     */
    @ViewModelScoped
    @Subcomponent
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Implements no injector interface, only the ViewComponent and GeneratedComponent markers.
     */
    @ViewScoped
    @Subcomponent
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {

        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Its three fragment injector interfaces let MainFragment, DonateBottomSheetFragment and
     * SettingBottomSheetFragment inject themselves. It also provides the builder entry point for
     * view-with-fragment components.
     */
    @FragmentScoped
    @Subcomponent
    public abstract static class FragmentC implements MainFragment_GeneratedInjector,
            DonateBottomSheetFragment_GeneratedInjector, SettingBottomSheetFragment_GeneratedInjector,
            FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Uses the same scope annotation as ViewC but sits under fragments, and likewise lists no
     * injector interface.
     */
    @ViewScoped
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Service component; it lists no service injector, only the component markers.
     */
    @ServiceScoped
    @Subcomponent
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {

        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Root component, marked Component rather than Subcomponent. Hilt_MyApp builds it through
     * DaggerMyApp_HiltComponents_SingletonC from ApiModule, ApplicationContextModule and
     * DaoModule. Besides MyApp_GeneratedInjector and MyEntryPoint, it carries the builder entry
     * points for retained-activity and service components.
     */
    @Component
    @Singleton
    public abstract static class SingletonC implements MyApp_GeneratedInjector, MyEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * Empty builder modules, one per subcomponent. DisableInstallInCheck lets them exist without
     * an InstallIn annotation.
     */
    @Module
    @DisableInstallInCheck
    public interface ActivityRetainedCBuilderModule {
    }

    @Module
    @DisableInstallInCheck
    public interface ActivityCBuilderModule {
    }

    @Module
    @DisableInstallInCheck
    public interface ViewModelCBuilderModule {
    }

    @Module
    @DisableInstallInCheck
    public interface ViewCBuilderModule {
    }

    @Module
    @DisableInstallInCheck
    public interface FragmentCBuilderModule {
    }

    @Module
    @DisableInstallInCheck
    public interface ViewWithFragmentCBuilderModule {
    }

    @Module
    @DisableInstallInCheck
    public interface ServiceCBuilderModule {
    }
}
