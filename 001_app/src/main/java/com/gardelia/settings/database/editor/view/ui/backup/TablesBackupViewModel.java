/*
 * Holds the state of the tables-backup screen: the six tables that can be backed up, with their
 * colors, the tables picked for the next backup, the stored backups, the account and several event
 * streams. The constructor builds each stream once. One-off events use shared flows, and
 * pendingActions, navigationActions and dialogActions are channels read through receiveAsFlow.
 * uiEvents and backupEvents are shared as one combined flow, and the backup DAO feeds a state
 * flow. It then assigns the streams to alias fields, each the same object as its source.
 * handleResult puts a BackupSuccess payload into the account state and gives any other result to a
 * ViewModelFlowSenderT job built with this model.
 */
package com.gardelia.settings.database.editor.view.ui.backup;

import googleauth.UserInfo;

import androidx.lifecycle.ViewModel;

import app.backup.BackupRepository;

import app.backup.jobs.NullableNameLambda;
import app.backup.jobs.SettingsTableItem;
import app.backup.jobs.TablesBackupInitJob;
import app.backup.jobs.ViewModelFlowSenderT;

import app.backup.model.BackupResult;
import app.backup.model.BackupSuccess;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

import checks.Intrinsics;

import collections.EmptyList;

import com.bumptech.glide.d_2;
import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.utils.Tables;

import kotlin.coroutines.CoroutineContext;

import coroutines.BaseCoroutine;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Coroutines;
import coroutines.LazyCoroutine;
import coroutines.StandaloneCoroutine;

import flowinternal.CombinedFlow;

import flows.Flow;
import flows.FlowFactory;
import flows.MutableEventFlow;
import flows.ReadonlySharedFlow;
import flows.ReceivedFlow;
import flows.SafeFlow;
import flows.SharingJob;
import flows.SharingPolicies;
import flows.StateFlow;
import flows.StateLiveData;
import flows.WhileSubscribedPolicy;

import java.util.ArrayList;
import java.util.List;

import app.subscription.StorageUtil;

import app.editor.async.SettingsActionHandler;

import sharing.SharingConfig;

import app.flow.DataStore;

import symbols.Symbol;

public final class TablesBackupViewModel extends ViewModel {
   /**
    * Fixed order: system, secure, global, Android properties, Java properties, Linux environment,
    * each with its color resource; being static, these item objects are shared by every instance
    * of this view model.
    */
   public static final List tableItems = StorageUtil.listOf(new SettingsTableItem[]{new SettingsTableItem(Tables.SYSTEM, R.color.system_table_color), new SettingsTableItem(Tables.SECURE, R.color.secure_table_color), new SettingsTableItem(Tables.GLOBAL, R.color.global_table_color), new SettingsTableItem(Tables.ANDROID_PROPERTIES, R.color.android_props_table_color), new SettingsTableItem(Tables.JAVA_PROPERTIES, R.color.java_props_table_color), new SettingsTableItem(Tables.LINUX_ENVIRONMENT, R.color.linux_envi_table_color)});
   public final BackupRepository backupRepository;
   public final StateLiveData tableItemsState;
   public final ReadonlySharedFlow tableItemsLiveFlow;
   public final Channel pendingActions;
   public final ReceivedFlow pendingActionsFlow;
   public final MutableEventFlow backupEvents;
   public final MutableEventFlow uiEvents;
   public final ReadonlySharedFlow refreshFlow;
   public final Channel navigationActions;
   public final ReceivedFlow navigationFlow;
   public final MutableEventFlow refreshEvents;
   public final StateFlow backupsFlow;
   public final StateLiveData userInfoLiveData;
   public final StateFlow userInfoFlow;
   public final ArrayList pendingItems;
   public final Channel dialogActions;
   public final SettingsActionHandler actionHandler;

