/*
 * SuspendLambda body for SearchActivity: create builds a new instance for the given scope, invoke
 * runs it at once and returns Unit, and invokeSuspend passes the state, settings and results
 * collectors to com.bumptech.glide.d_2.x with that scope.
 */
package app.editor.async;

import com.gardelia.settings.database.editor.view.ui.SearchActivity;

import app.subscription.StorageUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SearchActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchActivity activity;
    public Object scopeData;

    // Save the data for later
    public SearchActivityCoroutine(SearchActivity searchActivity, Continuation completion) {
        super(2, completion);
        this.activity = searchActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SearchActivityCoroutine searchActivityCoroutine = new SearchActivityCoroutine(this.activity, completion);
        // Stored here so invokeSuspend, which only receives the resume result, can read the scope
        // back.
        searchActivityCoroutine.scopeData = obj;
        return searchActivityCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchActivityCoroutine searchActivityCoroutine = (SearchActivityCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        searchActivityCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no collector is handed over in that case.
        StorageUtil.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scopeData;
        SearchActivity searchActivity = this.activity;

        // Start watching for our data
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new SearchStateCollector(searchActivity, null), 3);
        // All three calls share the scope and the activity; invokeSuspend returns Unit without
        // suspending, so the three are handed over in one pass, in this order.
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new SearchSettingsCollector(searchActivity, null), 3);
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new SearchResultsCollector(searchActivity, null), 3);

        return Unit.INSTANCE;
    }
}
