package app.settings

/**
 * Collects the backup form state of the view model.
 */
internal suspend fun CreateBackupDialogFragment.BackupStateCollector() =
    viewModel.formState.collect(BackupFormCollector(this, 0))
