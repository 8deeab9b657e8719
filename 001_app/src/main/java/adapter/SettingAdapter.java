package adapter;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;

import com.gardelia.settings.database.editor.BR;
import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.data.model.Setting;

import java.util.List;

import app.databinding.ItemSettingBinding2;
import app.settings.ui.DiffCallback;
import app.settings.ui.SettingClickListener;
import app.settings.ui.SettingViewHolder;
import app.settings.ui.TransientStateListener;

import kotlin.jvm.functions.Function2;

/**
 * The rows of one settings table (key and value). Rows are the same when their keys match
 * (DiffCallback kind 1). A tap hands the setting and its position to onSettingClick; a change with
 * a payload (ScrollToSettingTask, SettingScrollListener) flashes the row's background once.
 */
public final class SettingAdapter extends ListAdapter<Setting, SettingViewHolder> {
    public final Function2<Setting, Integer, kotlin.Unit> onSettingClick;

    public SettingAdapter(Function2<Setting, Integer, kotlin.Unit> onSettingClick) {
        super(new DiffCallback(1));
        this.onSettingClick = onSettingClick;
    }

    @NonNull
    @Override
    public SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSettingBinding2 binding = ItemSettingBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SettingViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingViewHolder holder, int position) {
        Setting setting = getItem(position);
        holder.binding.setVariable(BR.setting, setting);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new SettingClickListener(this, setting, position));
    }

    @Override
    public void onBindViewHolder(@NonNull SettingViewHolder holder, int position, @NonNull List<Object> payloads) {
        onBindViewHolder(holder, position);
        if (!payloads.isEmpty()) {
            highlight(holder);
        }
    }

    /** Fades the row from the highlight colour to clear; the row is kept from recycling meanwhile. */
    private static void highlight(SettingViewHolder holder) {
        int from = ContextCompat.getColor(holder.itemView.getContext(), R.color.highlight);
        ColorDrawable background = new ColorDrawable(from);
        holder.itemView.setBackground(background);
        ValueAnimator fade = ValueAnimator.ofArgb(from, Color.TRANSPARENT);
        fade.setDuration(1000L);
        fade.addUpdateListener(animation -> background.setColor((Integer) animation.getAnimatedValue()));
        fade.addListener(new TransientStateListener(holder, 1));
        fade.addListener(new TransientStateListener(holder, 0));
        fade.start();
    }
}
