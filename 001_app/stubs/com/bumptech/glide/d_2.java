/*
 * Stand-in for the obfuscated name `com.bumptech.glide.d_2`, an R8 merge of static helpers under which the
 * recovered code calls kotlinx.coroutines' launch, withContext and runBlocking, lifecycle's viewModelScope, Hilt's
 * FragmentGetContextFix, core's WindowCompat and room-ktx's dispatchers. Each member hands on to the real
 * library member; `x` takes the arguments of the decompiled `launch$default` call (null context and the
 * default mask bits give the defaults). `o` is an app function R8 merged here: a table's name as the app shows it
 * (the tab labels, TableConstants.tableNames).
 */
package com.bumptech.glide;

import android.content.Context;
import android.view.Window;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class d_2 {
    private d_2() {
    }

    public static Job x(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null || (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    public static Object K(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static CoroutineScope q(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static boolean w(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void E(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static CoroutineDispatcher p(RoomDatabase db) {
        return CoroutinesRoomKt.getTransactionDispatcher(db);
    }

    public static CoroutineDispatcher n(RoomDatabase db) {
        return CoroutinesRoomKt.getQueryDispatcher(db);
    }

    public static Object D(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // Kotlin declares no checked exceptions: the caller gets it unchanged, as the Kotlin caller did.
            throw d_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }

    public static String o(com.gardelia.settings.database.editor.utils.Tables table) {
        return (String) app.editor.async.TableConstants.tableNames.get(app.editor.async.TableConstants.tables.indexOf(table));
    }
}
