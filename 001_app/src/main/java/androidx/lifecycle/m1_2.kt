/*
 * Lazily fetches a view model of class a. The first read builds a ModelProvider from store b,
 * factory c and extras d, asks it for a's Java class and caches the result in e. Later reads and
 * isInitialized() use that cached value.
 */
package androidx.lifecycle

import core.ModelProvider
import extras.ViewModelExtras
import kotlin.reflect.KClass

class m1_2<VM : l1_2>(
    val a: KClass<VM>,
    val b: () -> t1_2,
    val c: () -> q1_2,
    val d: () -> ViewModelExtras
) : Lazy<VM> {
    var e: VM? = null

    override val value: VM
        get() {
            val viewModel = e
            if (viewModel == null) {
                val factory = c()
                val store = b()
                val provider = ModelProvider(store, factory, d())
                val java = a.java
                val candidate = provider.get(java)
                e = candidate
                return candidate
            }
            return viewModel
        }

    override fun isInitialized(): Boolean = e != null
}
