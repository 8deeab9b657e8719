/*
 * Abstract data-binding base for the setting details sheet that keeps final references to eleven
 * views handed in by a subclass. The constructor stores each view under its own name, and stores
 * seven of them again under a second name, so both names point at the same object. It reserves
 * three observable local-field slots and passes no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.gardelia.settings.database.editor.view.ui.BottomSheet;

public abstract class SettingDetailsBaseBinding2 extends ViewDataBinding {
	
	public final BottomSheet bottomSheet;
	
	public final Button saveButton;
	
	public final MaterialTextView titleView;
	
	public final LinearLayout actionsLayout;
	
	public final MaterialButton primaryButton;
	
	public final FrameLayout detailsContainer;
	
	public final ConstraintLayout valueLayout;
	
	public final MaterialTextView descriptionView;
	
	public final AppCompatAutoCompleteTextView typeDropdown;
	
	public final LinearLayout paramContainer;
	
	public final LinearLayout helpContainer;
	
	// The names BottomSheetBinding gives the views above.
	public final Button primaryMessage;
	
	public final MaterialTextView paramDescription;
	
	public final MaterialButton btConfirm;
	
	public final ConstraintLayout inputLayout;
	
	public final MaterialTextView subtitleView;
	
	public final AppCompatAutoCompleteTextView input;
	
	public final LinearLayout action;
	
	public SettingDetailsBaseBinding2(View root, BottomSheet bottomSheet, Button saveButton, MaterialTextView titleView, LinearLayout actionsLayout, MaterialButton primaryButton, FrameLayout detailsContainer, ConstraintLayout valueLayout, MaterialTextView descriptionView, AppCompatAutoCompleteTextView typeDropdown, LinearLayout paramContainer, LinearLayout helpContainer) {
		// Three slots are reserved for observables that a subclass registers by index.
		super(null, root, 3);
		this.bottomSheet = bottomSheet;
		this.saveButton = saveButton;
		this.titleView = titleView;
		this.actionsLayout = actionsLayout;
		this.primaryButton = primaryButton;
		this.detailsContainer = detailsContainer;
		this.valueLayout = valueLayout;
		this.descriptionView = descriptionView;
		this.typeDropdown = typeDropdown;
		this.paramContainer = paramContainer;
		this.helpContainer = helpContainer;
		// These aliases copy the references just stored, and all fields are final, so the two
		// names of a view can never diverge. bottomSheet, actionsLayout, detailsContainer and
		// helpContainer get no second name.
		this.primaryMessage = saveButton;
		this.paramDescription = titleView;
		this.btConfirm = primaryButton;
		this.inputLayout = valueLayout;
		this.subtitleView = descriptionView;
		this.input = typeDropdown;
		this.action = paramContainer;
	}
}
