/*
 * Runs a foreground WorkManager job that feeds positions into the GPS test provider. start
 * enqueues it as unique work with the mock type and speed as input. doWork reads the coordinates
 * or encoded route from the settings store, shows an ongoing notification with a stop action, and
 * registers the test provider. It then runs teleport or follow until one returns or the work is
 * cancelled, and publishes metres travelled and current speed as progress. cancel stops the work
 * and empties both mocked-state settings.
 */
package com.github.tornelia.manager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.SystemClock
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.github.tornelia.R
import com.github.tornelia.data.preference.DataStoreManager
import com.github.tornelia.data.preference.Settings
import com.github.tornelia.di.MyEntryPoint
import com.github.tornelia.utils.decodePolyline
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.EntryPoints
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/**
 * Pushes the mocked position through the GPS test provider once a second. A teleport holds the
 * "lat:lng" of Settings.input until cancelled. A route follows the polyline in Settings.input at
 * the given km/h, holds while Settings.pauseTime is set, and at its end stops when auto-stop is
 * on, else holds the last point until cancelled.
 */
class MockGPSWork(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * The settings store comes from the Hilt entry point rather than from the constructor.
     */
    private val store = store(context)
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override suspend fun doWork(): Result {
        // start always sets KEY_TYPE; work enqueued without it fails here on the non-null
        // assertion.
        val type = MockType.valueOf(inputData.getString(KEY_TYPE)!!)
        // The speed is in km/h and defaults to 0, in which case a route never advances.
        val speed = inputData.getInt(KEY_SPEED, 0)
        val input = store[Settings.input, ""]
        // Foreground status is requested before the provider is set up. The notification shows the
        // raw input for a teleport and the speed for a route.
        setForeground(foregroundInfo(type, if (type == MockType.TELEPORT) input else "$speed km/h"))
        // The flags mean no network, satellite or cell requirement and no cost, with altitude,
        // speed and bearing supported. If this app is not the selected mock location app, this
        // throws SecurityException.
        locationManager.addTestProvider(PROVIDER, false, false, false, false, true, true, true, Criteria.POWER_LOW, Criteria.ACCURACY_FINE)
        locationManager.setTestProviderEnabled(PROVIDER, true)
        try {
            // Neither branch returns normally except follow at an auto-stop. Cancellation throws
            // out of delay and skips clear, but the finally still runs, so clear here runs only
            // after an auto-stop.
            if (type == MockType.TELEPORT) teleport(input) else follow(decodePolyline(input), speed)
            clear(store)
        } finally {
            // Gives the device back its own location, also when cancelled.
            locationManager.removeTestProvider(PROVIDER)
        }
        return Result.success()
    }

    private suspend fun teleport(input: String) {
        // "48.85:2.35" gives two doubles. Fewer than two parts or a non-number throws; parts after
        // the second are ignored.
        val (lat, lng) = input.split(":").map(String::toDouble)
        while (true) {
            // The same point is pushed again every interval so the provider keeps a fresh fix.
            push(LatLng(lat, lng), 0f)
            delay(INTERVAL)
        }
    }

    /** Reports the metres travelled and the speed (0 while paused or at the end) at every step. */
    private suspend fun follow(points: List<LatLng>, speed: Int) {
        // legs[i] is the metres between points i and i+1, so there is one fewer leg than points. A
        // single point gives no legs and a total of 0.
        val legs = points.zipWithNext { a, b -> FloatArray(1).also { Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, it) }[0].toDouble() }
        val total = legs.sum()
        var travelled = 0.0
        var moving = true
        while (true) {
            // Dividing by 3.6 turns km/h into m/s; for example, 36 km/h is pushed as 10 m/s.
            push(pointAt(points, legs, travelled), if (moving) speed / 3.6f else 0f)
            setProgress(workDataOf(KEY_METERS_TRAVELLED to travelled, KEY_SPEED to if (moving) speed else 0))
            // The end point is pushed and reported before this check, so observers see the final
            // position. Auto-stop is read on every step, so switching it on mid-route still
            // applies.
            if (travelled >= total && store[Settings.isAutoStop, false]) return
            delay(INTERVAL)
            // moving is recomputed after the delay, so a pause or the end shows 0 speed from the
            // next step. The pause setting is read on every step.
            moving = travelled < total && store[Settings.pauseTime, 0L] == 0L
            // Each step adds speed / 3.6 × 1 s. At 36 km/h on a 25 m route, travelled goes 10, 20,
            // then is clamped to 25 instead of 30.
            if (moving) travelled = minOf(total, travelled + speed / 3.6 * INTERVAL / 1000)
        }
    }

    /**
     * Subtracts each leg from the remaining metres until they fall inside one leg, then
     * interpolates latitude and longitude linearly along it. For example, 15 m over legs of 10 and
     * 10 gives the midpoint of the second leg. A zero-length leg never matches, so there is no
     * division by zero. A distance at or past the total, or no legs at all, gives the last point.
     */
    private fun pointAt(points: List<LatLng>, legs: List<Double>, meters: Double): LatLng {
        var left = meters
        legs.forEachIndexed { i, leg ->
            if (left < leg) {
                val (a, b) = points[i] to points[i + 1]
                return LatLng(a.latitude + (b.latitude - a.latitude) * left / leg, a.longitude + (b.longitude - a.longitude) * left / leg)
            }
            left -= leg
        }
        return points.last()
    }

    private fun push(point: LatLng, metersPerSecond: Float) {
        locationManager.setTestProviderLocation(PROVIDER, Location(PROVIDER).apply {
            latitude = point.latitude
            longitude = point.longitude
            speed = metersPerSecond
            accuracy = 1f
            // Both clocks and the accuracy are set because setTestProviderLocation rejects a
            // Location that lacks them.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    private fun foregroundInfo(type: MockType, text: String): ForegroundInfo {
        val context = applicationContext
        // Notification channels exist only from API 26, and creating an existing channel again
        // does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(TAG, context.getString(R.string.mock_gps_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Manifest receivers get explicit broadcasts only, so the intent names MockGPSReceiver.
        val stop = PendingIntent.getBroadcast(
            context, 0, Intent(context, MockGPSReceiver::class.java).setAction(STOP_ACTION), PendingIntent.FLAG_IMMUTABLE
        )
        // The title is picked by mock type and the content is the text doWork passes in.
        val views = RemoteViews(context.packageName, R.layout.layout_notification).apply {
            setTextViewText(R.id.tv_title, context.getString(if (type == MockType.TELEPORT) R.string.mock_gps_teleport else R.string.mock_gps_route))
            setTextViewText(R.id.tv_content, text)
        }
        // The when is exhaustive over MockType, so a new type forces an icon choice here.
        val icon = when (type) {
            MockType.WALKING -> R.drawable.ic_notification_walking
            MockType.DRIVING -> R.drawable.ic_notification_driving
            MockType.TELEPORT -> R.drawable.ic_notification_gps
        }
        val notification = NotificationCompat.Builder(context, TAG)
            .setSmallIcon(icon)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(views)
            .setOngoing(true)
            .addAction(0, context.getString(R.string.mock_gps_stop), stop)
            .build()
        // From API 29 the foreground type must be location for the work to keep using location.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        /**
         * A progress key; the value is a Double in metres.
         */
        const val KEY_METERS_TRAVELLED = "KEY_METERS_TRAVELLED"
        /**
         * Used both as input, the requested km/h, and as progress, the current km/h or 0 when not
         * moving.
         */
        const val KEY_SPEED = "KEY_SPEED"
        private const val KEY_TYPE = "KEY_TYPE"
        private const val TAG = "MockGPSWork"
        private const val STOP_ACTION = "app.example.fakeroute_STOP_ACTION"
        private const val PROVIDER = LocationManager.GPS_PROVIDER
        /**
         * The step length in milliseconds. follow converts it to seconds with / 1000 to get the
         * distance per step.
         */
        private const val INTERVAL = 1000L
        private const val NOTIFICATION_ID = 1

        /** One work at a time: a new start replaces the running one. */
        fun start(context: Context, type: MockType, speed: Int) {
            val request = OneTimeWorkRequestBuilder<MockGPSWork>()
                .addTag(TAG)
                .setInputData(workDataOf(KEY_TYPE to type.name, KEY_SPEED to speed))
                .build()
            // The replaced worker is cancelled, so its finally removes the provider and its clear
            // is skipped.
            WorkManager.getInstance(context).enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request)
        }

        /** Clears here rather than in the cancelled worker, which a replacing start also cancels. */
        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(TAG)
            // runBlocking holds the calling thread until both settings are written.
            runBlocking { clear(store(context)) }
        }

        /**
         * Goes through applicationContext so any Context can be passed.
         */
        private fun store(context: Context): DataStoreManager =
            EntryPoints.get(context.applicationContext, MyEntryPoint::class.java).getDataStoreManager()

        /**
         * An empty string marks "no mock running"; the UI filters test these settings with isEmpty
         * and isNotEmpty.
         */
        private suspend fun clear(store: DataStoreManager) {
            store[Settings.gpsMocked] = ""
            store[Settings.routeMocked] = ""
        }
    }
}
