package com.gardelia.settings.database.editor.view.ui.backup;

import googleauth.UserInfo;

import androidx.lifecycle.ViewModel;

import app.backup.BackupRepository;

import app.backup.jobs.NullableNameLambda;
import app.backup.jobs.SettingsTableItem;
import app.backup.jobs.TablesBackupInitJob;
import app.backup.jobs.ViewModelFlowSenderT;

import backupresult.BackupResult;
import backupresult.BackupSuccess;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModelKt;
import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.utils.Tables;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.List;

import app.editor.async.SettingsActionHandler;

import app.flow.DataStore;

/**
 * Backup screen state. It combines UI and backup event streams, exposes saved backups from the DAO
 * and holds the user info from the last successful result.
 */
public final class TablesBackupViewModel extends ViewModel {
   /**
    * Fixed order and colour for the six settings tables. The list is static, so every instance
    * shares it.
    */
   public static final List tableItems = CollectionsKt.listOf(new SettingsTableItem[]{new SettingsTableItem(Tables.SYSTEM, R.color.system_table_color), new SettingsTableItem(Tables.SECURE, R.color.secure_table_color), new SettingsTableItem(Tables.GLOBAL, R.color.global_table_color), new SettingsTableItem(Tables.ANDROID_PROPERTIES, R.color.android_props_table_color), new SettingsTableItem(Tables.JAVA_PROPERTIES, R.color.java_props_table_color), new SettingsTableItem(Tables.LINUX_ENVIRONMENT, R.color.linux_envi_table_color)});
   public final BackupRepository backupRepository;
   public final MutableStateFlow tableItemsState;
   public final SharedFlow tableItemsLiveFlow;
   public final Channel pendingActions;
   public final Flow pendingActionsFlow;
   public final MutableSharedFlow backupEvents;
   public final MutableSharedFlow uiEvents;
   public final SharedFlow refreshFlow;
   public final Channel navigationActions;
   public final Flow navigationFlow;
   public final MutableSharedFlow refreshEvents;
   public final StateFlow backupsFlow;
   public final MutableStateFlow userInfoLiveData;
   public final StateFlow userInfoFlow;
   public final ArrayList pendingItems;
   public final Channel dialogActions;
   public final SettingsActionHandler actionHandler;

   /**
    * A success replaces the stored user info. Any other result launches ViewModelFlowSenderT and
    * leaves the user info untouched.
    */
   public final void handleResult(BackupResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      if (result instanceof BackupSuccess) {
         MutableStateFlow state;
         Object current;
         // Retries until compareAndSet succeeds, so a concurrent write between the read and the
         // set cannot make this update get lost.
         do {
            state = this.userInfoLiveData;
            current = state.getValue();
         } while (!state.compareAndSet(current, ((BackupSuccess) result).userInfo));
      } else {
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelFlowSenderT(this, null));
      }

   }

   public TablesBackupViewModel(BackupRepository backupRepository) {
      super();
      Intrinsics.checkNotNullParameter(backupRepository, "backupRepository");
      this.backupRepository = backupRepository;
      // Starts from the static table list.
      this.tableItemsState = StateFlowKt.MutableStateFlow(tableItems);
      this.backupEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      this.uiEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      NullableNameLambda combineBlock = new NullableNameLambda(3, null);
      Flow combined = FlowKt.combine(this.uiEvents, this.backupEvents, combineBlock);
      // Shares the combined events in the view model scope while subscribed
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      // The upstream keeps running for 5 s after the last collector leaves, so a quick
      // resubscribe, e.g. on rotation, does not restart it.
      SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
      // No replay: a new collector gets no initial value.
      SharedFlow shared = FlowKt.shareIn(combined, scope, started, 0);
      // Despite its name, this exposes the combined uiEvents/backupEvents stream, read-only, not
      // tableItemsState.
      this.tableItemsLiveFlow = shared;
      this.pendingActions = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
      this.pendingActionsFlow = FlowKt.receiveAsFlow(this.pendingActions);
      this.refreshEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      this.refreshFlow = FlowKt.asSharedFlow(this.refreshEvents);
      this.navigationActions = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
      this.navigationFlow = FlowKt.receiveAsFlow(this.navigationActions);
      // Starts empty and is filled at runtime.
      this.pendingItems = new ArrayList<>();
      this.actionHandler = new SettingsActionHandler(this, 1);
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TablesBackupInitJob(this, null));
      Flow backups = backupRepository.backupDao.getBackups();
      // Emits an empty list until the DAO's first result arrives; collection stops 5 s after the
      // last subscriber.
      this.backupsFlow = FlowKt.stateIn(new DataStore(backups, 10), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());
      // All fields stay null until a successful backup result supplies user info.
      this.userInfoLiveData = StateFlowKt.MutableStateFlow(new UserInfo(null, null, null));
      this.userInfoFlow = FlowKt.asStateFlow(this.userInfoLiveData);
      this.dialogActions = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
      FlowKt.receiveAsFlow(this.dialogActions);
   }
}
