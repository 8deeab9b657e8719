/*
 * Pairs a shell-command runner with implementations of several callback interfaces that allocate
 * directly, recycle at once, rethrow or do nothing. The companion holds process-wide state: a
 * constructor stores the command, and runShellCommand runs it through sh -c in currentDirectory.
 * It fills outputLines with stdout lines followed by stderr lines prefixed "Error:", and moves
 * currentDirectory after a cd whose output ends without an error line. A command-setting
 * constructor must run before runShellCommand, and overlapping runs overwrite each other's process
 * and output because the fields are shared and unsynchronized. The companion also builds intents,
 * a fragment, bulletin entries and shared-element transitions.
 */
package app.shell

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.google.android.material.shape.ShapePath
import bitmappool.BitmapPool
import app.bulletin.BulletinContent
import cachekey.CacheKeyUpdater
import callbacks.Callback
import cardview.CardShadowPadding
import cardview.CardView
import cardview.RoundRectDrawable
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables
import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import coroutines.ContextKey
import datastore.CorruptionException
import datastore.CorruptionHandler
import datastore.InitializerApi
import datastore.MigrationTransform
import events.EventListener
import process.ShellProcess
import process.ShellProcessBuilder
import app.editor.async.RequirementsFragment
import services.ServiceEvent
import services.ServiceOptions
import transitions.ColorCornerTransition
import widget.CardDelegate
import java.io.BufferedReader
import java.io.InputStreamReader
import java.security.MessageDigest
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import kotlin.math.ceil

class ShellHelper : CorruptionHandler, BitmapPool, CacheKeyUpdater, EventListener, Callback, ContextKey {

    /**
     * Writes into the companion-wide field, so runShellCommand runs whatever command the most
     * recently constructed instance set; without any such call, reading the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    constructor(command: String) {
        Companion.command = command
    }

    /**
     * Runs the migration transform through [api], then every collected clean-up step,
     * rethrowing the first failure with later ones added as suppressed.
     */
    suspend fun implementReceiverList(migrations: List<Any>, api: InitializerApi) {
        // If updateData throws, execution never reaches the loop below and none of the collected
        // steps run.
        val cleanUps = ArrayList<suspend () -> Unit>()
        api.updateData(MigrationTransform(migrations, cleanUps, null))
        var first: Throwable? = null
        cleanUps.forEach { cleanUp ->
            try {
                cleanUp.invoke()
            } catch (t: Throwable) {
                // Every step runs even after a failure; if steps one and three fail, step one's
                // throwable is thrown with step three's attached to it.
                first = first?.also { failure ->
                    failure.addSuppressed(t)
                } ?: t
            }
        }
        first?.let { throw it }
    }

