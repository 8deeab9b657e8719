package account

/**
 * The account the backup drawer shows: all null when nobody is signed in (the drawer reads userId to
 * pick the signed-in layout, then the name and the photo URL).
 */
open class AccountInfo(
    @JvmField val userId: String?,
    @JvmField val displayName: String?,
    @JvmField val photoUrl: String?,
) {
    override fun equals(other: Any?): Boolean =
        other is AccountInfo && userId == other.userId && displayName == other.displayName && photoUrl == other.photoUrl

    override fun hashCode(): Int = ((userId?.hashCode() ?: 0) * 31 + (displayName?.hashCode() ?: 0)) * 31 + (photoUrl?.hashCode() ?: 0)
}
