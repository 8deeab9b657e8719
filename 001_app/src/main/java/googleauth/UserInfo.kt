package googleauth

import account.AccountInfo

/** The signed-in user as sign-in reports it (all null after sign-out), shown by the drawer as its account. */
class UserInfo(
    userId: String?,
    username: String?,
    profilePictureUrl: String?,
) : AccountInfo(userId, username, profilePictureUrl)
