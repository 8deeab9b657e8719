package com.gardelia.settings.database.editor.view.viewmodel

import testing.AppGraph
import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.jobs.DeleteSuccess
import app.jobs.SearchQueryJob
import app.settings.edit.DataManagerHolder
import app.settings.editor.FetchAllSettingsAction
import com.gardelia.settings.database.editor.data.database.ParametersDatabase
import com.gardelia.settings.database.editor.data.model.SearchResult
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Search through its view model, built as ViewModelSwitchingProvider builds it, over the loaded tables. */
@RunWith(RobolectricTestRunner::class)
class SearchResultsViewModelTest {
    private lateinit var app: Application
    private lateinit var database: ParametersDatabase
    private lateinit var viewModel: SearchResultsViewModel

    @Before
    fun setUp() {
        val graph = AppGraph()
        app = graph.app
        val dataManager = graph.dataManager
        database = graph.database
        viewModel = SearchResultsViewModel(DataManagerHolder(dataManager), graph.analytics, graph.repository, graph.wrapper)
        addRow("global", "Zebra_Mode", "on")
        addRow("system", "stripes", "zebra-like")
        // The main screen has loaded every table before search opens.
        runBlocking { FetchAllSettingsAction(dataManager).run() }
    }

    @After
    fun tearDown() {
        database.close()
    }

    /** A row of the host's settings table, as the device holds it before the app starts. */
    private fun addRow(table: String, name: String, value: String) {
        app.contentResolver.insert(Uri.parse("content://settings/$table"), ContentValues().apply { put("name", name); put("value", value) })
    }

    /** What SearchQueryListener does on each change of the text: set the query, start the search job. */
    private fun type(query: String) {
        viewModel.query = query
        viewModel.searchJob = viewModel.viewModelScope.launch(Dispatchers.Main, block = SearchQueryJob(viewModel, null))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun aQueryListsMatchesOfEveryTableByKeyOrValueInAnyCase() {
        type("ZEBRA")
        val state = viewModel.uiState.value as app.jobs.SearchUiState
        assertEquals(
            setOf(SearchResult(Setting("stripes", "zebra-like"), Tables.SYSTEM, "ZEBRA"), SearchResult(Setting("Zebra_Mode", "on"), Tables.GLOBAL, "ZEBRA")),
            state.searchResults.toSet()
        )
        assertTrue(state.results)
        assertFalse(state.noResults)

        type("no such setting")
        val none = viewModel.uiState.value as app.jobs.SearchUiState
        assertTrue(none.searchResults.isEmpty())
        assertTrue(none.noResults)
    }

    @Test
    fun aSwipedResultIsDeletedFromItsOwnTable() {
        type("zebra")
        val event = CoroutineScope(Dispatchers.Default).async { viewModel.stateFlow.first() }
        val job = viewModel.toggleSetting(Setting("Zebra_Mode", "on"), Tables.GLOBAL)
        runBlocking { job.join() }
        assertEquals(DeleteSuccess(Setting("Zebra_Mode", "on"), Tables.GLOBAL), runBlocking { event.await() })
        assertNull(Settings.Global.getString(app.contentResolver, "Zebra_Mode"))
        assertEquals("zebra-like", Settings.System.getString(app.contentResolver, "stripes"))
        assertEquals(listOf(SearchResult(Setting("stripes", "zebra-like"), Tables.SYSTEM, "zebra")), viewModel.state.value.searchResults)
    }

    @Test
    fun theQueryIsLoggedOnceTypingStops() {
        type("zebra")
        viewModel.debounceTimer.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        var records: List<DataSnapshot> = emptyList()
        FirebaseDatabase.getInstance().getReference("search-queries/").orderByChild("query").equalTo("zebra")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) { records = snapshot.children.toList() }
                override fun onCancelled(error: DatabaseError) {}
            })
        assertEquals(listOf(1L), records.map { it.child("counter").value })
    }
}
