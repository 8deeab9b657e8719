/*
 * Runs one of eighteen unrelated actions, chosen by `selector`, against `target`, which each
 * branch first casts to the type that action needs. Selectors 0 to 17 each have their own branch,
 * and any other value falls to the `else` branch, which treats `target` as a `CallbackHolder`.
 * Nothing checks that `target` and `selector` belong together, so a mismatched pair fails with a
 * `ClassCastException` only when `run` executes. Some branches also clear or set state on the
 * target after acting, so that running the same instance again behaves differently.
 */
package androidx.activity

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.TransitionUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.editor.async.RequirementsFragment
import app.editor.dialogs.ImageFragment
import app.executors.TaskQueue
import app.runnables.IndexedRunnable
import app.scheduling.ExecutorHolder
import app.session.SessionManager
import app.settings.AppUtils
import app.settings.CallbackHolder
import app.data.coroutines.ChangeTracker
import com.google.firebase.storage.StorageTask
import com.gardelia.settings.database.editor.view.ui.LauncherActivity
import com.gardelia.settings.database.editor.view.ui.SearchActivity
import com.gardelia.settings.database.editor.view.widget.LinkTextView

/**
 * The pairing of `target` and `selector` is fixed at construction and read only in `run`, so the
 * same instance repeats the same action each time it is posted.
 */
class ActionRunnable(val target: Any, val selector: Int) : Runnable {

    override fun run() {
        when (selector) {
            0 -> (target as BackupFragment).invalidateOptionsMenu()
            1 -> {
                val holder = target as PendingRunnableHolder
                // The runnable is run before the field is cleared, so a second run of this
                // instance finds null and does nothing.
                holder.runnable?.run()
                holder.runnable = null
            }
            2 -> PostedAction.perform(target as PostedAction)
            3 -> {
                val reporter = target as AnalyticsHelper
                // The `isDone` check, the callback and `markDone` all happen under
                // `reporter.lock`, so concurrent runs are serialized and only one of them sees the
                // flag unset.
                synchronized(reporter.lock) {
                    if (!reporter.isDone) {
                        reporter.callback.invoke()
                        reporter.markDone()
                    }
                }
            }
            4 -> {
                val view = target as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
            }
            5 -> TransitionUtils.setViewsVisibility(4, target as ArrayList<View>)
            6 -> {
                val fragment = target as Fragment
                // The saved view state is restored into the view lifecycle owner's registry and
                // then dropped, so it is applied at most once.
                fragment.mViewLifecycleOwner.mSavedStateRegistryController.performRestore(fragment.mSavedViewRegistryState)
                fragment.mSavedViewRegistryState = null
            }
            7 -> {
                val owner = target as ProcessLifecycleOwner
                // ON_PAUSE is sent only when no counter of resumed activities remains, and ON_STOP
                // only when the started count is also zero and a pause was already sent, so stop
                // never goes out before pause. For example, resumedCounter 0 and startedCounter 1
                // sends only ON_PAUSE.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
            }
            8 -> {
                val tracker = target as ChangeTracker
                // The dirty flag is cleared before the listener is notified, and both steps happen
                // while holding the tracker's monitor.
                synchronized(tracker) {
                    tracker.isDirty = false
                    tracker.listener.notifyChanged()
                }
            }
            9 -> {
                val holder = target as ExecutorHolder
                (holder.taskExecutor as TaskQueue).execute(IndexedRunnable(holder, 7))
            }
            10 -> (target as SessionManager).refresh(false)
            11 -> {
                val task = target as StorageTask<*>
                try {
                    // `ensureFinalState` is in `finally`, so it runs even when `run` throws.
                    task.run()
                } finally {
                    task.ensureFinalState()
                }
            }
            12 -> (target as LauncherActivity).finish()
            // The drawable must also implement `Animatable`, otherwise the second cast throws.
            13 -> ((target as Drawable) as Animatable).start()
            14 -> {
                val fragment = target as RequirementsFragment
                val scrollView = fragment.binding.scrollView
                // Scrolls to the scroll view's measured height, which brings its bottom into view,
                // and then turns on the card's highlight with a start time taken now. The call to
                // `invalidate` makes the card redraw so the highlight shows.
                scrollView.smoothScrollTo(0, scrollView.measuredHeight, false)
                val card = fragment.binding.requirementCard
                card.highlighting = true
                card.highlightDuration = 800.0f
                card.highlightStartTime = System.currentTimeMillis()
                card.invalidate()
            }
            15 -> {
                val activity = target as SearchActivity
                // The result code is set before finishing, so it is in place when the activity
                // closes.
                activity.setResult(9784)
                SearchActivity.superFinish(activity)
            }
            16 -> {
                val fragment = target as ImageFragment
                val drawable = fragment.binding.animatedIcon.drawable
                (drawable as Animatable).start()
            }
            17 -> {
                val view = target as LinkTextView
                val pressed = view.pressedLink
                if (pressed != null) {
                    val isUrl = (pressed.span as ClickableSpan) is URLSpan
                }
            }
            else -> {
                val callback = (target as CallbackHolder).callback
                // The flag is set before the callback runs, so the callback already sees
                // `binderReady` as true.
                AppUtils.binderReady = true
                callback.invoke()
            }
        }
    }
}
