/*
 * Holds one shared Gson and a lazily built OkHttp logging interceptor. Top-level helpers use that
 * Gson to turn any object into JSON and a JSON object into a string-keyed map.
 */
package com.github.tornelia.core.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

object NetworkHelper {

    /**
     * One Gson for Retrofit and for the maps written to Firestore.
     */
    val gson: Gson = Gson()

    /**
     * Logs each request line and response status through Timber.
     */
    @JvmField
    val logger: Lazy<HttpLoggingInterceptor> = lazy {
        // BASIC logs request and response lines only, never headers or bodies.
        HttpLoggingInterceptor { Timber.tag("OkHttp").d(it) }.apply { level = HttpLoggingInterceptor.Level.BASIC }
    }

    /**
     * The first read builds the interceptor; later reads return the same instance.
     */
    val loggingInterceptor: HttpLoggingInterceptor
        get() = logger.value
}

fun toJson(any: Any): String = NetworkHelper.gson.toJson(any)

/**
 * Numbers come back as Double; null fields are left out.
 */
fun parseJsonToMap(json: String): Map<String, Any> =
    NetworkHelper.gson.fromJson(json, object : TypeToken<Map<String, Any>>() {}.type)
