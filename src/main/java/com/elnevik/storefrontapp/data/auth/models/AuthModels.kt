/*
 * Request and response bodies for sign-in, token refresh and the user profile, as Moshi maps the
 * server's JSON.
 */
package com.elnevik.storefrontapp.data.auth.models

data class RefreshTokenRequest(val refreshToken: String)

data class RefreshTokenResponse(val access: String)

data class UserProfile(val email: String? = null, val name: String? = null, val isGuest: Boolean = false)

data class LoginRequest(val email: String, val password: String)

data class LoginResponse(val access: String, val refresh: String)
