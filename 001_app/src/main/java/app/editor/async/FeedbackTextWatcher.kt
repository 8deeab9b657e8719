/*
 * Enables the feedback send button when either the edited text or the field chosen by kind has
 * text.
 */
package app.editor.async

import android.text.Editable
import com.gardelia.settings.database.editor.view.ui.FeedbackActivity

class FeedbackTextWatcher(val activity: FeedbackActivity, val kind: Int) : (Editable?) -> Unit {
    override fun invoke(p1: Editable?) {
        updateSendButton(p1)
    }

    fun updateSendButton(editable: Editable?) {
        // A null Editable leaves the button as it is.
        if (editable == null) return

        val binding = activity.binding
        // Sending is possible as soon as either field has text
        val enabled = if (editable.length <= 0) {
            // kind 0 checks issueField and any other kind checks feedbackField. Example: kind 0,
            // an empty edit and issueField "abc" give enabled.
            val text = if (kind == 0) {
                activity.binding.issueField.text
            } else {
                activity.binding.feedbackField.text
            }
            text != null && text.length > 0
        } else {
            true
        }

        binding.sendButton.isEnabled = enabled
    }
}
