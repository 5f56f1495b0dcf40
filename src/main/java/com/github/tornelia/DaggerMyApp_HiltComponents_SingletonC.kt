/*
 * Builds the app's shared objects and wires them into activities, fragments and view models
 * through a tree of nested components. The outer class holds one volatile slot per shared object.
 * Each getter fills its slot under a lock on first use and returns the same instance afterwards,
 * and getters call one another: for example, the Retrofit slot is filled from the Gson and
 * logging-interceptor slots. ActivityRetainedCImpl, ActivityCImpl, FragmentCI and ViewModelCImpl
 * are inner classes, so every level reaches the same outer slots. Builders at each level take a
 * required Activity, Fragment or SavedStateHandle and refuse to build without it, and view models
 * come from SwitchingProvider through a map keyed by class name.
 */
package com.github.tornelia

import android.app.Activity
import android.app.Application
import android.app.Service
import android.view.View
import android.location.Geocoder
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.github.tornelia.core.base.SubActivity
import com.github.tornelia.core.utils.NetworkHelper
import com.github.tornelia.data.di.ApiModule
import com.github.tornelia.data.di.ApiModule_ProvideHereServiceFactory
import com.github.tornelia.data.di.DaoModule
import com.github.tornelia.data.firebase.FirebaseHelper
import com.github.tornelia.data.firebase.FirebaseManager
import com.github.tornelia.data.firebase.FirebaseManagerImpl
import com.github.tornelia.data.local.DatabaseManager
import com.github.tornelia.data.local.dao.PlaceDao
import com.github.tornelia.data.local.dao.RecentDao
import com.github.tornelia.data.local.dao.RouteDao
import com.github.tornelia.data.preference.DataStoreManager
import com.github.tornelia.data.preference.DataStoreManagerImpl
import com.github.tornelia.data.remote.HereService
import com.github.tornelia.data.repository.DeviceRepositoryImpl
import com.github.tornelia.data.repository.HereRepositoryImpl
import com.github.tornelia.data.repository.PlaceRepositoryImpl
import com.github.tornelia.data.repository.UserRepositoryImpl
import com.github.tornelia.di.ActivityModule_ProvideIapConnectorFactory
import com.github.tornelia.di.AppModule_ProvideAndroidIdFactory
import com.github.tornelia.di.DatabaseModule_ProvideDatabaseFactory
import com.github.tornelia.di.NetworkModule_ProvideRetrofitFactory
import com.github.tornelia.domain.repository.DeviceRepository
import com.github.tornelia.domain.repository.HereRepository
import com.github.tornelia.domain.repository.PlaceRepository
import com.github.tornelia.domain.repository.UserRepository
import com.github.tornelia.domain.usecase.PutDeviceUseCase
import com.github.tornelia.domain.usecase.PutUserUseCase
import com.github.tornelia.manager.GoogleMapManager
import com.github.tornelia.manager.LocationProvider
import com.github.tornelia.ui.MainActivity
import com.github.tornelia.ui.main.MainFragment
import com.github.tornelia.ui.main.MainViewModel
import com.github.tornelia.ui.settings.DonateBottomSheetFragment
import com.github.tornelia.ui.settings.SettingActivity
import com.github.tornelia.ui.settings.SettingBottomSheetFragment
import com.github.tornelia.ui.settings.SettingViewModel
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.ScopedChecks as DoubleCheck
import dagger.internal.MemoizedSentinel
import dagger.internal.Preconditions
import java.util.Locale
import java.util.Objects
import javax.inject.Provider
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * Root component, constructed with the three modules; it owns every application-wide slot and
 * creates retained and service components on request.
 */