    companion object {
        lateinit var process: ShellProcess
        lateinit var outputLines: ArrayList<String>
        lateinit var command: String
        /**
         * After any handled cd this value ends in "/", because relative targets are appended to it
         * directly.
         */
        var currentDirectory = "/"

        /**
         * Runs [command] in [currentDirectory] and collects its output; a successful `cd`
         * updates [currentDirectory].
         */
        fun runShellCommand() {

            // A fresh list is assigned on each run, so a caller still holding the previous list
            // keeps the earlier output.
            outputLines = ArrayList()
            // Set only once start succeeds, so the finally block closes streams of a process
            // launched in this call and never those of an earlier one still held in process.
            var started: ShellProcess? = null
            try {
                // The whole command goes to sh as one -c argument, so pipes, redirects and && are
                // interpreted by the shell.
                process = ShellProcessBuilder.start(currentDirectory, arrayOf("sh", "-c", command))
                started = process
                val reader = BufferedReader(InputStreamReader(process.inputStream))
                val stdError = BufferedReader(InputStreamReader(process.errorStream))
                val errorLines = ArrayList<String>()
                // The error stream is read alongside the output so neither pipe fills up.
                val errorThread = Thread {
                    try {
                        stdError.forEachLine { errorLines.add(it) }
                    } catch (e: Exception) {
                        // The stream is closed when the run ends early.
                    }
                }
                errorThread.start()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    // Inside the loop line has just been checked as non-null, so toString yields
                    // the text itself.
                    outputLines.add(line.toString())
                }
                // Joining first means errorLines is no longer written by the reader thread, and
                // all stderr lines land after every stdout line regardless of how the two
                // interleaved.
                errorThread.join()
                for (errorLine in errorLines) {
                    outputLines.add("Error:$errorLine")
                }
                if (command.startsWith("cd ")) {
                    // Success is judged only by the last line, and error lines are appended last,
                    // so any stderr output counts the cd as failed; an empty output counts as
                    // success.
                    if (outputLines.isEmpty() || !(outputLines[outputLines.size - 1].startsWith("Error"))) {
                        // The last whitespace-separated token is taken as the target; "cd /a b"
                        // uses "b", and trailing empty tokens are dropped first.
                        val s = command.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
                        // Root, absolute and relative targets are handled separately: from
                        // "/data/", "cd local" gives "/data/local", "cd /sdcard" gives "/sdcard",
                        // and "cd .." gives "/data/.." with no normalising.
                        val temp = if (s[s.size - 1] == "/") {
                            "/"
                        } else if (s[s.size - 1].startsWith("/")) {
                            s[s.size - 1]
                        } else {
                            "$currentDirectory${s[s.size - 1]}"
                        }
                        // Appending the slash keeps the next relative join well formed:
                        // "/data/local" becomes "/data/local/".
                        currentDirectory = if (!temp.endsWith("/")) {
                            "$temp/"
                        } else {
                            temp
                        }
                    }
                }

                // Called after both streams are drained; the exit code is not examined, so success
                // or failure is read only from the collected lines.
                process.waitFor()
            } catch (e: Exception) {
                // Failures are logged and added as an error line after whatever was read before
                // the exception.
                Log.e("ShellHelper", "Command failed: $command", e)
                // Re-sets the interrupt flag that was cleared when the exception was thrown, so
                // code further up can still see the interruption.
                if (e is InterruptedException) Thread.currentThread().interrupt()
                // A null exception message produces the line "Error:null".
                outputLines.add("Error:${e.message}")
            } finally {
                started?.let {
                    // Each close is wrapped separately, so a failing close neither skips the other
                    // nor replaces an exception already being handled.
                    runCatching { it.inputStream.close() }
                    runCatching { it.errorStream.close() }
                }
            }
        }

        /**
         * Returns three entries, each pairing a localized command string with a fixed English
         * usage note.
         */
        fun getAdbCommandExamples(context: Context): List<BulletinContent> {
            return listOf(
                BulletinContent(
                    context.getString(R.string.adb_command_for_a14_pc),
                    "Using PC with ADB. Change file path to corresponding"
                ),
                BulletinContent(
                    context.getString(R.string.adb_command_for_a14_ladb),
                    "Using LADB or Brevent apps or the like. Change file path to corresponding"
                ),
                BulletinContent(
                    context.getString(R.string.adb_command_for_a14_ladb_2),
                    "'su -c' is required in some cases using LADB or Brevent. Change file path to corresponding"
                )
            )
        }

        fun newArgumentHighlightFragment(
            argRequirementToHighlight: Int
        ) = RequirementsFragment().apply {
            // Later readers of the fragment's arguments have to use this exact key to get the
            // value back.
            arguments = bundleOf(
                Pair("argRequirementToHighlight", argRequirementToHighlight)
            )
        }

        fun createSettingDetailsIntent(
            packageContext: Context,
            setting: Setting?,
            table: Tables,
            clickSource: String
        ): Intent {
            // The setting may be null; readers must use these exact extra keys to get the values
            // back.
            return Intent(packageContext, SettingDetailsActivity::class.java)
                .putExtra("extra_setting", setting)
                .putExtra("extra_table", table)
                .putExtra("extra_click_source", clickSource)
        }