   /**
    * Retries compareAndSet until it succeeds; the new value does not depend on the one read, so a
    * retry only happens when another writer changed the account state in between, and the payload
    * is still stored.
    */
   public final void handleResult(Object result) {
      Intrinsics.checkNotNullParameter(result, "result");
      if (result instanceof BackupSuccess) {
         StateLiveData state;
         Object current;
         do {
            state = this.userInfoLiveData;
            current = state.getValue();
         } while (!state.compareAndSet(current, ((BackupSuccess) result).getResult()));
      } else {
         d_2.x(d_2.q(this), null, 0, new ViewModelFlowSenderT(this, null), 3);
      }

   }

   public TablesBackupViewModel(BackupRepository backupRepository) {
      super();
      Intrinsics.checkNotNullParameter(backupRepository, "backupRepository");
      this.backupRepository = backupRepository;
      this.tableItemsState = FlowFactory.newStateFlow(tableItems);
      this.backupEvents = FlowFactory.newSharedFlowDefault(0, null, 6);
      this.uiEvents = FlowFactory.newSharedFlowDefault(0, null, 7);
      NullableNameLambda combineBlock = new NullableNameLambda(3, null);
      // NullableNameLambda merges uiEvents and backupEvents into one flow, which the steps below
      // share as tableItemsLiveFlow.
      CombinedFlow combined = new CombinedFlow(this.uiEvents, this.backupEvents, combineBlock);
      // Shares the combined events in the view model scope while subscribed
      CoroutineScope scope = d_2.q(this);
      WhileSubscribedPolicy started = SharingPolicies.whileSubscribed(5000L);
      SharingConfig config = Coroutines.configureSharing(combined, 0);
      // The shared flow keeps no replay; its extra buffer capacity and overflow policy come from
      // the config built over the combined flow.
      BufferOverflow onBufferOverflow = (BufferOverflow) config.onBufferOverflow;
      MutableEventFlow shared = FlowFactory.newSharedFlow(0, config.extraBufferCapacity, onBufferOverflow);
      CoroutineContext context = (CoroutineContext) config.context;
      Flow upstream = (Flow) config.upstream;
      Symbol noValue = FlowFactory.NO_VALUE;
      int startMode;
      // EAGERLY gives start mode 1; any other policy, such as the whileSubscribed one used here,
      // gives 4.
      if (Intrinsics.areEqual(started, SharingPolicies.EAGERLY)) {
         startMode = 1;
      } else {
         startMode = 4;
      }
      // SharingJob receives the policy, the upstream flow, the target shared flow and NO_VALUE,
      // and it is the block the coroutine is started with.
      SharingJob sharingJob = new SharingJob(started, upstream, shared, noValue, null);
      CoroutineContext newContext = Coroutines.newCoroutineContext(scope, context);
      SharingJob block;
      BaseCoroutine coroutine;
      if (startMode == 2) {
         coroutine = new LazyCoroutine(newContext, block = sharingJob);
      } else {
         block = sharingJob;
         coroutine = new StandaloneCoroutine(newContext, true);
      }
      coroutine.start(startMode, coroutine, block);
      // Readers get the shared flow only through this read-only wrapper.
      this.tableItemsLiveFlow = new ReadonlySharedFlow(shared);
      // As with receiveAsFlow in kotlinx, each element sent to these channels reaches a single
      // collector, while every subscriber of the shared flows sees each emission.
      this.pendingActions = Coroutines.channel(0, null, 7);
      this.pendingActionsFlow = Coroutines.receiveAsFlow(this.pendingActions);
      // refreshEvents is exposed read-only as refreshFlow and writable under the alias
      // isSearching.
      this.refreshEvents = FlowFactory.newSharedFlowDefault(0, null, 6);
      this.refreshFlow = new ReadonlySharedFlow(this.refreshEvents);
      this.navigationActions = Coroutines.channel(0, null, 7);
      this.navigationFlow = Coroutines.receiveAsFlow(this.navigationActions);
      // Starts with the tables the static list shows picked; the chips' clicks keep it matching.
      this.pendingItems = new ArrayList<>();
      for (Object table : tableItems) if (((SettingsTableItem) table).selected) this.pendingItems.add(table);
      this.actionHandler = new SettingsActionHandler(this, 1);
      // TablesBackupInitJob is created after the table picks exist but before backupsFlow, the
      // account state, dialogActions and the aliases are assigned.
      d_2.x(d_2.q(this), null, 0, new TablesBackupInitJob(this, null), 3);
      SafeFlow backups = backupRepository.backupDao.getBackups();
      // The DAO's backups pass through DataStore(backups, 10) and become a state flow under a 5000
      // ms whileSubscribed policy; collectors see an empty list until the first emission.
      this.backupsFlow = Coroutines.stateIn(new DataStore(backups, 10), d_2.q(this), SharingPolicies.whileSubscribed(5000L), EmptyList.INSTANCE);
      // The account starts as a UserInfo with all three fields null, and handleResult replaces it.
      this.userInfoLiveData = FlowFactory.newStateFlow(new UserInfo(null, null, null));
      this.userInfoFlow = new StateFlow(this.userInfoLiveData);
      this.dialogActions = Coroutines.channel(0, null, 7);
      Coroutines.receiveAsFlow(this.dialogActions);
      // Each alias is the same object as the field it is assigned from, so writes under either
      // name reach the same collectors; backupsFlow and pendingItems each get two aliases.
      this.searchQuery = this.uiEvents;
      this.isRefreshing = this.backupEvents;
      this.results = this.pendingActions;
      this.events = this.navigationActions;
      this.formState = this.navigationFlow;
      this.isSearching = this.refreshEvents;
      this.uploadQueue = this.pendingItems;
      this.backupItems = this.backupsFlow;
      this.accountState = this.userInfoLiveData;
      this.uiState = this.tableItemsState;
      this.restoreEvents = this.backupsFlow;
      this.errorEvents = this.refreshFlow;
      this.messageEvents = this.userInfoFlow;
      this.onChipClicked = this.actionHandler;
      this.selectedTables = this.pendingItems;
   }

