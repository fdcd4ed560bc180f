package com.elnevik.storefrontapp.ui

/** Held by StartActivity for the platform's plugins; this app has none to start. */
class PlatformPluginInitializer
