package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment

class LoadStateJob(private val fragment: BottomNavDrawerFragment) {

    suspend operator fun invoke() {
        // The sign-out result goes through the same handleResult path as sign-in.
        fragment.tablesViewModel().handleResult(
            fragment.googleAuthUiClient
                .signOut()
        )
    }
}
