package com.github.tornelia.core.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.logging.HttpLoggingInterceptor

object NetworkHelper {
    val gson: Gson = Gson()

    @JvmField
    val logger: Lazy<HttpLoggingInterceptor> = lazy {
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
    }

    val loggingInterceptor: HttpLoggingInterceptor get() = logger.value
}

fun toJson(any: Any): String = NetworkHelper.gson.toJson(any)

fun parseJsonToMap(json: String): Map<String, Any> =
    NetworkHelper.gson.fromJson(json, object : TypeToken<Map<String, Any>>() {}.type)