@DaggerGenerated
class DaggerMyApp_HiltComponents_SingletonC(
    apiModule: ApiModule,
    applicationContextModule: ApplicationContextModule,
    daoModule: DaoModule
) : MyApp_HiltComponents.SingletonC() {
    // Each scoped instance starts as a sentinel and is replaced once on first access.
    @Volatile
    @JvmField
    var dataStoreManager: Any = MemoizedSentinel()

    /**
     * Filled by getDatabaseManager; the three DAO slots below are all taken from this one
     * instance.
     */
    @Volatile
    @JvmField
    var databaseManager: Any = MemoizedSentinel()

    /**
     * Filled inside placeRepositoryImpl from getDatabaseManager().getPlaceDao(); no getter of its
     * own reads it.
     */
    @Volatile
    @JvmField
    var placeDao: Any = MemoizedSentinel()

    /**
     * Filled inside placeRepositoryImpl from the same DatabaseManager as placeDao, under its own
     * lock.
     */
    @Volatile
    @JvmField
    var recentDao: Any = MemoizedSentinel()

    /**
     * Filled only by SwitchingProvider id 0, which calls placeRepositoryImpl under this slot's
     * lock, so every MainViewModel shares one PlaceRepositoryImpl.
     */
    @Volatile
    @JvmField
    var placeRepository: Any = MemoizedSentinel()

    /**
     * Keeps the object NetworkHelper.gson held at first access; later changes to that property do
     * not reach this slot.
     */
    @Volatile
    @JvmField
    var gson: Any = MemoizedSentinel()

    /**
     * Filled from NetworkHelper.loggingInterceptor and passed to the Retrofit factory together
     * with gson.
     */
    @Volatile
    @JvmField
    var httpLoggingInterceptor: Any = MemoizedSentinel()

    /**
     * Built from the application context, gson and the logging interceptor, so filling it fills
     * those two slots first.
     */
    @Volatile
    @JvmField
    var retrofit: Any = MemoizedSentinel()

    /**
     * Filled inside hereRepositoryImpl from the module and getRetrofit(); there is no separate
     * getter.
     */
    @Volatile
    @JvmField
    var hereService: Any = MemoizedSentinel()

    /**
     * One FirebaseManager shared by the here, device and user repositories.
     */
    @Volatile
    @JvmField
    var firebaseManager: Any = MemoizedSentinel()

    /**
     * Filled inside hereRepositoryImpl from the shared DatabaseManager.
     */
    @Volatile
    @JvmField
    var routeDao: Any = MemoizedSentinel()

    /**
     * Filled only by SwitchingProvider id 0 through hereRepositoryImpl.
     */
    @Volatile
    @JvmField
    var hereRepository: Any = MemoizedSentinel()

    /**
     * Assembled inline in SwitchingProvider from the shared DataStoreManager and FirebaseManager.
     */
    @Volatile
    @JvmField
    var deviceRepository: Any = MemoizedSentinel()

    /**
     * Assembled inline in SwitchingProvider around the shared FirebaseManager.
     */
    @Volatile
    @JvmField
    var userRepository: Any = MemoizedSentinel()

    /**
     * The three modules are assigned in init and read by the getters whenever a context or
     * module-provided object is needed.
     */
    @JvmField
    val applicationContextModule: ApplicationContextModule

    @JvmField
    val daoModule: DaoModule

    @JvmField
    val apiModule: ApiModule

    /**
     * Double-checked memoization. The volatile read skips locking once the slot holds a real
     * object. Otherwise the thread locks on the sentinel it read, which all racing threads share,
     * and checks again so only the first one constructs.
     */
    override fun getDataStoreManager(): DataStoreManager {
        var dataStoreManager = this.dataStoreManager
        if (dataStoreManager is MemoizedSentinel) {
            synchronized(dataStoreManager) {
                // Re-read inside the lock: if another thread stored the instance while this one
                // waited, current is that instance and nothing is rebuilt.
                var current = this.dataStoreManager
                if (current is MemoizedSentinel) {
                    current = DataStoreManagerImpl(
                        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                    )
                    // The check gets the slot's value as it stands after construction and before
                    // it is overwritten, so a value stored by a nested call during construction is
                    // seen rather than silently replaced.
                    DoubleCheck.reentrantCheck(this.dataStoreManager, current)
                    this.dataStoreManager = current
                }
                // Both branches leave the local pointing at the stored instance, so the cast below
                // never meets the sentinel.
                dataStoreManager = current
            }
        }
        return dataStoreManager as DataStoreManager
    }

    /**
     * Returns a new FirebaseManagerImpl on every call; within this class it is reached only from
     * getFirebaseManager under that slot's lock, so one instance is kept.
     */
    fun firebaseManagerImpl(): FirebaseManagerImpl {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
        // The root collection name comes from string resources through the application context, so
        // it follows the app's resource configuration.
        val rootCollection = context.getString(R.string.root_collection)
        val helper = FirebaseHelper(rootCollection, "app.example.fakeroute")
        // The Android id is resolved from the same application context and passed to the manager
        // together with the helper.
        val androidId = AppModule_ProvideAndroidIdFactory.provideAndroidId(
            ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
        )
        return FirebaseManagerImpl(helper, androidId)
    }

    /**
     * Same locking pattern as getDataStoreManager; it stores NetworkHelper.gson instead of
     * constructing an object here.
     */
    fun getGson(): Gson {
        var gson = this.gson
        if (gson is MemoizedSentinel) {
            synchronized(gson) {
                var current = this.gson
                if (current is MemoizedSentinel) {
                    current = NetworkHelper.gson
                    DoubleCheck.reentrantCheck(this.gson, current)
                    this.gson = current
                }
                gson = current
            }
        }
        return gson as Gson
    }

    /**
     * Returns a new HereRepositoryImpl on each call, but fills the shared hereService and routeDao
     * slots on the way, so repeated calls reuse one service and one DAO.
     */
    fun hereRepositoryImpl(): HereRepositoryImpl {
        var hereService = this.hereService
        if (hereService is MemoizedSentinel) {
            synchronized(hereService) {
                var current = this.hereService
                if (current is MemoizedSentinel) {
                    // getRetrofit runs while this lock is held and takes its own distinct sentinel
                    // locks, so the nesting order is hereService, then retrofit, then gson and
                    // interceptor.
                    current = ApiModule_ProvideHereServiceFactory.provideHereService(apiModule, getRetrofit())
                    DoubleCheck.reentrantCheck(this.hereService, current)
                    this.hereService = current
                }
                hereService = current
            }
        }
        val service = hereService as HereService
        // The FirebaseManager comes from its own slot, so this repository shares the instance used
        // by the device and user repositories.
        val manager = getFirebaseManager()
        var routeDao = this.routeDao
        if (routeDao is MemoizedSentinel) {
            synchronized(routeDao) {
                var current = this.routeDao
                if (current is MemoizedSentinel) {
                    // requireNonNull turns a null DAO into an exception before the slot is
                    // written, so the slot keeps its sentinel instead of holding null.
                    val db = getDatabaseManager()
                    current = Objects.requireNonNull(
                        db.getRouteDao(),
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    DoubleCheck.reentrantCheck(this.routeDao, current)
                    this.routeDao = current
                }
                routeDao = current
            }
        }
        val dao = routeDao as RouteDao
        return HereRepositoryImpl(service, manager, dao)
    }

    /**
     * If NetworkHelper.loggingInterceptor is null, requireNonNull throws before the slot is
     * assigned, so the sentinel stays and the next call tries again.
     */
    fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        var httpLoggingInterceptor = this.httpLoggingInterceptor
        if (httpLoggingInterceptor is MemoizedSentinel) {
            synchronized(httpLoggingInterceptor) {
                var current = this.httpLoggingInterceptor
                if (current is MemoizedSentinel) {
                    current = Objects.requireNonNull(
                        NetworkHelper.loggingInterceptor,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    DoubleCheck.reentrantCheck(this.httpLoggingInterceptor, current)
                    this.httpLoggingInterceptor = current
                }
                httpLoggingInterceptor = current
            }
        }
        return httpLoggingInterceptor as HttpLoggingInterceptor
    }

    /**
     * Each call creates a new Geocoder, while the place and recent DAOs come from shared slots
     * filled from one DatabaseManager.
     */
    fun placeRepositoryImpl(): PlaceRepositoryImpl {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
        // The default locale is read at call time. Because the result is kept in the
        // placeRepository slot, a later change of default locale does not reach the stored
        // repository's Geocoder.
        val locale = Locale.getDefault()
        val geocoder = Geocoder(context, locale)
        var placeDao = this.placeDao
        if (placeDao is MemoizedSentinel) {
            synchronized(placeDao) {
                var current = this.placeDao
                if (current is MemoizedSentinel) {
                    val db = getDatabaseManager()
                    current = Objects.requireNonNull(
                        db.getPlaceDao(),
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    DoubleCheck.reentrantCheck(this.placeDao, current)
                    this.placeDao = current
                }
                placeDao = current
            }
        }
        val dao = placeDao as PlaceDao
        // The recent DAO has its own slot and lock; getDatabaseManager returns the instance
        // already stored while placeDao was being filled.
        var recentDao = this.recentDao
        if (recentDao is MemoizedSentinel) {
            synchronized(recentDao) {
                var current = this.recentDao
                if (current is MemoizedSentinel) {
                    val db = getDatabaseManager()
                    current = Objects.requireNonNull(
                        db.getRecentDao(),
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    DoubleCheck.reentrantCheck(this.recentDao, current)
                    this.recentDao = current
                }
                recentDao = current
            }
        }
        val recent = recentDao as RecentDao
        return PlaceRepositoryImpl(geocoder, dao, recent)
    }

    override fun inject(myApp: MyApp) {}

    /**
     * Every call returns a fresh builder, and each build gives a new retained component with its
     * own lifecycle slot; all of them share this root's slots.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return ActivityRetainedCBuilder()
    }

    /**
     * Creates the database once through DatabaseModule with the application context. All three DAO
     * slots call this from inside their own locks, so the nesting order is DAO slot, then database
     * slot.
     */
    fun getDatabaseManager(): DatabaseManager {
        var databaseManager = this.databaseManager
        if (databaseManager is MemoizedSentinel) {
            synchronized(databaseManager) {
                var current = this.databaseManager
                if (current is MemoizedSentinel) {
                    current = DatabaseModule_ProvideDatabaseFactory.provideDatabase(
                        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                    )
                    DoubleCheck.reentrantCheck(this.databaseManager, current)
                    this.databaseManager = current
                }
                databaseManager = current
            }
        }
        return databaseManager as DatabaseManager
    }

    /**
     * Memoizes firebaseManagerImpl(); an exception while building leaves the sentinel in place, so
     * a later call retries construction.
     */
    fun getFirebaseManager(): FirebaseManager {
        var firebaseManager = this.firebaseManager
        if (firebaseManager is MemoizedSentinel) {
            synchronized(firebaseManager) {
                var current = this.firebaseManager
                if (current is MemoizedSentinel) {
                    current = firebaseManagerImpl()
                    DoubleCheck.reentrantCheck(this.firebaseManager, current)
                    this.firebaseManager = current
                }
                firebaseManager = current
            }
        }
        return firebaseManager as FirebaseManager
    }

    /**
     * The first caller pays for gson, the interceptor and Retrofit together, since all three are
     * filled inside this lock.
     */
    fun getRetrofit(): Retrofit {
        var retrofit = this.retrofit
        if (retrofit is MemoizedSentinel) {
            synchronized(retrofit) {
                var current = this.retrofit
                if (current is MemoizedSentinel) {
                    current = NetworkModule_ProvideRetrofitFactory.provideRetrofit(
                        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                        getGson(),
                        getHttpLoggingInterceptor()
                    )
                    DoubleCheck.reentrantCheck(this.retrofit, current)
                    this.retrofit = current
                }
                retrofit = current
            }
        }
        return retrofit as Retrofit
    }

    /**
     * ServiceCImpl declares no members here, so a service component adds nothing beyond what the
     * root provides.
     */
    inner class ServiceCImpl : MyApp_HiltComponents.ServiceC()

    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder()

    inner class ServiceCBuilder : MyApp_HiltComponents.ServiceC.Builder {
        override fun service(service: Service?): ServiceComponentBuilder = this
        /**
         * Returns a new ServiceCImpl on each build.
         */
        override fun build(): ServiceComponent = ServiceCImpl()
    }

    /**
     * Sits between the root and activities; its lifecycle object is created once per instance, and
     * the activity components it builds are inner objects that reach both this and the root.
     */
    inner class ActivityRetainedCImpl : MyApp_HiltComponents.ActivityRetainedC() {
        @Volatile
        @JvmField
        var activityRetainedLifecycle: Any = MemoizedSentinel()

        /**
         * Same sentinel-and-lock pattern as the root getters, but the slot belongs to this
         * retained component, so two retained components never share a lifecycle.
         */
        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
            var activityRetainedLifecycle = this.activityRetainedLifecycle
            if (activityRetainedLifecycle is MemoizedSentinel) {
                synchronized(activityRetainedLifecycle) {
                    var current = this.activityRetainedLifecycle
                    if (current is MemoizedSentinel) {
                        current = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance()
                        DoubleCheck.reentrantCheck(this.activityRetainedLifecycle, current)
                        this.activityRetainedLifecycle = current
                    }
                    activityRetainedLifecycle = current
                }
            }
            return activityRetainedLifecycle as ActivityRetainedLifecycle
        }

        /**
         * New builder per call; an Activity must be given before build.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder {
            return ActivityCBuilder()
        }

        /**
         * View model scope, created per SavedStateHandle by ViewModelCBuilder; it caches one
         * SwitchingProvider per view model type and returns them in a map keyed by class name.
         */
        inner class ViewModelCImpl(
            savedStateHandle: SavedStateHandle,
        ) : MyApp_HiltComponents.ViewModelC() {
            /**
             * Stays null until getHiltViewModelMap first runs; the provider only records an id, so
             * nothing is constructed until get is called.
             */
            @Volatile
            @JvmField
            var mainViewModelProvider: Provider<MainViewModel>? = null

            @Volatile
            @JvmField
            var settingViewModelProvider: Provider<SettingViewModel>? = null

            @Suppress("UNCHECKED_CAST")
            override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> {
                // These provider fields are checked and set without a lock. Two racing threads may
                // each create a SwitchingProvider, but both carry the same id and build the same
                // kind of view model, so whichever is stored behaves the same.
                var mainViewModelProvider = this.mainViewModelProvider
                if (mainViewModelProvider == null) {
                    mainViewModelProvider = SwitchingProvider(0)
                    this.mainViewModelProvider = mainViewModelProvider
                }
                var settingViewModelProvider = this.settingViewModelProvider
                if (settingViewModelProvider == null) {
                    settingViewModelProvider = SwitchingProvider(1)
                    this.settingViewModelProvider = settingViewModelProvider
                }
                // A request for the MainViewModel name finds SwitchingProvider(0), whose get
                // builds a new MainViewModel; the SettingViewModel name maps to
                // SwitchingProvider(1).
                return ImmutableMap.of(
                    "com.github.tornelia.ui.main.MainViewModel",
                    mainViewModelProvider as Provider<ViewModel>,
                    "com.github.tornelia.ui.settings.SettingViewModel",
                    settingViewModelProvider as Provider<ViewModel>
                )
            }

            /**
             * Maps an id to one view model constructor: 0 builds MainViewModel, 1 builds
             * SettingViewModel, and any other value throws AssertionError carrying the id. get
             * returns a new view model on every call, while the repositories it passes are the
             * root's shared instances.
             */
            inner class SwitchingProvider<T>(id: Int) : Provider<T> {
                @JvmField
                val id: Int

                @Suppress("UNCHECKED_CAST")
                override fun get(): T {
                    when (id) {
                        0 -> {
                            // The repository slots live on the outermost class and are filled here
                            // directly, so the root is reached through the qualified this.
                            val singletonC = this@DaggerMyApp_HiltComponents_SingletonC
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                                singletonC.applicationContextModule
                            )
                            val locationContext = ApplicationContextModule_ProvideContextFactory.provideContext(
                                singletonC.applicationContextModule
                            )
                            // A new LocationProvider for each MainViewModel; it is not kept in any
                            // slot.
                            val locationProvider = LocationProvider(locationContext)
                            // placeRepository is filled here rather than by a root getter, under
                            // the same double-checked lock, by calling placeRepositoryImpl.
                            var placeRepository = singletonC.placeRepository
                            if (placeRepository is MemoizedSentinel) {
                                synchronized(placeRepository) {
                                    var current = singletonC.placeRepository
                                    if (current is MemoizedSentinel) {
                                        current = singletonC.placeRepositoryImpl()
                                        DoubleCheck.reentrantCheck(singletonC.placeRepository, current)
                                        singletonC.placeRepository = current
                                    }
                                    placeRepository = current
                                }
                            }
                            val repository = placeRepository as PlaceRepository
                            // Same pattern; while this lock is held, hereRepositoryImpl takes
                            // further locks for hereService, retrofit, routeDao and
                            // FirebaseManager.
                            var hereRepository = singletonC.hereRepository
                            if (hereRepository is MemoizedSentinel) {
                                synchronized(hereRepository) {
                                    var current = singletonC.hereRepository
                                    if (current is MemoizedSentinel) {
                                        current = singletonC.hereRepositoryImpl()
                                        DoubleCheck.reentrantCheck(singletonC.hereRepository, current)
                                        singletonC.hereRepository = current
                                    }
                                    hereRepository = current
                                }
                            }
                            val hereRepo = hereRepository as HereRepository
                            // The device repository is assembled inline from the shared
                            // DataStoreManager and FirebaseManager, so it shares both with the
                            // other consumers.
                            var deviceRepository = singletonC.deviceRepository
                            if (deviceRepository is MemoizedSentinel) {
                                synchronized(deviceRepository) {
                                    var current = singletonC.deviceRepository
                                    if (current is MemoizedSentinel) {
                                        val manager = singletonC.getDataStoreManager()
                                        val firebaseManager = singletonC.getFirebaseManager()
                                        current = DeviceRepositoryImpl(manager, firebaseManager)
                                        DoubleCheck.reentrantCheck(singletonC.deviceRepository, current)
                                        singletonC.deviceRepository = current
                                    }
                                    deviceRepository = current
                                }
                            }
                            val deviceRepo = deviceRepository as DeviceRepository
                            // Use cases are new for each view model but wrap the shared
                            // repositories.
                            val putDeviceUseCase = PutDeviceUseCase(deviceRepo)
                            var userRepository = singletonC.userRepository
                            if (userRepository is MemoizedSentinel) {
                                synchronized(userRepository) {
                                    var current = singletonC.userRepository
                                    if (current is MemoizedSentinel) {
                                        val firebaseManager = singletonC.getFirebaseManager()
                                        current = UserRepositoryImpl(firebaseManager)
                                        DoubleCheck.reentrantCheck(singletonC.userRepository, current)
                                        singletonC.userRepository = current
                                    }
                                    userRepository = current
                                }
                            }
                            val userRepo = userRepository as UserRepository
                            val putUserUseCase = PutUserUseCase(userRepo)
                            // This is the same DataStoreManager instance that is injected into
                            // activities and given to SettingViewModel.
                            val manager = singletonC.getDataStoreManager()
                            return MainViewModel(
                                context,
                                locationProvider,
                                repository,
                                hereRepo,
                                putDeviceUseCase,
                                putUserUseCase,
                                manager
                            ) as T
                        }
                        // SettingViewModel needs only the shared DataStoreManager, so no other
                        // slot is touched.
                        1 -> return SettingViewModel(
                            this@DaggerMyApp_HiltComponents_SingletonC.getDataStoreManager()
                        ) as T
                        else -> throw AssertionError(id)
                    }
                }

                /**
                 * Stores the constructor id that get dispatches on.
                 */
                init {
                    this.id = id
                }
            }
        }

        /**
         * Takes the SavedStateHandle that each ViewModelCImpl requires; getDefaultViewModelFactory
         * hands a new instance of this builder to each factory it creates.
         */
        inner class ViewModelCBuilder : MyApp_HiltComponents.ViewModelC.Builder {
            @JvmField
            var savedStateHandle: SavedStateHandle? = null

            override fun savedStateHandle(handle: SavedStateHandle?): ViewModelComponentBuilder {
                // A null handle fails here with NullPointerException before the field is written.
                Objects.requireNonNull(handle)
                savedStateHandle = handle
                return this
            }

            override fun build(): ViewModelComponent {
                // Throws if savedStateHandle was never set, so the non-null assertion below never
                // sees null.
                Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
                return ViewModelCImpl(savedStateHandle!!)
            }
        }

        /**
         * One per Activity, built by ActivityCBuilder. It injects activities, supplies the view
         * model factory and creates fragment and view components that use this activity.
         */
        inner class ActivityCImpl(
            @JvmField val activity: Activity
        ) : MyApp_HiltComponents.ActivityC() {

            /**
             * SettingActivity gets only the root's single DataStoreManager.
             */
            override fun injectSettingActivity(settingActivity: SettingActivity) {
                settingActivity.store = this@DaggerMyApp_HiltComponents_SingletonC.getDataStoreManager()
            }

            override fun injectMainActivity(mainActivity: MainActivity) {
                mainActivity.store = this@DaggerMyApp_HiltComponents_SingletonC.getDataStoreManager()
                // The IAP connector is requested from the factory on each injection, with this
                // component's activity.
                mainActivity.iapConnector = ActivityModule_ProvideIapConnectorFactory.provideIapConnector(activity)
            }

            /**
             * Each call builds a new factory object from the application, the set of allowed view
             * model names and a fresh ViewModelCBuilder.
             */
            fun getDefaultViewModelFactory(): DefaultViewModelFactories.InternalFactoryFactory {
                val applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(
                    this@DaggerMyApp_HiltComponents_SingletonC.applicationContextModule
                ).applicationContext as Application?
                Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method")
                // Must list exactly the class names used as keys in getHiltViewModelMap.
                val set = ImmutableSet.of(
                    "com.github.tornelia.ui.main.MainViewModel",
                    "com.github.tornelia.ui.settings.SettingViewModel"
                )
                // A builder is passed rather than a built component, so the factory can create one
                // ViewModelCImpl per SavedStateHandle.
                val builder = ViewModelCBuilder()
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(applicationContext, set, builder)
            }

            /**
             * Delegates so that the activity and its fragments share one way of building the
             * factory.
             */
            override fun getHiltInternalFactoryFactory() = getDefaultViewModelFactory()

            /**
             * Same two names as the set in getDefaultViewModelFactory and the keys of
             * getHiltViewModelMap; adding a view model means updating all three.
             */
            override fun getViewModelKeys(): Set<String> = ImmutableSet.of(
                "com.github.tornelia.ui.main.MainViewModel",
                "com.github.tornelia.ui.settings.SettingViewModel"
            )

            override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelCBuilder()

            override fun viewComponentBuilder(): ViewComponentBuilder = ViewCBuilder()

            override fun fragmentComponentBuilder(): FragmentComponentBuilder {
                return FragmentCBuilder()
            }

            override fun inject(subActivity: SubActivity) {}

            /**
             * Declares no bindings; ViewCBuilder returns a new one on each build.
             */
            inner class ViewCI : MyApp_HiltComponents.ViewC()

            inner class ViewCBuilder : MyApp_HiltComponents.ViewC.Builder {
                override fun view(view: View?): ViewComponentBuilder = this
                override fun build(): ViewComponent = ViewCI()
            }

            /**
             * Fragment-level component; its injections take the host activity from the enclosing
             * ActivityCImpl.
             */
            inner class FragmentCI(fragment: Fragment) : MyApp_HiltComponents.FragmentC() {
                override fun injectDonateBottomSheetFragment(donateFragment: DonateBottomSheetFragment) {
                    // The donate sheet gets a connector from the same factory call MainActivity
                    // uses, built for the host activity.
                    donateFragment.iapConnector =
                        ActivityModule_ProvideIapConnectorFactory.provideIapConnector(this@ActivityCImpl.activity)
                }

                override fun injectMainFragment(mainFragment: MainFragment) {
                    // A new GoogleMapManager for each MainFragment injection, bound to the host
                    // activity and not kept in a slot.
                    val manager = GoogleMapManager(this@ActivityCImpl.activity)
                    mainFragment.googleMapManager = manager
                    mainFragment.iapConnector =
                        ActivityModule_ProvideIapConnectorFactory.provideIapConnector(this@ActivityCImpl.activity)
                }

                /**
                 * Fragments reuse the activity's factory method, so they see the same view model
                 * key set.
                 */
                override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
                    return this@ActivityCImpl.getDefaultViewModelFactory()
                }

                override fun injectSettingBottomSheetFragment(settingFragment: SettingBottomSheetFragment) {}

                inner class ViewWithFragmentCI : MyApp_HiltComponents.ViewWithFragmentC()

                /**
                 * New builder per call; each build returns a new ViewWithFragmentCI.
                 */
                override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder = ViewWithFragmentCBuilder()

                inner class ViewWithFragmentCBuilder : MyApp_HiltComponents.ViewWithFragmentC.Builder {
                    override fun view(view: View?): ViewWithFragmentComponentBuilder = this
                    override fun build(): ViewWithFragmentComponent = ViewWithFragmentCI()
                }
            }

            /**
             * Takes the Fragment that FragmentCI requires: null is rejected when given, and a
             * missing fragment is rejected at build.
             */
            inner class FragmentCBuilder : MyApp_HiltComponents.FragmentC.Builder {
                @JvmField
                var fragment: Fragment? = null

                override fun fragment(fragment: Fragment?): FragmentComponentBuilder {
                    Objects.requireNonNull(fragment)
                    this.fragment = fragment
                    return this
                }

                override fun build(): FragmentComponent {
                    // Throws if fragment() was never called, so the non-null assertion below never
                    // sees null.
                    Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
                    return FragmentCI(fragment!!)
                }
            }
        }

        /**
         * Same contract as FragmentCBuilder but for Activity: null is rejected in activity(), and
         * a missing activity is rejected at build.
         */
        inner class ActivityCBuilder : MyApp_HiltComponents.ActivityC.Builder {
            @JvmField
            var activity: Activity? = null

            override fun activity(activity: Activity?): ActivityComponentBuilder {
                Objects.requireNonNull(activity)
                this.activity = activity
                return this
            }

            override fun build(): ActivityComponent {
                Preconditions.checkBuilderRequirement(activity, Activity::class.java)
                return ActivityCImpl(activity!!)
            }
        }
    }

    /**
     * Needs no inputs; each build returns a new ActivityRetainedCImpl tied to this root.
     */
    inner class ActivityRetainedCBuilder : MyApp_HiltComponents.ActivityRetainedC.Builder {
        override fun build(): ActivityRetainedComponent {
            return ActivityRetainedCImpl()
        }
    }

    /**
     * Holds the three modules as nullable fields, all null until assigned.
     */
    class Builder {
        @JvmField
        var applicationContextModule: ApplicationContextModule? = null

        @JvmField
        var apiModule: ApiModule? = null

        @JvmField
        var daoModule: DaoModule? = null
    }

    /**
     * Stores the constructor modules; no getter runs during construction, so the order of these
     * assignments affects no slot.
     */
    init {
        this.apiModule = apiModule
        this.daoModule = daoModule
        this.applicationContextModule = applicationContextModule
    }
}
