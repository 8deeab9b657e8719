/*
 * Activity where the user types a description for one parameter key and sends it. The key and
 * table arrive as intent extras and go, unchecked, to the send button's ActionClickListener and
 * into the HTML message label. The window slides the details container up from the bottom and sets
 * a shared element transition using the surface color and the list-item corner radius. The send
 * button follows the text field, and the top sheet and dismiss icon each get a
 * DialogCloseClickListener.
 */
package com.gardelia.settings.database.editor.view.ui;


import a9.c_2;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.d_2;
import com.gardelia.settings.database.editor.R;

import app.databinding.BottomSheetSendBinding;

import app.settings.AnalyticsLogger;
import app.settings.AppUtils;


import app.editor.async.ActionClickListener;
import app.editor.async.BaseHiltActivity;
import app.editor.async.DialogCloseClickListener;

import insets.InsetsCallback;

import app.shell.ShellHelper;

import app.transitions.Slide;

public final class DescriptionDialogActivity extends BaseHiltActivity {

    public static final int DEFAULT_FLAGS = 0;

    public AnalyticsLogger viewModel;

    public BottomSheetSendBinding binding;

    public DescriptionDialogActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        d_2.E(getWindow(), false);

        binding = BottomSheetSendBinding.inflate(getLayoutInflater());
        c_2.H(binding, "inflate(layoutInflater)");
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // Either extra is null when the caller leaves it out; neither is checked before use.
        String keyId = intent.getStringExtra("extra_parameter_key");
        String tableId = intent.getStringExtra("extra_parameter_table");

        final Slide enterAnim = new Slide();
        enterAnim.setSlideEdge(Gravity.BOTTOM);
        // The slide targets only the details container, so the rest of the window does not move
        // with it.
        enterAnim.addTarget(binding.detailsContainer)
                .setInterpolator(AnimationUtils.loadInterpolator(this, android.R.interpolator.fast_out_slow_in))
                .setDuration(300);
        getWindow().setEnterTransition(enterAnim);

        ShellHelper.applySharedElementTransition(this,
                binding.detailsContainer,
                AppUtils.getThemeColor(this, R.attr.colorSurface),
                getResources().getDimensionPixelSize(R.dimen.background_item_list_corner_radius));

        ViewCompat.setOnApplyWindowInsetsListener(binding.detailsContainer, new InsetsCallback(17));
        ViewCompat.setOnApplyWindowInsetsListener(binding.topSheet, new InsetsCallback(18));

        // The top sheet and the dismiss icon share one listener class, told apart by its second
        // argument.
        binding.topSheet.setOnClickListener(new DialogCloseClickListener(this, 0));
        binding.iconDismiss.setOnClickListener(new DialogCloseClickListener(this, 1));
        binding.sendButton.setOnClickListener(new ActionClickListener(1, this, keyId, tableId));

        // Null text leaves the button as it was; empty text disables it, and any character enables
        // it.
        c_2.b(binding.descriptionField, text -> { if (text != null) binding.sendButton.setEnabled(text.length() > 0); return kotlin.Unit.INSTANCE; });


        String purpose = getString(R.string.description_dialog_purpose_label);
        c_2.H(purpose, "getString(R.string.descr…ion_dialog_purpose_label)");

        // The key fills the label's format argument; a null key is formatted by String.format as
        // the text null.
        String formattedMessage = String.format(purpose, keyId);
        c_2.H(formattedMessage, "format(format, *args)");
        // The formatted text is parsed as HTML, so tags in the label resource render as styling.
        Spanned finalMessage = Html.fromHtml(formattedMessage);
        binding.finalMessageLabel.setText(finalMessage);
    }
}
