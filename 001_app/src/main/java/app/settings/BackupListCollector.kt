package app.settings

/**
 * Collects the backup list items of the view model.
 */
internal suspend fun CreateBackupDialogFragment.BackupListCollector() =
    viewModel.refreshFlow.collect(BackupFormCollector(this, 1))
