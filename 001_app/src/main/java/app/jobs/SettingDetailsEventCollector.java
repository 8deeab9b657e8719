/*
 * One-shot suspend block holding a details view model and a KeySource event. When invoked, it
 * saves the view model's current setting into the table carried by the event. It does not suspend
 * and returns UnitValue after a single pass.
 */
package app.jobs;

import com.gardelia.settings.database.editor.view.viewmodel.SettingDetailsViewModel;

import continuations.SuspendBlock;

import kotlin.coroutines.Continuation;

import functions.SuspendAction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.subscription.StorageUtil;

import kotlinx.coroutines.CoroutineScope;

import unit.UnitValue;

public final class SettingDetailsEventCollector extends SuspendBlock implements SuspendAction {
    public final KeySource event;
    public final SettingDetailsViewModel viewModel;

    public SettingDetailsEventCollector(SettingDetailsViewModel settingDetailsViewModel, KeySource keySource, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingDetailsViewModel;
        this.event = keySource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh block bound to the new continuation; the first argument is not kept.
        return new SettingDetailsEventCollector(this.viewModel, this.event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the second argument to Continuation, then starts the fresh block with UnitValue as
        // its input.
        return ((SettingDetailsEventCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming value goes through StorageUtil.throwOnFailure before any work is done.
        StorageUtil.throwOnFailure(obj);
        SettingDetailsViewModel settingDetailsViewModel = this.viewModel;
        // The event must be a DeleteAction, or the cast throws ClassCastException; the setting is
        // read from settingStateHolder at run time, not when the block is created.
        settingDetailsViewModel.saveSetting(((SettingDetailUiState) settingDetailsViewModel.settingStateHolder.getValue()).setting, ((DeleteAction) this.event).table);
        return UnitValue.INSTANCE;
    }
}
