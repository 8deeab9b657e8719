/*
 * Collects three flows for SearchActivity, with the action code fixed at construction choosing
 * which: 0 takes delete results and offers an undo bulletin, 1 takes a Boolean and shows a
 * permission error bulletin, and any other code takes a SearchUiState to refresh the empty-state
 * text and the results list. emit always returns Unit and never suspends.
 */
package app.editor.async;

import android.graphics.Typeface;
import android.text.Spanned;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.bulletin.AvdButtonBulletin;
import app.bulletin.Bulletin;
import app.jobs.DeleteSuccess;
import app.jobs.DeleteResult;
import app.jobs.SearchUiState;
import app.settings.AppUtils;
import app.ui.touch.BaseContentAdapter;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.ui.SearchActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Arrays;

public final class SearchEventHandler implements FlowCollector {
    public final int action;
    public final SearchActivity activity;

    public SearchEventHandler(SearchActivity searchActivity, int i) {
        this.action = i;
        this.activity = searchActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object emit;
        Unit unitValue = Unit.INSTANCE;
        int i = this.action;
        SearchActivity searchActivity = this.activity;
        switch (i) {
            case 0:
                DeleteResult event = (DeleteResult) value;
                // Only DeleteSuccess events show the bulletin; any other DeleteResult is ignored
                // and emit still returns Unit.
                if (event instanceof DeleteSuccess) {
                    final CoordinatorLayout coordinatorLayout = searchActivity.getBinding().coordinator;
                    Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.container");
                    // The lambda keeps the deleted setting and its table from this event, so undo
                    // writes that exact setting back to the same table through saveSetting2, even
                    // after later deletes.
                    Runnable undoAction = () -> searchActivity.getViewModel().saveSetting2(((DeleteSuccess) event).setting, ((DeleteSuccess) event).table);
                    Context context = coordinatorLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "containerLayout.context");
                    AvdButtonBulletin avdButtonBulletin = new AvdButtonBulletin(context);
                    avdButtonBulletin.setAnimation(R.drawable.avd_count_down);
                    Context context2 = coordinatorLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "containerLayout.context");
                    avdButtonBulletin.setAVDColorFilter(AppUtils.getThemeColor(context2, R.attr.colorOnTertiary));
                    avdButtonBulletin.setText(R.string.delete_confirmation);
                    avdButtonBulletin.setActionText(R.string.undo);
                    avdButtonBulletin.setAction(undoAction);
                    avdButtonBulletin.setOnDismissAction(null);
                    // The bulletin gets a 5000 ms duration and a 32 dp offset converted to pixels.
                    new Bulletin(coordinatorLayout, avdButtonBulletin, 5000L).show(AppUtils.dpToPxSystem(32), false);
                }
                emit = unitValue;
                break;
            case 1:
                // A false value shows nothing, so the bulletin only appears when the flow reports
                // true.
                if (((Boolean) value).booleanValue()) {
                    final CoordinatorLayout coordinatorLayout2 = searchActivity.getBinding().coordinator;
                    Intrinsics.checkNotNullExpressionValue(coordinatorLayout2, "binding.container");
                    // Help sets result 9784 with no data Intent before finishing;
                    // SettingsFragment's result handler then finds no extra and falls back to -1
                    // for the highlighted requirement.
                    Runnable actionRunnable = () -> { searchActivity.setResult(9784); searchActivity.superFinish(); };
                    Context context3 = coordinatorLayout2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "containerLayout.context");
                    AvdButtonBulletin avdButtonBulletin2 = new AvdButtonBulletin(context3);
                    avdButtonBulletin2.setAnimation(R.drawable.ic_error);
                    Context context4 = coordinatorLayout2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "containerLayout.context");
                    avdButtonBulletin2.setAVDColorFilter(AppUtils.getThemeColor(context4, R.attr.colorOnTertiary));
                    avdButtonBulletin2.setText(R.string.error_permission_not_satisfied);
                    avdButtonBulletin2.setActionText(R.string.help);
                    avdButtonBulletin2.setAction(actionRunnable);
                    avdButtonBulletin2.setOnDismissAction(null);
                    // Passes -1 as the duration instead of a fixed time, unlike the delete
                    // bulletin.
                    new Bulletin(coordinatorLayout2, avdButtonBulletin2, -1L).show(AppUtils.dpToPxSystem(32), false);
                }
                emit = unitValue;
                break;
            default:
                SearchUiState searchUiState = (SearchUiState) value;

                // 1 Should we update the title view?
                if (searchUiState.noResults) {
                    // Update the title text
                    String string = searchActivity.getString(R.string.no_search_results);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_search_results)");
                    // The query is the single format argument, inserted into the localized
                    // no-results string.
                    String string2 = String.format(string, Arrays.copyOf(new Object[]{searchUiState.query}, 1));
                    Intrinsics.checkNotNullExpressionValue(string2, "format(format, *args)");
                    SpannableString input = SpannableString.valueOf(string2);

                    // Get the index of the first occurrence of the character '“'
                    int firstDoubleQuoteIndex = fc.i_2.J1(input, '“');

                    // The span ends before the last character
                    int lastDoubleQuoteIndex = input.length() - 1;

                    // Apply the StyleSpan to the text between the indices
                    input.setSpan(new StyleSpan(Typeface.ITALIC), firstDoubleQuoteIndex + 1, lastDoubleQuoteIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    searchActivity.getBinding().emptyText.setText(input);
                }

                // 2 Update the current results
                BaseContentAdapter searchAdapter = searchActivity.searchAdapter;
                if (searchAdapter != null) {
                    searchAdapter.submitList(searchUiState.searchResults);
                    emit = unitValue;
                    break;
                } else {
                    // Reached when the adapter was never assigned; the exception ends emit before
                    // Unit is returned.
                    Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                    throw null;
                }
        }

        return emit;
    }
}
