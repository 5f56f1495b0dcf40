package com.github.tornelia.ui.settings

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.github.tornelia.data.preference.DataStoreManagerImpl
import com.github.tornelia.di.ActivityModule_ProvideIapConnectorFactory
import dagger.hilt.android.components.*
import dagger.hilt.android.internal.builders.*
import dagger.hilt.android.internal.lifecycle.*
import dagger.hilt.android.internal.managers.*
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

/**
 * Until MyApp's DI graph compiles (app-start issue): an application whose component injects the
 * settings screens through their generated injectors, with the data layer's DataStoreManagerImpl.
 */
class SettingsTestApp : Application(), GeneratedComponentManager<Any> {
    val store by lazy { DataStoreManagerImpl(this) }

    override fun generatedComponent(): Any = Component()

    inner class Component : HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ActivityRetainedComponentBuilder, ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityComponentBuilder, ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        FragmentComponentBuilder, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewModelComponentBuilder,
        ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, SettingActivity_GeneratedInjector,
        SettingBottomSheetFragment_GeneratedInjector, DonateBottomSheetFragment_GeneratedInjector, GeneratedComponent {
        private lateinit var activity: Activity
        private val key = SettingViewModel::class.java.name

        override fun retainedComponentBuilder() = this
        override fun activityComponentBuilder() = this
        override fun activity(activity: Activity) = apply { this.activity = activity }
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun build() = this
        override fun getHiltInternalFactoryFactory() =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this@SettingsTestApp, setOf(key), this)
        override fun getHiltViewModelMap() = mapOf<String, Provider<ViewModel>>(key to Provider { SettingViewModel(store) })
        override fun injectSettingActivity(settingActivity: SettingActivity) =
            SettingActivity_MembersInjector.injectStore(settingActivity, store)
        override fun injectSettingBottomSheetFragment(settingBottomSheetFragment: SettingBottomSheetFragment) {}
        override fun injectDonateBottomSheetFragment(donateBottomSheetFragment: DonateBottomSheetFragment) =
            DonateBottomSheetFragment_MembersInjector.injectIapConnector(
                donateBottomSheetFragment, ActivityModule_ProvideIapConnectorFactory.provideIapConnector(activity))
    }
}
