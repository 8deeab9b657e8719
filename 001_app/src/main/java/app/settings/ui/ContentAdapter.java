/*
 * Shows one of two list shapes, chosen once by viewType. With 0 it shows SettingAction items as
 * chips with an icon and a click action. Any other value shows BulletinContent items as link
 * cards, where the link text and a copy icon each get a copy listener. The constructor picks the
 * DiffUtil callback from the same value: 1 uses ContentDiffCallback.ITEM_CALLBACK and every other
 * value uses SettingActionDiffCallback.INSTANCE. onCreateViewHolder and onBindViewHolder branch on
 * the field in the same way.
 */
package app.settings.ui;

import android.text.Spanned;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.widget.LinkTextView;

import app.databinding.ChipBinding;
import app.databinding.ChipBindingBase;
import app.databinding.LinkCardBindingBase;

import app.bulletin.ContentDiffCallback;
import app.bulletin.CopyBulletinHolder;
import app.bulletin.BulletinContent;
import app.bulletin.CopyClickListener;

import checks.Checks;

import compat.Drawables;

import app.settings.AppUtils;
import app.settings.ClickActionListener;
import app.settings.ClickableTextSpan;

import app.ui.touch.BaseContentAdapter;
import app.ui.touch.ItemViewHolder;

public final class ContentAdapter extends BaseContentAdapter {
  /**
   * Fixed per instance; the type argument RecyclerView passes to onCreateViewHolder is ignored in
   * favour of this field.
   */
  public final int viewType;

  public ContentAdapter(int viewType) {
    super(viewType != 1 ? SettingActionDiffCallback.INSTANCE :  ContentDiffCallback.ITEM_CALLBACK);
    this.viewType = viewType;
  }

  @Override
  public final void onBindViewHolder(ItemViewHolder viewHolder, int position) {
    Object item;
    switch(viewType) {
      case 0:
        SettingActionViewHolder actionHolder = (SettingActionViewHolder)viewHolder;
        item = getItem(position);
        Checks.checkNotNullExpressionValue(item, "getItem(position)");
        SettingAction settingAction = (SettingAction)item;
        ChipBinding chipBinding = (ChipBinding)actionHolder.binding;
        chipBinding.chipItem = settingAction;
        // The dirty flag is set while holding the binding's monitor; only then are the property
        // change and rebind request issued.
        synchronized (chipBinding) {
          chipBinding.mDirtyFlags |= 1;
        }

        chipBinding.notifyPropertyChanged(1);
        chipBinding.requestRebind();
        Chip chip = actionHolder.binding.chipView;
        chip.setChipIcon(Drawables.getDrawable(chip.getContext(), settingAction.icon));
        chip.setOnClickListener(new ClickActionListener(settingAction, 1));
        // Runs the pending binding now, so the chip shows this item's data within this bind call
        // rather than on a later frame.
        actionHolder.binding.executePendingBindings();
        return;

      default:
        CopyBulletinHolder contentHolder = (CopyBulletinHolder)viewHolder;
        item = getItem(position);
        Checks.checkNotNullExpressionValue(item, "getItem(position)");

        BulletinContent content = (BulletinContent)item;
        String link = content.link;
        SpannableString linkText = new SpannableString(link);
        // The clickable span covers the whole link, from 0 to its length; SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps it from growing over text inserted at either end.
        linkText.setSpan(new ClickableTextSpan(link), 0, linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        LinkCardBindingBase binding = contentHolder.binding;
        LinkTextView linkView = binding.linkView;
        Context linkContext = linkView.getContext();
        Checks.checkNotNullExpressionValue(linkContext, "context");
        int color = AppUtils.getThemeColor(linkContext, R.attr.colorSecondary);
        linkView.setRippleColor(AppUtils.withAlpha(color, 0.2F));
        linkView.setText(linkText);
        // The link text and the copy icon get separate CopyClickListener instances on the same
        // holder, told apart only by their second argument.
        linkView.setOnClickListener(new CopyClickListener(contentHolder, 0));
        ImageView iconView = binding.iconView;
        iconView.setImageResource(R.drawable.ic_content_copy);
        Context iconContext = iconView.getContext();
        Checks.checkNotNullExpressionValue(iconContext, "context");
        color = AppUtils.getThemeColor(iconContext, R.attr.colorOnSurfaceVariant);
        // The tint is read from the icon's theme at bind time, so the copy icon takes
        // colorOnSurfaceVariant of the current theme.
        iconView.setImageTintList(ColorStateList.valueOf(color));
        iconView.setOnClickListener(new CopyClickListener(contentHolder, 1));
        binding.contentView.setText(content.description);
    }
  }

  @Override
  public final ItemViewHolder onCreateViewHolder(RecyclerView parent, int type) {
    switch(viewType) {
      case 0:
        Checks.checkNotNullParameter(parent, "parent");
        LayoutInflater chipInflater = LayoutInflater.from(parent.getContext());
        int chipRootIndex = ChipBindingBase.ROOT_INDEX;
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        ChipBindingBase chipBinding = DataBindingUtil.inflate(chipInflater, R.layout.item_setting_action, parent, false);
        Checks.checkNotNullExpressionValue(chipBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new SettingActionViewHolder(chipBinding);
      default:
        Checks.checkNotNullParameter(parent, "parent");
        LayoutInflater contentInflater = LayoutInflater.from(parent.getContext());
        int contentRootIndex = LinkCardBindingBase.ROOT_INDEX;
        LinkCardBindingBase contentBinding = DataBindingUtil.inflate(contentInflater, R.layout.item_content, parent, false);
        Checks.checkNotNullExpressionValue(contentBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CopyBulletinHolder(contentBinding);
    }
  }
}
