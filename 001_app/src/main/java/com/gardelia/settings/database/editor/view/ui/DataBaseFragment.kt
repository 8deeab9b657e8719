/*
 * Shows one pager page per table name in TableConstants.tableNames, with a tab strip above it, and
 * tells the activity-wide MainViewModel which table is on screen. onCreateView builds the adapter
 * and pager and registers the page callback. onViewCreated then attaches the TabLayoutMediator,
 * which needs the pager's adapter set first. On each page selection, the matching
 * TableConstants.tables entry becomes selectedTable and the tab at that position gets its custom
 * label.
 */
package com.gardelia.settings.database.editor.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import app.databinding.FragmentDataBaseBinding
import app.editor.async.TableConstants
import com.gardelia.settings.database.editor.utils.Tables
import app.settings.ui.StateAdapter as CustomVariablePagerAdapter
import app.settings.ui.CustomVariableTransformer

class DataBaseFragment : Fragment(R.layout.fragment_data_base) {

    private lateinit var binding: FragmentDataBaseBinding
    private lateinit var pagerAdapter: CustomVariablePagerAdapter
    /**
     * Scoped to the activity, so the activity and its other fragments read the same selectedTable.
     */
    private val viewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDataBaseBinding.inflate(inflater, container, false)
        pagerAdapter = CustomVariablePagerAdapter(this)
        pagerAdapter.submitList(TableConstants.tableNames)
        binding.pager.adapter = pagerAdapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The FAB, the swipe and the add result act on the table shown (selectedTable).
                viewModel.selectedTable.value = TableConstants.tables[position] as Tables
                updateTabContent(position)
            }
        })
        binding.pager.setPageTransformer(CustomVariableTransformer())
        // With swiping off, pages change only through tab taps, which the mediator turns into page
        // changes.
        binding.pager.isUserInputEnabled = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val strategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = TableConstants.tableNames[position]
        }

        TabLayoutMediator(binding.tabs, binding.pager, strategy).attach()
    }

    private fun updateTabContent(position: Int) {
        val tab = binding.tabs.getTabAt(position)
        // The custom view is inflated once per tab and then reused, so later calls only reset its
        // text.
        if (tab?.customView == null) {
            tab?.setCustomView(R.layout.tab_item_tab)
        }

        // A position with no tab ends the call here.
        val view = tab?.customView ?: return
        val textView: TextView = view.findViewById(R.id.tab_name)!!

        val tabName = TableConstants.tableNames[position]
        textView.text = tabName
    }

}