        /**
         * Applies shared element transitions to the given Activity if the shared element transition
         * setup data is present in the activity's intent.
         *
         * @param activity The Activity to apply the transitions.
         * @param view The view for shared element transition setup (typically, a LinearLayout).
         * @param endColor The end color for the transition.
         * @param endCornerRadius The end corner radius for the transition.
         */
        @JvmStatic
        fun applySharedElementTransition(
            activity: Activity,
            view: LinearLayout,
            endColor: Int,
            endCornerRadius: Int
        ) {
            val intent = activity.intent
            // Both extras must be present; if either is missing no transition is set and the
            // window keeps its defaults, so the 0 defaults below are never used.
            if (intent != null && intent.hasExtra("EXTRA_SHARED_ELEMENT_START_COLOR") && intent.hasExtra("EXTRA_SHARED_ELEMENT_START_CORNER_RADIUS")) {
                val startColor = intent.getIntExtra("EXTRA_SHARED_ELEMENT_START_COLOR", 0)
                val startCornerRadius =
                    intent.getIntExtra("EXTRA_SHARED_ELEMENT_START_CORNER_RADIUS", 0)

                val enterTransition = ColorCornerTransition(
                    startColor,
                    endColor,
                    startCornerRadius,
                    endCornerRadius
                )
                // Swaps the start and end values so returning animates from this screen's look
                // back to the caller's color and radius.
                val returnTransition = ColorCornerTransition(
                    endColor,
                    startColor,
                    endCornerRadius,
                    startCornerRadius
                )

                enterTransition.addTarget(view)
                returnTransition.addTarget(view)

                // Both transitions target only the passed view; other shared elements are not
                // animated by them.
                activity.window.sharedElementEnterTransition = enterTransition
                activity.window.sharedElementReturnTransition = returnTransition
            }
        }
    }

    /**
     * Only options is checked; the executors are accepted and not kept, and the companion command
     * is left untouched.
     */
    constructor(options: ServiceOptions?, executor: Executor?, scheduledExecutorService: ScheduledExecutorService?) {
        if (options == null) {
            throw NullPointerException("null reference")
        }
    }

    /**
     * Takes its arguments without storing them, like the empty constructor below.
     */
    constructor(values: IntArray?, animator: ValueAnimator?)

    constructor()

    /**
     * Each request allocates a new bitmap, so nothing handed back through put is ever reused.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun put(bitmap: Bitmap) {
        // The bitmap is recycled at once, so the caller must not draw or read it after handing it
        // over.
        bitmap.recycle()
    }

    override fun onEvent(event: ServiceEvent) {}

    override fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {}

    override fun handleCorruption(ex: CorruptionException): Any {
        // Rethrows the same exception, so callers see the corruption instead of a replacement
        // value.
        throw ex
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        // Identical to get: a newly allocated bitmap is returned on every call.
        return Bitmap.createBitmap(width, height, config)
    }

    override fun trimMemory(level: Int) {}

    override fun clearMemory() {}

    fun release() {}

    // Glide's BitmapPoolAdapter keeps nothing, so its size is 0 and a multiplier changes nothing.
    override fun getMaxSize(): Long = 0

    override fun setSizeMultiplier(sizeMultiplier: Float) {}

    fun addEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
        // Draws one straight line to (length, 0); center and interpolation are ignored, so the
        // edge stays flat.
        shapePath.lineTo(length, 0.0f)
    }

    fun setMaxElevation(cardViewDelegate: CardDelegate, maxElevation: Float) {
        val background = cardViewDelegate.cardBackground as RoundRectDrawable
        val useCompatPadding = (cardViewDelegate.cardView as CardView).useCompatPadding
        val preventCornerOverlap = cardViewDelegate.getPreventCornerOverlap()
        // The drawable is updated only when one of the three values changed, avoiding needless
        // bounds recalculation and redraws.
        if (maxElevation != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = maxElevation
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Shadow padding is zeroed when compat padding is off and otherwise recomputed from the
        // drawable.
        if (!(cardViewDelegate.cardView as CardView).useCompatPadding) {
            cardViewDelegate.setShadowPadding(0, 0, 0, 0)
        } else {
            val drawable = cardViewDelegate.cardBackground as RoundRectDrawable
            // Read back from the drawable after the update above, so these reflect the
            // maxElevation just applied.
            val elevation = drawable.padding
            val radius = drawable.radius
            // Each padding is rounded up to whole pixels; a computed 3.2 becomes 4, so the shadow
            // is never clipped by a fractional shortfall.
            val horizontalPadding = ceil(
                CardShadowPadding.calculateHorizontalPadding(elevation, radius, cardViewDelegate.getPreventCornerOverlap())
            ).toInt()
            val verticalPadding = ceil(
                CardShadowPadding.calculateVerticalPadding(elevation, radius, cardViewDelegate.getPreventCornerOverlap())
            ).toInt()
            cardViewDelegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

}
