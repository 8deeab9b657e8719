package app.editor.async

import com.gardelia.settings.database.editor.view.ui.MainActivity

/** The main screen's view model, under the name the main screen's jobs read it by (getViewModel()). */
internal fun MainActivity.getViewModel() = viewModel
