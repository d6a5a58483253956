/*
 * Shows the tracker debugger screens by wiring one navigation controller, taken from the layout's
 * nav host, to both the bottom navigation bar and the action bar.
 */
package com.fenlavik.tracker.debugger

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.valrovio.chat.to.flirt.R
import databinding.ActivityDebuggerBinding

class TrDebuggerActivity : AppCompatActivity() {

    lateinit var binding: ActivityDebuggerBinding
    lateinit var navController:NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebuggerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needs setContentView first, since the host is found by id in the inflated views.
        navController = this.findNavController(R.id.nav_host_fragment)
        binding.bnvNavigation.setupWithNavController(navController)
        // Only the graph's start destination counts as top level, so it shows no Up arrow.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)

    }

    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp() || super.onSupportNavigateUp()

}
