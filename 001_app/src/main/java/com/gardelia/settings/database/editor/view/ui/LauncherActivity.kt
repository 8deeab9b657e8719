/*
 * Keeps the splash screen up while LauncherViewModel runs its start sequence, then opens
 * MainActivity and finishes once startMainActivity emits true.
 */
package com.gardelia.settings.database.editor.view.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.editor.async.BaseHiltActivity
import app.editor.async.launcherStateCoroutine
import com.gardelia.settings.database.editor.view.viewmodel.LauncherViewModel
import kotlinx.coroutines.launch

class LauncherActivity : BaseHiltActivity(2) {

    internal val viewModel: LauncherViewModel by viewModels()

    override fun onCreate(bundle: Bundle?) {
        // Installed before super.onCreate, as the splash screen library expects.
        val splashScreen = installSplashScreen()
        super.onCreate(bundle)
        // Controls when the splash screen should be removed
        splashScreen.setKeepOnScreenCondition { true }
        // Posted to the main looper, so the sequence starts only after onCreate returns.
        Handler(Looper.getMainLooper()).post {
            viewModel.startSequence()
        }
        lifecycleScope.launch { launcherStateCoroutine() }
        lifecycleScope.launch {
            viewModel.startMainActivity.collect { startMainActivity ->
                if (startMainActivity) {
                    startActivity(Intent(this@LauncherActivity, MainActivity::class.java))
                    finish()
                }
            }
        }
    }
}
