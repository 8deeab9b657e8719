/*
 * A fragment whose view comes from an inflated binding: it wires a toolbar menu, a drag-dismiss
 * listener and seven click listeners, and starts two collectors. One collector runs in the view's
 * lifecycle scope and the other in the fragment's own scope while it is at least started.
 * onCreateView must run before onViewCreated, because the insets listener reads the binding set
 * there.
 */
package app.editor.async

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.databinding.OnBoardingBaseBinding2 as FragmentPreferenceBinding
import app.settings.RemoteConfigHolder
import app.settings.editor.SettingsRepository
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import com.gardelia.settings.database.editor.view.viewmodel.PreferenceDialogViewModel
import kotlinx.coroutines.launch
import listeners.MenuActionListener
import androidx.core.view.WindowInsetsCompat
import app.editor.async.BaseHiltFragment as BaseFragment
import app.editor.async.FragmentHolder as DragDismissListener
import java.util.ArrayList

class PreferenceFragment : BaseFragment(0) {

    lateinit var binding: FragmentPreferenceBinding
    lateinit var dialogHelper: SettingsRepository
    lateinit var adapter: RemoteConfigHolder
    /**
     * This field holds the Lazy itself, not a delegate, so callers read value; the view model is
     * built on first access and is scoped to this fragment.
     */
    @JvmField val preferenceViewModel = viewModels<PreferenceDialogViewModel>()
    /**
     * Shared with the host activity, so other fragments of that activity see the same instance.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = TransitionInflater.from(requireContext())
        // Set in onCreate, before the fragment is added, so it is used when the fragment enters.
        val transition = inflater.inflateTransition(R.transition.slide_end)
        enterTransition = transition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container.
        binding = FragmentPreferenceBinding.inflate(inflater, container, false)
        binding.toolbar.inflateMenu(R.menu.menu_preference)
        binding.toolbar.setOnMenuItemClickListener(MenuActionListener(this, 21))
        val listener = DragDismissListener(0, this)
        // The listener list of the drag-dismiss layout is created on first use
        val dragDismissLayout = binding.dragDismissLayout
        if (dragDismissLayout.listeners == null) {
            dragDismissLayout.listeners = ArrayList<Any>()
        }
        dragDismissLayout.listeners.add(listener)
        binding.toolbar.getChildAt(0).setBackgroundResource(R.drawable.ripple_effect)
        // The navigation button and the six layouts below each get their own ActionClickListener2
        // bound to this fragment, with the indexes 0 to 6.
        binding.toolbar.setNavigationOnClickListener(ActionClickListener2(this, 0))
        // This runs in the view's scope, so it is cancelled when this view is destroyed, and a
        // new collector starts each time onCreateView runs.
        viewLifecycleOwner.lifecycleScope.launch {
            PreferenceCollectJob(this@PreferenceFragment).collect()
        }
        binding.rootLayout.setOnClickListener(ActionClickListener2(this, 1))
        binding.requirementsLayout.setOnClickListener(ActionClickListener2(this, 2))
        binding.detailsLayout.setOnClickListener(ActionClickListener2(this, 3))
        // This uses the fragment's scope, not the view's, so it lives until the fragment is
        // destroyed. whenStarted runs the block only while the lifecycle is at least STARTED and
        // pauses it below that state. Each onCreateView call launches one more of these.
        lifecycleScope.launch {
            lifecycle.whenStarted {
                PreferencesObserver(this@PreferenceFragment).collect()
            }
        }
        binding.footerLayout.setOnClickListener(ActionClickListener2(this, 4))
        binding.settingsLayout.setOnClickListener(ActionClickListener2(this, 5))
        binding.contentLayout.setOnClickListener(ActionClickListener2(this, 6))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pushes the drag-dismiss layout below the status bar. With a status bar inset of 63 px,
        // topMargin becomes 63 and is set again each time the insets change.
        ViewCompat.setOnApplyWindowInsetsListener(binding.dragDismissLayout) { v, insets ->
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.layoutParams = layoutParams
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
