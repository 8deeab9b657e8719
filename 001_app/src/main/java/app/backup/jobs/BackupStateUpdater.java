package app.backup.jobs;

import android.net.Uri;
import android.text.TextUtils;

import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment;
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel;

import account.AccountClient;
import account.AccountInfo;
import auth.AuthUser;
import continuation.SuspendContinuation;
import core.UnitValue;
import coroutines.Continuation;
import flow.MutableStateFlow;
import functions.SuspendAction;
import results.ResultUtils;
import scope.CoroutineScope;
import suspension.CoroutineSingletons;
import user.DefaultUser;
import googleauth.UserInfo;

/**
 * Copies the auth client's current user into the view model's accountState. A null user gives an
 * AccountInfo whose three fields are all null.
 */
public final class BackupStateUpdater extends SuspendContinuation implements SuspendAction {

    public final BottomNavDrawerFragment fragment;

    public BackupStateUpdater(BottomNavDrawerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackupStateUpdater(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body at once and returns UnitValue, whatever invokeSuspend returned.
        BackupStateUpdater backupStateUpdater = (BackupStateUpdater) create((CoroutineScope) obj,
                (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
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
        // The user is read once, outside the retry loop, so every attempt builds the same fields
        // and only the compared value changes.
        AuthUser user = ((AccountClient) bottomNavDrawerFragment.googleAuthClient.getValue()).auth.currentUser;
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
            userId = user != null ? ((DefaultUser) user).info.uid : null;
            displayName = user != null ? ((DefaultUser) user).info.displayName : null;
            if (user != null) {
                UserInfo info = ((DefaultUser) user).info;
                String photoUrlString = info.photoUrlString;
                // The photo Uri is parsed once and cached on info, and later reads reuse it. A
                // null or empty string leaves it null, which makes photoUrl null.
                if (!TextUtils.isEmpty(photoUrlString) && info.photoUri == null) {
                    info.photoUri = Uri.parse(photoUrlString);
                }
                photoUri = info.photoUri;
            }
            photoUrl = photoUri != null ? photoUri.toString() : null;
            // If accountState holds null, this throws NullPointerException before any write.
            accountInfo.getClass();
        } while (!accountState.compareAndSet(current, new AccountInfo(userId, displayName, photoUrl)));
        return UnitValue.INSTANCE;
    }
}
