/*
 * Builds the Retrofit instance. First an OkHttp client is made with 30-second timeouts and the
 * injected logging interceptor, then Retrofit is given a resource-defined base URL and a Gson
 * converter.
 */
package com.github.tornelia.di

import android.content.Context
import com.github.tornelia.R
import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@DaggerGenerated
class NetworkModule_ProvideRetrofitFactory : Factory<Any> {

    companion object {
        @JvmStatic
        fun provideRetrofit(
            context: Context,
            gson: Gson,
            logging: HttpLoggingInterceptor,
        ): Retrofit {
            val builder = OkHttpClient.Builder()
            // Connect, read and write timeouts are applied separately. For example, a response
            // that stalls for more than 30 seconds between reads fails even if the connection
            // succeeded.
            builder.connectTimeout(30L, TimeUnit.SECONDS)
            builder.readTimeout(30L, TimeUnit.SECONDS)
            builder.writeTimeout(30L, TimeUnit.SECONDS)
            // As an application interceptor, it sees each call once, before OkHttp follows
            // redirects or retries.
            builder.addInterceptor(logging)
            val okHttpClient = builder.build()
            // Retrofit rejects a base URL that does not end in a slash, so the base_url resource
            // must keep that trailing slash.
            return Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
        }
    }

    override fun get(): Any {
        return provideRetrofit(null!!, null!!, null!!)
    }
}
