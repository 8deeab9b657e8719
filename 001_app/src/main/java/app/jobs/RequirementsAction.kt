/*
 * Updates permission state for one requirements entry. Index 0 marks the permission granted
 * without any check, while every other index records a request and takes granted from
 * hasShizukuPermission.
 */
package app.jobs

import com.gardelia.settings.database.editor.view.viewmodel.RequirementsViewModel
import app.settings.hasShizukuPermission

class RequirementsAction(val model: RequirementsViewModel, val index: Int) :
    () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> model.permissionGranted.value = true
            else -> {
                model.permissionRequested.value = true
                model.permissionGranted.value = hasShizukuPermission()
            }
        }
    }
}
