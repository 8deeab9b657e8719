package app.editor.async

import android.content.Intent
import app.jobs.ViewBinderHolder
import com.gardelia.settings.database.editor.view.ui.LauncherActivity
import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingActivity
import com.gardelia.settings.database.editor.view.viewmodel.LauncherViewModel

internal suspend fun LauncherActivity.launcherStateCoroutine(): Nothing {
    val launcherViewModel: LauncherViewModel = viewModel
    // Nothing as the return type means this collects until the coroutine is cancelled or fails.
    launcherViewModel.launcherState.collect { state ->
        // The main screen is opened through startMainActivity; a first start goes to onboarding.
        if (state is ViewBinderHolder) {
            val intent = Intent(this, OnBoardingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
            // As on the way to the main screen: Back from onboarding does not return to the splash.
            finish()
        }
    }
}
