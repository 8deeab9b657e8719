/*
 * Robolectric tests of the requirements screen's view model: after each refreshPermissions call,
 * the test reads its LiveData flags. The companion is faked with the shared CompanionAnswer
 * provider, reset in setUp because its static answer carries over from other tests. The first test
 * walks the companion's answer from 0, through an answer in the wrong column, to 1. The second
 * covers the Shizuku step when no binder is available.
 */
package com.gardelia.settings.database.editor.view.viewmodel

import android.Manifest
import android.content.pm.PackageInfo
import app.jobs.RequirementsAction
import app.settings.CompanionAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppGraph

/** The requirements centre's cards, as RequirementsViewModel.refreshPermissions sets their flags. */
@RunWith(RobolectricTestRunner::class)
class RequirementsViewModelTest {
    private lateinit var graph: AppGraph
    private lateinit var viewModel: RequirementsViewModel

    @Before
    fun setUp() {
        graph = AppGraph()
        viewModel = RequirementsViewModel(graph.app, graph.analytics)
        CompanionAnswer.column = "granted"
        CompanionAnswer.granted = 0
    }

    /**
     * Registers only the package entry; the first test also builds the provider so that queries
     * get an answer.
     */
    private fun installCompanion() =
        shadowOf(graph.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.gardelia.settings.database.provider" })

    @Test
    fun withTheCompanionOnlyItsAnswerCountsAndTheWarningShowsWhenOnlyTheAppHoldsTheGrant() {
        installCompanion()
        Robolectric.buildContentProvider(CompanionAnswer::class.java).create("com.gardelia.provider.SettingsDatabaseProvider")
        viewModel.refreshPermissions(graph.app)
        assertEquals(false, viewModel.writeSecureGranted.value)
        // Only the app's own grant and a companion without it raise requirementsMet (the write-secure warning).
        assertEquals(false, viewModel.requirementsMet.value)
        // Granting the app's own permission leaves writeSecureGranted false, because the companion
        // still answers 0.
        shadowOf(graph.app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        viewModel.refreshPermissions(graph.app)
        assertEquals(false, viewModel.writeSecureGranted.value)
        assertEquals(true, viewModel.requirementsMet.value)

        // A companion that can't answer (no 'granted' column): not granted, and flagged as an unsupported version.
        CompanionAnswer.column = "other"
        // A failed read sets providerError and isSupported to true. requirementsMet stays true
        // because the app's own grant is still held.
        viewModel.refreshPermissions(graph.app)
        assertEquals(false, viewModel.writeSecureGranted.value)
        assertEquals(true, viewModel.providerError.value)
        assertEquals(true, viewModel.isSupported.value)
        assertEquals(true, viewModel.requirementsMet.value)

        CompanionAnswer.column = "granted"
        CompanionAnswer.granted = 1
        // A granted answer clears providerError to null and turns requirementsMet false, even
        // though the app still holds its own grant.
        viewModel.refreshPermissions(graph.app)
        assertEquals(true, viewModel.writeSecureGranted.value)
        assertNull(viewModel.providerError.value)
        assertEquals(false, viewModel.requirementsMet.value)
    }

    @Test
    fun theShizukuStepIsDeferredWithoutABinderAndIndexZeroMarksTheGrant() {
        // No Shizuku binder exists in the test process, so after a refresh the binder is reported
        // unavailable and nothing is requested or granted.
        viewModel.refreshPermissions(graph.app)
        assertEquals(false, viewModel.binderAvailable.value)
        assertEquals(false, viewModel.permissionRequested.value)
        assertEquals(false, viewModel.shizukuPermission.value)
        // Invoking the action with 0 is expected to set shizukuPermission while
        // permissionRequested stays false.
        RequirementsAction(viewModel, 0).invoke()
        assertEquals(true, viewModel.shizukuPermission.value)
        assertEquals(false, viewModel.permissionRequested.value)
    }
}
