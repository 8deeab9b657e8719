package app.extensions

import android.text.Editable
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

/** Calls [action] with the field's text after each change of it. */
fun TextView.afterTextChanged(action: (Editable?) -> Unit) {
    doAfterTextChanged(action)
}
