/*
 * Saves one edited setting. With no table it returns at once. Otherwise EditSettingAction writes
 * the setting on the IO dispatcher. Two ParametersHistoryWriter records are then written for the
 * same key, table name and value, one with index 1 and then one with index 0, each inside
 * withTransaction on the history DAO's cache. After that the save is logged to analytics and
 * isDeleting is set to true. A failure at any step skips all the steps after it.
 */
package app.jobs

import app.settings.editor.EditSettingAction
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables
import com.gardelia.settings.database.editor.view.viewmodel.SettingDetailsViewModel
import app.settings.history.ParametersHistoryWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SettingSaveJob(
  private val tables: Tables?,
  private val detailsViewModel: SettingDetailsViewModel,
  private val setting: Setting,
) : suspend (CoroutineScope) -> Unit {

  /** The form SettingDetailsClickListener launches from Java, which passes a null continuation. */
  constructor(tables: Tables?, detailsViewModel: SettingDetailsViewModel, setting: Setting, continuation: Continuation<*>?) :
    this(tables, detailsViewModel, setting)

  override suspend fun invoke(scope: CoroutineScope) = invoke()

  suspend operator fun invoke() {
    // A null table means nothing is written, logged or flagged.
    val table = tables ?: return

    try {
      // Only the repository edit moves to the IO dispatcher; the history writes, the analytics
      // call and the flag update run on the caller's context.
      withContext(Dispatchers.IO) {
        val editSettingAction = EditSettingAction(
          repo = detailsViewModel.dataManager,
          table = table,
          setting = setting
        )
        editSettingAction.invoke()
      }

      val previousHistoryDao = detailsViewModel.parametersDatabase.historyDao()

      // This writer and the index 0 writer below differ only in their index. Index 1 is always
      // written first.
      val previousHistoryWriter = ParametersHistoryWriter(
        previousValuesDao = previousHistoryDao,
        key = setting.key,
        table = table.name,
        value = setting.value,
        index = 1
      )

      withTransaction(previousHistoryDao.cache) {
        previousHistoryWriter.executeWrite()
      }

      val currentValuesDao = detailsViewModel.parametersDatabase.historyDao()

      val currentValuesWriter = ParametersHistoryWriter(
        previousValuesDao = currentValuesDao,
        key = setting.key,
        table = table.name,
        value = setting.value,
        index = 0
      )

      withTransaction(currentValuesDao.cache) {
        currentValuesWriter.executeWrite()
      }

      detailsViewModel.appAnalytics.logParameter(setting.key, table.name, setting.value, false)
      // This runs only after the edit, both history writes and the analytics call have all
      // succeeded.
      detailsViewModel.isDeleting.value = true

    } catch (error: Throwable) {
      // Only a SecurityException is logged, with the setting key and table name; cancellation is
      // passed on, every other failure is swallowed.
      if (error is SecurityException) {
        detailsViewModel.settingsRepository.logger.logSecurityError(
          key = setting.key,
          table = table.name
        )
      }
      if (error is CancellationException) throw error
    }
  }

}
