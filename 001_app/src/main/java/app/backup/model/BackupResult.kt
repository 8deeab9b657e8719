package app.backup.model

/** What a backup operation of BackupRepository ends with: a success with its value, or a failure with its code. */
sealed class BackupResult

data class BackupSuccess(val result: Any) : BackupResult()

data class BackupFailure(val code: BackupResultCode, val message: String? = null) : BackupResult()

/** In the order the drawer's result collector reads them (ordinal 0 to 7). */
enum class BackupResultCode {
    UPLOAD,
    NO_TABLE_SELECTED,
    DELETE,
    RESTORE,
    SECURITY,
    NO_NETWORK,
    NOT_SIGNED_IN,
    UNKNOWN,
}
