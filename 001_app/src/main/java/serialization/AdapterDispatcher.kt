/*
 * Collects several callback interfaces in one class, where the kind given at construction picks
 * the behaviour inside each override. c reads one JSON value: kinds 3 to 5 fill a builder from
 * known object keys and finish it, and the other kinds delegate to c_2 helpers. o moves a view's
 * top or bottom margin to an inset value, apply turns a g2_2 into UTF-8 bytes through c_2.a.s, and
 * then returns a completed Task. A kind that an override does not list falls to its else branch.
 */
package serialization

import android.util.Base64
import android.util.JsonReader
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.a0_2
import com.google.firebase.storage.t_2
import j0.f_2
import m0.d2_2
import m0.v_2
import o3.d_2
import s7.g2_2
import s7.r0_2
import serialization.b_2
import serialization.c_2
import java.nio.charset.Charset

// Each instance plays one callback role, selected by kind.
class AdapterDispatcher(val kind: Int) : b_2, d_2,
    SuccessContinuation<Any?, Any?>, a0_2, v_2, f_2 {
    /**
     * For every kind this throws: ClassCastException when target is non-null, NullPointerException
     * when it is null; state is never read.
     */
    override fun a(target: Any?, state: t_2?) {
        when (kind) {
            13 -> throw if (target != null) ClassCastException() else NullPointerException()
            else -> throw if (target != null) ClassCastException() else NullPointerException()
        }
    }

    override fun apply(input: Any?): Any {
        val value = input as g2_2?
        return c_2.a.s(value).toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Each branch must consume exactly one JSON value so the caller's reader stays aligned; kinds
     * 0 and 1 share c_2.b, and kind 6 and unlisted kinds share c_2.a.
     */
    override fun c(reader: JsonReader): Any? {
        when (kind) {
            0 -> return c_2.b(reader)
            1 -> return c_2.b(reader)
            2 -> return c_2.g(reader)
            // Keys may come in any order and unknown keys are skipped; a repeated key overwrites
            // the earlier value, and a missing key leaves that builder field unset before l()
            // runs.
            3 -> return run {
                val builder = e.c_2(29)
                reader.beginObject()
                while (reader.hasNext()) {
                    val s = reader.nextName()
                    when (s) {
                        "libraryName" -> builder.c =
                            reader.nextString() ?: throw NullPointerException("Null libraryName")
                        "arch" -> builder.b =
                            reader.nextString() ?: throw NullPointerException("Null arch")
                        "buildId" -> builder.d =
                            reader.nextString() ?: throw NullPointerException("Null buildId")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                builder.l()
            }

            // The "frames" value is read by c_2.d with a new AdapterDispatcher(6), whose c method
            // for kind 6 delegates to c_2.a.
            4 -> return run {
                val builder = r0_2(1)
                reader.beginObject()
                while (reader.hasNext()) {
                    val s = reader.nextName()
                    when (s) {
                        "frames" -> builder.d =
                            c_2.d(reader, AdapterDispatcher(6)) ?: throw NullPointerException(
                                "Null frames"
                            )

                        "name" -> builder.b =
                            reader.nextString() ?: throw NullPointerException("Null name")
                        "importance" -> builder.c = reader.nextInt()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                builder.f()
            }

            // "uuid" arrives as Base64 text, is decoded with flags 2, and its bytes become a
            // String in the g2_2.a charset; "size" and "baseAddress" are read as Long, so values
            // beyond the Int range are kept.
            5 -> return run {
                val builder = h.h_2(18)
                reader.beginObject()
                while (reader.hasNext()) {
                    val s = reader.nextName()
                    when (s) {
                        "name" -> builder.d =
                            reader.nextString() ?: throw NullPointerException("Null name")
                        "size" -> builder.c = reader.nextLong()
                        "uuid" -> builder.e = String(
                            Base64.decode(
                                reader.nextString(), 2
                            ), g2_2.a
                        )

                        "baseAddress" -> builder.b = reader.nextLong()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                builder.n()
            }

            6 -> return c_2.a(reader)
            else -> return c_2.a(reader)
        }
    }

    override fun e(): Boolean {
        return true
    }

    /**
     * windowInsets and view must be non-null and view must hold MarginLayoutParams, otherwise !!
     * or the cast throws. Kinds 15 and 17 set bottomMargin from the d field of insets.f(7); kinds
     * 16, 18, 20 and every unlisted kind set topMargin from the b field of insets.f(1). The same
     * windowInsets is returned as received.
     */
    override fun o(view: View?, windowInsets: d2_2?): d2_2? {
        val insets = windowInsets!!.a
        when (kind) {
            15 -> {
                val barInsets = insets.f(7)
                val layoutParams = view!!.getLayoutParams() as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = barInsets.d
                // Assigning the mutated params back with setLayoutParams makes the view request
                // layout, so the new margin takes effect.
                view.setLayoutParams(layoutParams)
                return windowInsets
            }

            16 -> {
                val barInsets = insets.f(1)
                val layoutParams = view!!.getLayoutParams() as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = barInsets.b
                view.setLayoutParams(layoutParams)
                return windowInsets
            }

            17 -> {
                val barInsets = insets.f(7)
                val layoutParams = view!!.getLayoutParams() as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = barInsets.d
                view.setLayoutParams(layoutParams)
                return windowInsets
            }

            18 -> {
                val barInsets = insets.f(1)
                val layoutParams = view!!.getLayoutParams() as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = barInsets.b
                view.setLayoutParams(layoutParams)
                return windowInsets
            }

            20 -> {
                val barInsets = insets.f(1)
                val layoutParams = view!!.getLayoutParams() as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = barInsets.b
                view.setLayoutParams(layoutParams)
                return windowInsets
            }

            else -> {
                val barInsets = insets.f(1)
                val layoutParams = view!!.getLayoutParams() as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = barInsets.b
                view.setLayoutParams(layoutParams)
                return windowInsets
            }
        }
    }

    /**
     * The result is only cast: to g9.h_2 for kind 10 and to g9.j_2 otherwise, so a value of
     * another type throws ClassCastException while null passes. Either way the returned Task is
     * already complete with null.
     */
    override fun then(result: Any?): Task<Any?> {
        when (kind) {
            10 -> {
                val ignored = result as g9.h_2?
                return Tasks.forResult<Any?>(null)
            }

            else -> {
                val ignored = result as g9.j_2?
                return Tasks.forResult<Any?>(null)
            }
        }
    }
}
