/*
 * Builds and runs the main screen: the toolbar and bottom bar, the FAB, the bottom-nav drawer, and
 * the overlays and bulletins laid over them. onCreate wires almost everything: Play in-app update
 * checks, collectors of MainViewModel flows that may open the requirements fragment, remote
 * config, a receiver for one package's install, and the drawer's sheet callbacks. Registrations
 * come in lifecycle pairs: the update listener in onStart and onStop, the receiver in onCreate and
 * onDestroy. The session start stamped in onCreate is read back in onDestroy to log the session
 * length.
 */
package com.gardelia.settings.database.editor.view.ui

import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.os.PatternMatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.forEach
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.InstallStatus
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import app.databinding.ActivityMainBinding
import app.settings.AnalyticsLogger
import app.settings.BackPressCallback
import app.settings.RateAppManager
import app.settings.RemoteConfigHolder
import app.settings.RemovingObserver
import app.settings.TaskResultListener as StartupListener
import app.settings.dpToPx
import app.settings.getThemeColor as getColorOf
import app.backup.BackupKeyExtractor
import app.di.AppContainer
import app.editor.async.BaseHiltActivity
import app.editor.async.MainActivityAction
import app.editor.async.MainActivityCallbacks
import app.editor.async.MainActivityClickListener
import app.editor.async.MainActivityListener
import app.editor.async.MainActivityRef
import app.editor.async.MainWalkthroughLauncher
import app.editor.async.RequirementsFragment
import app.editor.async.TaskSuccessCallback
import app.bulletin.AvdButtonBulletin
import app.bulletin.Bulletin
import app.ui.touch.MotionTracker
import app.backup.jobs.DrawerStateCallback
import app.backup.jobs.FabStateAnimator
import app.shell.ShellHelper.Companion.newArgumentHighlightFragment
import app.settings.editor.ProviderReceiver
import app.settings.editor.BackupObserver
import app.transition.sceneTransitionOptions
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainActivity : BaseHiltActivity(3) {

    lateinit var binding: ActivityMainBinding
    lateinit var appUpdateManager: AppUpdateManager
    private lateinit var providerReceiver: ProviderReceiver

    @Inject
    lateinit var appAnalytics: AnalyticsLogger

    @Inject
    lateinit var remoteConfig: RemoteConfigHolder

    @Inject
    lateinit var rateAppManager: RateAppManager

    /**
     * Read by showUpdateSnackbar to place the bulletin below the top inset; while null it counts
     * as 0.
     */
    @JvmField
    var windowInsets: Insets? = null

    /**
     * Lazy, so one drawer instance serves this activity object: the one committed into
     * bottom_nav_drawer and the one whose sheetCallback gets the FAB and menu actions.
     */
    val bottomNavDrawer: BottomNavDrawerFragment by lazy {
        BottomNavDrawerFragment()
    }

    /**
     * JvmName gives the property getter another JVM name; without it, its getter would clash with
     * the explicit getViewModel() below.
     */
    @get:JvmName("getMainViewModel")
    val viewModel: MainViewModel by viewModels()

    /** The view model under the name the Java listeners and the collectors read it by. */
    fun getViewModel(): MainViewModel = viewModel

    /**
     * Registered as a field, before the activity starts, as the result API needs. Search and
     * Feedback both launch through it, so both results reach the same MainActivityListener.
     */
    @JvmField
    val searchLauncher = registerForActivityResult(
        /* contract = */ ActivityResultContracts.StartActivityForResult(),
        /* callback = */ MainActivityListener(this) as ActivityResultCallback<ActivityResult>
    )

    /**
     * One instance is kept so that onStop unregisters the very listener that onStart registered.
     */
    private val appUpdateListener = MainActivityRef(this)

    fun openFeedback() {
        val intent = Intent(this, FeedbackActivity::class.java)
        // The start color and corner radius let FeedbackActivity begin its shared-element
        // transition from this screen's look.
        val startColor = getColorOf(R.attr.colorPrimaryContainer)
        val cornerRadius = resources.getDimensionPixelSize(R.dimen.background_item_list_corner_radius)
        intent.putExtra("EXTRA_SHARED_ELEMENT_START_COLOR", startColor)
        intent.putExtra("EXTRA_SHARED_ELEMENT_START_CORNER_RADIUS", cornerRadius)
        searchLauncher.launch(intent, sceneTransitionOptions(this))
        viewModel.onFeedbackOpened()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The drawer is committed first, since its sheetCallback gets actions added further down.
        supportFragmentManager.beginTransaction().replace(R.id.bottom_nav_drawer, bottomNavDrawer).commit()
        setSupportActionBar(binding.toolbar)
        // The toolbar shows the app_name text animated in below, not the action bar's own title as well.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // One task carries two success listeners: a finished download shows the restart bulletin,
        // and the second listener is the flexible-update hook.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(TaskSuccessCallback { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) showUpdateSnackbar()
        })
        // An available update that may install in the background starts Play's flexible flow (kind 1).
        appUpdateInfoTask.addOnSuccessListener(TaskSuccessCallback { MainActivityCallbacks(this, 1)(it) })

        lifecycleScope.launch {
            // Each false emission asks for the requirements overlay; showRequirementsCenter's tag
            // check keeps repeats from stacking copies.
            viewModel.isWalkthroughScreen.collect { isWalkthroughScreen ->
                if (isWalkthroughScreen.not()) {
                    showRequirementsCenter(3)
                }
            }
        }

        // The walkthrough on a first visit, then the collectors of the FAB, the undo and the permission bulletins.
        lifecycleScope.launch { MainWalkthroughLauncher(this@MainActivity).launch() }

        val logoDrawable = binding.logo.drawable

        // After 300 ms, the logo animates if it is a framework or compat animated vector; any
        // other drawable stays still.
        binding.toolbar.postDelayed({
            if (logoDrawable is AnimatedVectorDrawable) {
                logoDrawable.start()
            } else if (logoDrawable is AnimatedVectorDrawableCompat) {
                logoDrawable.start()
            }
        }, 300)
        // Animate title
        binding.title.apply {
            // The title starts hidden at 80% width, then fades in and widens to full size over 900
            // ms. Its 300 ms delay matches the logo's.
            alpha = 0f
            scaleX = 0.8f

            animate()
                .alpha(1f)
                .scaleX(1f)
                .setStartDelay(300)
                .setDuration(900)
                .setInterpolator(MotionTracker())
        }

        binding.fab.apply {
            setShowMotionSpecResource(R.animator.fab_show)
            setHideMotionSpecResource(R.animator.fab_hide)
            setOnClickListener(MainActivityClickListener(this@MainActivity, 0))
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.mainContainer, MainActivityListener(this))

        viewModel.updateSettings(this)

        // Refreshed only on a fresh start; a recreated activity (bundle present) keeps the view
        // model's data.
        if (bundle == null) {
            viewModel.refresh()
        }

        // onDestroy reads this stamp, so each activity instance, including one recreated on
        // rotation, logs its own session.
        appAnalytics.sessionStartTime = System.currentTimeMillis()
        // The fetch finishes later, so the iar_placements check below sees the values already
        // active at this point.
        remoteConfig.config.fetchAndActivate().addOnCompleteListener(StartupListener(this, 1) as OnCompleteListener<Boolean>)
        // Observed with the activity as owner, so updates stop when it is destroyed.
        viewModel.database.parametersHistoryDao().getChangedMoreThan(5).observe(this) { parametersHistory ->
            viewModel.onFrequentParametersChanged(parametersHistory)
        }
        // A setting changed more than five times: the prompt for its description (MainActivityCallbacks kind 2).
        lifecycleScope.launch { viewModel.frequentParameters.collect { MainActivityCallbacks(this@MainActivity, 2)(it) } }
        // The connection state, logged and sent to analytics while the screen runs (kind 3).
        lifecycleScope.launch { AppContainer(this@MainActivity).networkFlow.collect { MainActivityCallbacks(this@MainActivity, 3)(it) } }

        lifecycleScope.launch {
            // Each true emission opens the requirements fragment with argument 0; false is
            // ignored.
            viewModel.shouldShowProverDialog.collect { shouldShowProverDialog ->
                if (shouldShowProverDialog) showRequirementsCenter(
                    0
                )
            }
        }

        // A substring test: any value containing on_exit adds the back-press callback.
        if (remoteConfig.config.getString("iar_placements").contains("on_exit")) {
            onBackPressedDispatcher.addCallback(BackPressCallback(true, this, rateAppManager))
        }
        providerReceiver = ProviderReceiver(viewModel)
        // Matches only the install of the one package named in the scheme-specific part, compared
        // literally.
        val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
            addDataScheme("package")
            addDataSchemeSpecificPart("com.gardelia.settings.database.provider", PatternMatcher.PATTERN_LITERAL)
        }
        // Registered not exported; onDestroy unregisters it.
        ContextCompat.registerReceiver(this, providerReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        binding.bottomBar.apply {
            setNavigationIconTint(this@MainActivity.getColorOf(R.attr.colorOnSurface))
            // The navigation icon and the preferences_word view share the same kind-1 click
            // listener, so both act alike.
            setNavigationOnClickListener(MainActivityClickListener(this@MainActivity, 1))
            setOnMenuItemClickListener(MainActivityListener(this@MainActivity))
            showItemWords()
            // Throws if the bar has no preferences_word view.
            findViewById<View>(R.id.preferences_word)!!.setOnClickListener(MainActivityClickListener(this@MainActivity, 1))
        }
        // Both actions run on the drawer sheet's state changes: one animates the FAB, the other
        // swaps the bottom bar's menu (the backup menu while the drawer is open).
        bottomNavDrawer.sheetCallback.actions.add(FabStateAnimator(binding.fab))
        bottomNavDrawer.sheetCallback.actions.add(DrawerStateCallback(
            MainActivityCallbacks(this, 0)
        ))
        val backupManager = viewModel.backupManager
        val backupKeys = backupManager.repository.backups.map(BackupKeyExtractor)
        // observeForever is not tied to this activity's lifecycle.
        backupKeys.observeForever(RemovingObserver(backupKeys, BackupObserver(backupManager)))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates into the toolbar itself, then showItemWords links each item's action button to
        // its item.
        binding.toolbar.inflateMenu(R.menu.toolbar_menu)
        binding.toolbar.showItemWords()
        return true
    }

    override fun onDestroy() {
        val analytics = appAnalytics
        // Elapsed time in whole five-second units by integer division: 23,400 ms gives 4, logged
        // as the string "4".
        val fiveSeconds = (System.currentTimeMillis() - analytics.sessionStartTime) / 5000
        val params = Bundle()
        params.putString("fiveSeconds", fiveSeconds.toString())
        analytics.eventLogger.log(params, "adSessionFinished")
        // Undoes the registration made in onCreate.
        unregisterReceiver(providerReceiver)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                // The bottom bar slides away and the FAB hides before Search opens.
                binding.bottomBar.behavior.slideDown(binding.bottomBar)
                binding.fab.hide()
                // showItemWords gave the action button the item's id, so this finds that button as
                // the shared element; the !! throws if it is absent.
                val view = binding.toolbar.findViewById<View>(R.id.action_search) // Get the search button
                val intent = Intent(this, SearchActivity::class.java)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view!!, getString(R.string.transition_search_back))
                searchLauncher.launch(intent, options)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    fun showRequirementsCenter(layoutRes: Int) {
        // The tag check means a second call adds nothing while a RequirementsCenter fragment is
        // present.
        if (supportFragmentManager.findFragmentByTag("RequirementsCenter") as RequirementsFragment? == null) {
            supportFragmentManager.commit {
                // Added over android.R.id.content and put on the back stack, so Back removes it.
                add(android.R.id.content, newArgumentHighlightFragment(layoutRes), "RequirementsCenter")
                setReorderingAllowed(true)
                addToBackStack(null)
            }
        }
    }

    fun showUpdateSnackbar() {
        val container = binding.mainContainer
        val message = getString(R.string.update_downloaded_message)
        val actionLabel = getString(R.string.restart)
        val action = MainActivityAction(this, 0)
        val bulletinView = AvdButtonBulletin(container.context).apply {
            setAnimation(0)
            setAVDColorFilter(container.context.getColorOf(R.attr.colorOnTertiary))
            setText(message)
            setActionText(actionLabel)
            setAction(action)
        }
        // Offset from the top by 8 dp plus the top inset; with no insets yet, the offset is just
        // the 8 dp.
        Bulletin(container, bulletinView, -1L).show(dpToPx(8) + (windowInsets?.top ?: 0), true)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a download that finished while the app was in the background
        // still shows the bulletin.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(
            TaskSuccessCallback { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) showUpdateSnackbar()
            }
        )
    }

    // Registered on every start, since onStop drops it.
    override fun onStart() {
        super.onStart()
        appUpdateManager.registerListener(appUpdateListener)
    }

    override fun onStop() {
        // Unregistered before super.onStop, pairing with the registration in onStart.
        appUpdateManager.unregisterListener(appUpdateListener)
        super.onStop()
    }

    companion object {
        /** The value the Java listeners read first on each call (unused otherwise). */
        const val INITIAL_VALUE = 0
    }

    /** The analytics logger, under the name TaskResultListener reads it by. */
    fun getAnalyticsLogger(): AnalyticsLogger = appAnalytics
}

/**
 * The bar's items as their action layout (menu_item_word) shows them: each item's shape with its word, under the
 * item's id; a tap on one is a tap on the item.
 */
internal fun Toolbar.showItemWords() = menu.forEach { item ->
    (item.actionView as MaterialButton?)?.apply {
        // Setting the item's id lets findViewById with a menu item id return this button.
        id = item.itemId
        text = item.title
        icon = item.icon
        // performIdentifierAction sends the tap to the same handler that a normal selection of the
        // item reaches.
        setOnClickListener { menu.performIdentifierAction(item.itemId, 0) }
    }
}
