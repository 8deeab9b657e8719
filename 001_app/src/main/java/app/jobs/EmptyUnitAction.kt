/*
 * No-op action; ZERO and ONE behave alike, as index is unused.
 */
package app.jobs

internal class EmptyUnitAction(
  index: Int,
) : () -> Unit {

  companion object {

    val ZERO = EmptyUnitAction(0)

    @JvmField
    val ONE = EmptyUnitAction(1)

  }

  override fun invoke() = Unit

}
