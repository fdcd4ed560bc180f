package com.elnevik.storefrontapp.data

import base.AppSettings
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.basket.CartDataSource
import com.elnevik.storefrontapp.data.order.OrdersDataSource
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.data.remote.AuthInterceptor
import com.elnevik.storefrontapp.data.remote.ServerSettings
import com.elnevik.storefrontapp.data.remote.StoreFrontApi
import com.elnevik.storefrontapp.data.remote.StoreFrontAuthenticator
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Qualifier for the second StoreFrontApi, built without interceptors or authenticator; here only
 * AuthDataSource takes it.
 */
private val PLAIN = named("withoutAuth")

/** The data layer: the HTTP client for the storefront server and the data sources over it. */
val dataModule = module {
    // addLast lets any adapter added before it win over the reflective Kotlin one.
    single { Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build() }
    // Interceptors run in the order added: the token first, then the currency parameter.
    single { OkHttpClient.Builder().addInterceptor(AuthInterceptor()).addInterceptor(currencyInterceptor(AppSettings(androidContext()))).authenticator(StoreFrontAuthenticator()).build() }
    single { api(get<OkHttpClient>(), get()) }
    // The profile and token refresh calls go out without the stored token and the authenticator,
    // so a stale token does not spoil them and a refused refresh cannot recurse.
    single(PLAIN) {
        // newBuilder keeps the client's other settings. Clearing interceptors drops the currency
        // parameter as well as the token.
        api(get<OkHttpClient>().newBuilder().apply { interceptors().clear() }.authenticator(Authenticator.NONE).build(), get())
    }
    single { StoreDataSource(get(), get(), androidContext()) }
    single { AuthDataSource(get(PLAIN), get(), androidContext()) }
    single { PushNotificationDataSource(get(), get(), androidContext()) }
    single { CartDataSource(get(), get(), get()) }
    single { OrdersDataSource(get(), get()) }
}

/** Gives every call the currency chosen in the side menu as its `currency` query parameter; none before a choice. */
private fun currencyInterceptor(settings: AppSettings) = Interceptor { chain ->
    val request = chain.request()
    val code = settings.getCurrency() ?: return@Interceptor chain.proceed(request)
    // addQueryParameter appends, so a URL that already has currency gets a second one.
    chain.proceed(request.newBuilder().url(request.url.newBuilder().addQueryParameter("currency", code).build()).build())
}

/**
 * Both APIs share this base URL and converter; only their OkHttp client differs.
 */
private fun api(client: OkHttpClient, moshi: Moshi): StoreFrontApi = Retrofit.Builder()
    .baseUrl(ServerSettings.baseUrl())
    .client(client)
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .build()
    .create(StoreFrontApi::class.java)
