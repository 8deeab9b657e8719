package app.backup.jobs;

import android.net.Uri;
import android.text.TextUtils;

import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment;
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel;

import googleauth.GoogleAuthUiClient;
import com.google.firebase.auth.FirebaseUser;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import googleauth.UserInfo;

/**
 * Copies the auth client's current user into the view model's accountState. A null user gives an
 * AccountInfo whose three fields are all null.
 */
public final class BackupStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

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
        Unit unitValue = Unit.INSTANCE;
        backupStateUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int marker = BottomNavDrawerFragment.staticMarker;
        BottomNavDrawerFragment bottomNavDrawerFragment = this.fragment;
        TablesBackupViewModel viewModel = bottomNavDrawerFragment.getViewModel();
        // The user is read once, outside the retry loop, so every attempt builds the same fields
        // and only the compared value changes.
        FirebaseUser user = ((GoogleAuthUiClient) bottomNavDrawerFragment.googleAuthClient.getValue()).auth.getCurrentUser();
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
            UserInfo accountInfo = (UserInfo) value;
            Uri photoUri = null;
            userId = user != null ? user.getUid() : null;
            displayName = user != null ? user.getDisplayName() : null;
            if (user != null) {
                photoUri = user.getPhotoUrl();
            }
            photoUrl = photoUri != null ? photoUri.toString() : null;
            // If accountState holds null, this throws NullPointerException before any write.
            accountInfo.getClass();
        } while (!accountState.compareAndSet(current, new UserInfo(userId, displayName, photoUrl)));
        return Unit.INSTANCE;
    }
}
