/*
 * Runs the launch screen. It applies the stored font scale, locale and stable display density to
 * its context, enforces the stored night mode, then asks StartViewModel to fetch data using the
 * launching intent's URI and extras. After that the activity only reacts to LiveData from that
 * view model: view states fill a shared state layout, loading toggles the splash progress, and a
 * navigation event starts AppActivity with a destination id and optional extras before this screen
 * finishes. The retry button and any new intent send control back to the view model.
 */
package com.elnevik.storefrontapp.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import com.makane.fireflyburgeriq.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import binding.ActivityStartBinding
import start.StartViewModel
import locale.LocaleHelper
import base.AppSettings
import base.BaseFragment
import kotlin.LazyThreadSafetyMode

class StartActivity : AppCompatActivity() {
    private val settings: AppSettings by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val appPlatformPluginInitializer: PlatformPluginInitializer
            by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val viewModel by viewModel<StartViewModel>()
    private lateinit var binding: ActivityStartBinding

    fun getAppSettings() = settings

    @JvmName("getStartViewModel")
    fun getViewModel() = viewModel

    /*Handle splash progress*/
    private fun updateProgress(isShowing: Boolean) {
        binding.progressSplash.isVisible = isShowing
    }

    /**
     * after getting platform data navigate to app.
     * can navigate with or without deeplink or notification bundle
     * and or [destinationId] to navigate to any fragment in fragments list.
     */
    fun navigateToApp(
        @IdRes destinationId: Int,
        extra: Bundle?,
    ) {
        // CLEAR_TOP reuses an existing AppActivity by closing activities above it. The finish()
        // call afterwards keeps this launch screen off the back stack.
        val navigateTo = Intent(this, AppActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // HAS_DEEPLINK is set only when an extras bundle is passed; with null extras the
            // intent carries just ARG_DESTINATION_ID.
            extra?.let {
                putExtras(it)
                putExtra("HAS_DEEPLINK", true)
            }
            putExtra("ARG_DESTINATION_ID", destinationId)
        }
        startActivity(navigateTo)
        finish()
    }

    // shows the state layout that matches the given view state
    private fun onStateChanged(state: BaseFragment.ViewState) {
        when (state) {
            BaseFragment.ViewState.NOTHING -> {
                hideLoading()
            }

            BaseFragment.ViewState.NO_INTERNET -> {
                binding.layoutState.stateLayout.isVisible = true
                binding.layoutState.image.setImageResource(R.drawable.ic_no_internet)
                binding.layoutState.titleTV.setText(R.string.noInternetMsg1)
                binding.layoutState.descTV.setText(R.string.noInternetMsg2)
            }

            // EMPTY only makes the layout visible; its image and texts stay as an earlier state or
            // the layout file left them.
            BaseFragment.ViewState.EMPTY -> {
                binding.layoutState.stateLayout.isVisible = true
            }

            BaseFragment.ViewState.GENERAL -> {
                binding.layoutState.stateLayout.isVisible = true
                binding.layoutState.image.setImageResource(R.drawable.ic_wrong)
                binding.layoutState.titleTV.setText(R.string.noInternetMsg1Domain)
                binding.layoutState.descTV.setText(R.string.error_general)
            }

            else -> {
            }
        }
    }

    /**
     * Hides the state layout only; the splash progress bar is driven separately by updateProgress.
     */
    fun hideLoading() {
        binding.layoutState.stateLayout.isVisible = false
    }

    /**
     * Runs before onCreate, so settings is resolved here on first access. The wrapped context's
     * configuration is changed in place: DENSITY_DEVICE_STABLE ignores the user's display-size
     * setting, and fontScale is replaced by the stored typography's value.
     */
    override fun attachBaseContext(newBase: Context) {
        val typography = getAppSettings().getTypography()
        val fontScale = typography.fontScale()
        super.attachBaseContext(
            LocaleHelper.wrap(newBase).run {
                val configuration = resources.configuration
                configuration.apply {
                    densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
                    this.fontScale = fontScale
                }
                createConfigurationContext(configuration)
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Setting a different default night mode recreates the activity, so this instance stops
        // here and the recreated one, whose modes now match, does the setup and fetch below.
        if (AppCompatDelegate.getDefaultNightMode() != getAppSettings().getNightMode()) {
            // the activity is recreated with the stored night mode
            AppCompatDelegate.setDefaultNightMode(getAppSettings().getNightMode())
            return
        }

        val defaultTheme = getAppSettings().getDefaultTheme()

        /* enable status bar*/
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = defaultTheme.getStatusBarColor()

        binding.layoutState.button.setOnClickListener {
            // Retry is delegated to the view model; this screen changes only when it emits new
            // states.
            getViewModel().retry()
        }

        // events that's return from VM
        getViewModel().getViewState().observe(this) {
            onStateChanged(it)
        }

        getViewModel().getNavigateToApp().observe(this) {
            // The event is destructured into a destination id and a nullable extras bundle.
            val (destinationId, extra) = it
            navigateToApp(destinationId, extra)
        }

        // If progressSplash is not a ProgressBar, the safe cast yields null and the colour event
        // is ignored.
        getViewModel().getProgressColor().observe(this) {
            (binding.progressSplash as? ProgressBar)?.indeterminateTintList = it.activeColor()
        }

        // An open-URL event hands the URI to an app handling ACTION_VIEW and closes the launch
        // screen.
        getViewModel().getOpenUrl().observe(this) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            finish()
        }

        getViewModel().getErrorMessage().observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }

        getViewModel().getLoading().observe(this) {
            updateProgress(it)
        }

        // start data fetching from server.
        getViewModel().fetchData(uri = intent?.data, extra = intent?.extras)

        binding.setTheme(getAppSettings().getDefaultTheme())
    }

    /**
     * Each new intent delivered to this running activity starts another fetch with that intent's
     * URI and extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getViewModel().fetchData(uri = intent.data, extra = intent.extras)
    }
}
