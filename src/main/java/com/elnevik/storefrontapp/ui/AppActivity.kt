package com.elnevik.storefrontapp.ui

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import binding.ActivityAppBinding
import com.garvatro.android_sdk.View.SharedCallback
import com.google.android.material.navigation.NavigationBarView
import com.makane.fireflyburgeriq.R
import locale.LocaleHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Hosts the navigation graph, opened by StartActivity on the destination it was given. */
class AppActivity : AppCompatActivity() {
    val viewModel by viewModel<AppViewModel>()
    private lateinit var binding: ActivityAppBinding
    private val menuItemListener: NavigationBarView.OnItemSelectedListener = SharedCallback(this, 0)

    /**
     * Looked up on each use; it works only after setContentView has added the nav host.
     */
    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun attachBaseContext(newBase: Context) = super.attachBaseContext(LocaleHelper.wrap(newBase))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The deep-link extras, when HAS_DEEPLINK is set, reach the first screen as its arguments.
        // A recreated activity sets the graph again; the controller then restores its back stack.
        val graph = navController.navInflater.inflate(R.navigation.nav_graph)
        // Without ARG_DESTINATION_ID the graph keeps its own start destination.
        graph.setStartDestination(intent.getIntExtra(ARG_DESTINATION_ID, graph.startDestinationId))
        navController.setGraph(graph, if (intent.getBooleanExtra(HAS_DEEPLINK, false)) intent.extras else null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.app_menu, menu)
        return true
    }

    /**
     * The shared listener gets menu items first; items it does not handle fall back to the
     * default.
     */
    override fun onOptionsItemSelected(item: MenuItem) = menuItemListener.onNavigationItemSelected(item) || super.onOptionsItemSelected(item)

    override fun onSupportNavigateUp() = navController.navigateUp() || super.onSupportNavigateUp()

    companion object {
        const val ARG_DESTINATION_ID = "ARG_DESTINATION_ID"
        const val HAS_DEEPLINK = "HAS_DEEPLINK"

        /** Opens the destination whose id the menu item carries. */
        @JvmStatic
        fun handleNavigationItem(activity: AppActivity, item: MenuItem): Boolean {
            // The item id must be a destination or action in the graph, else navigate throws
            // IllegalArgumentException.
            activity.navController.navigate(item.itemId)
            return true
        }
    }
}
