/*
 * Gathers small callbacks for screens, backups, data stores and coroutines into one class, where
 * kind picks the behaviour and target is cast to whatever that behaviour needs. Kinds 0, 9, 11 and
 * any unlisted kind read the argument as a failure cause and clean up the target: they finalise a
 * data store, resume a continuation, release a lock or cancel a token source. Kinds 3 to 5 react
 * to edited text in input dialogs and a settings screen. The rest set backup upload metadata, test
 * transition names and table events, format or slice strings, and vet a copied exception.
 */
package app.flow

import android.text.Editable
import android.view.View
import androidx.core.view.ViewCompat
import backup.BackupInfo
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.firebase.storage.StorageMetadata
import com.gardelia.settings.database.editor.utils.Tables
import com.gardelia.settings.database.editor.view.ui.DescriptionDialogActivity
import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import dialog.InputDialogFragment
import events.TableDataEvent
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation
import sync.ReleasableLock

class UiEventHandler(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    private fun onFailure(t: Throwable?) {
        when (kind) {
            0 -> {
                val receiver = target as FileDataStore
                if (t != null) {
                    // A non-null cause moves the store into its final state, after which read
                    // requests fail; a null cause leaves the state as it is.
                    receiver.stateFlow.value = FinalState(t)
                }
                // The file path leaves the shared registry under its lock whether or not there was
                // a cause.
                synchronized(FileDataStore.activeFilesLock) {
                    FileDataStore.activeFiles.remove(receiver.file.absolutePath)
                }
            }
            9 -> {
                val cont = target as CancellableContinuation<Unit>
                // The continuation resumes normally whatever the cause was.
                cont.resumeWith(Result.success(Unit))
            }
            11 -> {
                (target as ReleasableLock).release()
            }
            else -> {
                (target as CancellationTokenSource).cancel()
            }
        }
    }

    private fun onTextChanged(text: Editable?) {
        when (kind) {
            3 -> {
                val layout = (target as InputDialogFragment).requireBinding().inputLayout
                layout.error = null
                layout.setErrorEnabled(false)
            }
            4 -> {
                // The confirm button is enabled only while the text is non-empty; null text leaves
                // it unchanged.
                if (text != null) {
                    val binding = (target as DescriptionDialogActivity).binding
                    binding.confirmButton.setEnabled(text.length > 0)
                }
            }
            else -> {
                val activity = target as SettingDetailsActivity
                val nameValue = text.toString()
                val viewModel = activity.getViewModel()
                // Loop until the compare-and-set wins; the flag ends up true exactly when the
                // entered text is not blank, so "  " stores false.
                while (true) {
                    val currentValue = viewModel.isLoading.value
                    if (viewModel.isLoading.compareAndSet(currentValue, !nameValue.isBlank())) break
                }
                activity.getViewModel().isVisible.value = true
                val available = activity.binding
                available.valueInputLayout.error = null
                available.valueInputLayout.setErrorEnabled(false)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                onFailure(p1 as Throwable?)
            }
            1 -> {
                val p = p1 as Map.Entry<*, *>
                val target = target as Collection<Any?>
                // True when the entry's view carries a transition name found in the target
                // collection.
                ViewCompat.getTransitionName(p.value as View) in target
            }
            2 -> {
                val metadata = p1 as StorageMetadata.Builder
                // Uploaded backups are tagged as JSON and carry the backup's name as custom
                // metadata.
                metadata.setContentType("application/json")
                metadata.setCustomMetadata("backupName", (target as BackupInfo).name)
                Unit
            }
            3 -> onTextChanged(p1 as Editable?)
            4 -> onTextChanged(p1 as Editable?)
            5 -> onTextChanged(p1 as Editable?)
            6 -> {
                val dataEvent = p1
                // Matches only table data events whose table is the very same instance as the
                // target.
                dataEvent is TableDataEvent && dataEvent.table === target as Tables
            }
            7 -> {
                val p = p1
                // Printing a marker for the collection itself keeps a collection that contains
                // itself from recursing forever in toString.
                if (p === target) "(this Collection)" else p.toString()
            }
            8 -> {
                // The range is inclusive at both ends, so 2..4 on "abcdef" gives "cde".
                val it = p1 as IntRange
                (target as CharSequence).substring(it)
            }
            9 -> onFailure(p1 as Throwable?)
            10 -> {
                val error = p1 as Throwable
                val transform = target as (Throwable) -> Any?
                // keep the copy only if it preserves the original message
                try {
                    val result = transform(error) as Throwable
                    val resultMessage = result.message
                    // The copy is kept when its message equals the original's message or the
                    // original's toString; with original message "x", a copy with message "x" is
                    // kept and one with "y" gives null.
                    if (error.message != resultMessage && resultMessage != error.toString()) {
                        null
                    } else {
                        result
                    }
                } catch (result: Throwable) {
                    null
                }
            }
            11 -> onFailure(p1 as Throwable?)
            else -> {
                onFailure(p1 as Throwable?)
            }
        }
    }
}
