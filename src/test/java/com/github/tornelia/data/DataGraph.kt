package com.github.tornelia.data

import android.location.Geocoder
import android.os.Looper
import android.provider.Settings
import com.github.tornelia.R
import com.github.tornelia.data.di.ApiModule
import com.github.tornelia.data.di.ApiModule_ProvideHereServiceFactory
import com.github.tornelia.data.firebase.FirebaseHelper
import com.github.tornelia.data.firebase.FirebaseManagerImpl
import com.github.tornelia.data.preference.DataStoreManagerImpl
import com.github.tornelia.data.repository.DeviceRepositoryImpl
import com.github.tornelia.data.repository.HereRepositoryImpl
import com.github.tornelia.data.repository.PlaceRepositoryImpl
import com.github.tornelia.data.repository.UserRepositoryImpl
import com.github.tornelia.di.AppModule_ProvideAndroidIdFactory
import com.github.tornelia.di.DatabaseModule_ProvideDatabaseFactory
import com.github.tornelia.domain.repository.DeviceRepository
import com.github.tornelia.domain.repository.HereRepository
import com.github.tornelia.domain.repository.PlaceRepository
import com.github.tornelia.domain.repository.UserRepository
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** The data layer built with the same constructors and providers as DaggerMyApp_HiltComponents_SingletonC. */
class DataGraph {
    val context = RuntimeEnvironment.getApplication()
    val database = DatabaseModule_ProvideDatabaseFactory.provideDatabase(context)
    val dataStoreManager = DataStoreManagerImpl(context)
    val androidId = AppModule_ProvideAndroidIdFactory.provideAndroidId(context.apply {
        Settings.System.putString(contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718") // as a device has it
    })
    val firebaseManager = FirebaseManagerImpl(FirebaseHelper(context.getString(R.string.root_collection), "app.example.fakeroute"), androidId)
    val placeRepository: PlaceRepository =
        PlaceRepositoryImpl(Geocoder(context, Locale.getDefault()), database.getPlaceDao(), database.getRecentDao())
    val deviceRepository: DeviceRepository = DeviceRepositoryImpl(dataStoreManager, firebaseManager)
    val userRepository: UserRepository = UserRepositoryImpl(firebaseManager)

    fun hereRepository(retrofit: Retrofit): HereRepository =
        HereRepositoryImpl(ApiModule_ProvideHereServiceFactory.provideHereService(ApiModule(), retrofit), firebaseManager, database.getRouteDao())
}

/** Runs block off the main thread while the main looper delivers the Firestore tasks' callbacks. */
fun <T> await(block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    while (result.isActive) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return runBlocking { result.await() }
}
