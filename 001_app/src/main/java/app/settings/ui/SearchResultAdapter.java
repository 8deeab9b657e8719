/*
 * Shows search results as rows of a setting's key and value. In each, the first case-insensitive
 * match of the query is coloured with the theme's colorPrimary. A click sends the row's result,
 * through ClickHandler kind 0, to the handler given to the constructor. DIFF_CALLBACK is a shared
 * kind 0 DiffCallback, and sectionLabelAt and computePosition implement the ScrollSectionProvider
 * base class.
 */
package app.settings.ui;

import android.text.Spanned;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.settings.database.editor.R;

import app.editor.async.SearchResultHandler;

import app.bulletin.ScrollSectionProvider;

import checks.Checks;

import app.databinding.TableItemBinding;
import app.databinding.TableItemBindingBase;

import kotlin.jvm.functions.Function1;

import com.gardelia.settings.database.editor.data.model.SearchResult;

import app.settings.AppUtils;

import text.TextSearch;
import app.ui.touch.ItemViewHolder;


public final class SearchResultAdapter extends ScrollSectionProvider {
  public static final DiffCallback DIFF_CALLBACK;
  /**
   * Invoked with the clicked SearchResult; the constructor stores its SearchResultHandler here, so
   * that handler receives row clicks.
   */
  public final Function1 onItemClick;

  static {
    DIFF_CALLBACK = new DiffCallback(0, 0);
  }

  public SearchResultAdapter(SearchResultHandler handler) {
    super(DIFF_CALLBACK);
    this.onItemClick = handler;
  }

  @Override
  public final void onBindViewHolder(ItemViewHolder viewHolder, int position) {
    SearchResultViewHolder holder = (SearchResultViewHolder)viewHolder;
    SearchResult searchResult = (SearchResult)getItem(position);
    Checks.checkNotNullExpressionValue(searchResult, "searchResult");
    TableItemBinding itemBinding = (TableItemBinding)holder.binding;
    itemBinding.tableItem = searchResult;
    synchronized(itemBinding){
      itemBinding.mDirtyFlags |= 1;
    }
    itemBinding.notifyPropertyChanged(4);
    itemBinding.requestRebind();
    String key = searchResult.setting.getKey();
    SpannableString keyText = new SpannableString(key);
    String value = searchResult.setting.getValue();
    SpannableString valueText = new SpannableString(value);
    Context context = holder.binding.getRoot().getContext();
    Checks.checkNotNullExpressionValue(context, "binding.root.context");
    int highlightColor = AppUtils.getThemeColor(context, R.attr.colorPrimary);
    ForegroundColorSpan span = new ForegroundColorSpan(highlightColor);
    // Case-insensitive search for the query from the start of the text.
    int keyIndex = TextSearch.indexOf(keyText, searchResult.query, 0, true, 2);
    int valueIndex = TextSearch.indexOf(valueText, searchResult.query, 0, true, 2);
    // Only the first match is coloured, from the match index to that index plus the query length.
    // For example, key screen_brightness with query BRIGHT gives 7 to 13, while -1 (no match)
    // leaves the text plain.
    if (keyIndex != -1) {
      keyText.setSpan(span, keyIndex, searchResult.query.length() + keyIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    if (valueIndex != -1) {
      valueText.setSpan(span, valueIndex, searchResult.query.length() + valueIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    TableItemBindingBase binding = holder.binding;
    // The holder keeps the adapter that created it in onCreateViewHolder, so the click reaches
    // this adapter's onItemClick.
    SearchResultAdapter adapter = holder.adapter;
    binding.keyView.setText(keyText);
    binding.valueView.setText(valueText);
    binding.getRoot().setOnClickListener(new ClickHandler(0, adapter, searchResult));
    binding.executePendingBindings();
  }

  @Override
  public final ItemViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
    Checks.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    int rootIndex = TableItemBindingBase.ROOT_INDEX;
    TableItemBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_search_result, parent, false);
    Checks.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new SearchResultViewHolder(this, binding);
  }

  @Override
  public final String sectionLabelAt(int position) {
    // Every position gets the same label.
    return "";
  }

  @Override
  public final void computePosition(float fraction, int[] outPosition) {
    if (outPosition != null) {
      // Maps a scroll fraction to an item index by truncation: for example, 50 items at 0.37 gives
      // 18. With a null array nothing is written.
      outPosition[0] = (int)(getItemCount() * fraction);
    }
  }
}
