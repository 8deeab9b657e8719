/*
 * Publishes the signed-in user into the view model's accountState as an AccountInfo holding the
 * user id, display name and photo URL string. The user is read once from the fragment's
 * GoogleAuthUiClient, then the three fields are derived and written with compareAndSet. With no
 * user, all three fields are null, and BackupUiCollector's account branch shows that case as
 * signed out. BackupLaunchCoroutine starts it as one of its jobs, and the body never suspends.
 */
package app.backup.jobs;

import android.net.Uri;
import android.text.TextUtils;

import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment;
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel;

import googleauth.GoogleAuthUiClient;
import account.AccountInfo;
import com.google.firebase.auth.FirebaseUser;
import continuation.SuspendContinuation;
import core.UnitValue;
import kotlin.coroutines.Continuation;
import flow.MutableStateFlow;
import functions.SuspendAction;
import results.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import googleauth.UserInfo;

public final class BackupStateUpdater extends SuspendContinuation implements SuspendAction {

    public final BottomNavDrawerFragment fragment;

    public BackupStateUpdater(BottomNavDrawerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped because the body needs only the fragment.
        return new BackupStateUpdater(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BackupStateUpdater backupStateUpdater = (BackupStateUpdater) create((CoroutineScope) obj,
                (Continuation) obj2);
        Object unitValue = UnitValue.INSTANCE;
        backupStateUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        int marker = BottomNavDrawerFragment.staticMarker;
        BottomNavDrawerFragment bottomNavDrawerFragment = this.fragment;
        TablesBackupViewModel viewModel = bottomNavDrawerFragment.getViewModel();
        // Read before the loop, so every retry derives the same values from the same user object.
        FirebaseUser user = ((GoogleAuthUiClient) bottomNavDrawerFragment.googleAuthClient.getValue()).getAuth().getCurrentUser();
        MutableStateFlow accountState;
        Object current;
        String userId;
        String displayName;
        String photoUrl;
        // Retry until the new account info replaces the value that was read.
        do {
            accountState = viewModel.accountState;
            Object value;
            current = value = accountState.getValue();
            AccountInfo accountInfo = (AccountInfo) value;
            Uri photoUri = null;
            // For a user with an id, a name and no photo, the loop writes AccountInfo(id, name,
            // null).
            userId = user != null ? user.getUid() : null;
            displayName = user != null ? user.getDisplayName() : null;
            if (user != null) {
                // The user parses its photo URL once and keeps the Uri; no photo leaves it null,
                // which makes photoUrl null.
                photoUri = user.getPhotoUrl();
            }
            photoUrl = photoUri != null ? photoUri.toString() : null;
            // Throws NullPointerException if the state currently holds null, so accountState must
            // already carry an AccountInfo before this runs.
            accountInfo.getClass();
        } while (!accountState.compareAndSet(current, new AccountInfo(userId, displayName, photoUrl)));
        return UnitValue.INSTANCE;
    }
}