   // The fields above under the names the jobs, dialogs and the drawer's collectors read them by.
   /** The id of the backup picked for restore (SaveValueJob). */
   public MutableEventFlow searchQuery;
   /** Set when the restore is confirmed (EnableFlagJob). */
   public MutableEventFlow isRefreshing;
   /** Results of upload, restore and delete, shown by the drawer (results collector). */
   public Channel results;
   /** Sent "not_used" when the backup name is blank (FilterBackupsJob). */
   public Channel events;
   /** What the name dialog reacts to: the empty-name error (BackupStateCollector). */
   public ReceivedFlow formState;
   /** Set when an upload starts (FilterBackupsJob). */
   public MutableEventFlow isSearching;
   /** The tables picked for the next backup. */
   public ArrayList<SettingsTableItem> uploadQueue;
   /** The backups listed in the drawer. */
   public StateFlow backupItems;
   /** The account the drawer shows. */
   public StateLiveData accountState;
   /** The drawer's flows by what they feed: table chips, backup list, upload progress and account. */
   public StateLiveData uiState;
   /**
    * The same object as backupsFlow, as backupItems is.
    */
   public StateFlow restoreEvents;
   /**
    * refreshFlow, the read-only side of refreshEvents (isSearching).
    */
   public ReadonlySharedFlow errorEvents;
   /**
    * userInfoFlow, the StateFlow wrapper over userInfoLiveData (accountState).
    */
   public StateFlow messageEvents;
   /** The table chips' click handler, and the tables they pick from and into. */
   public SettingsActionHandler onChipClicked;
   /**
    * Static alias of tableItems: the same six items in the same order.
    */
   public static final List<SettingsTableItem> allTables = tableItems;
   public ArrayList<SettingsTableItem> selectedTables;
}
