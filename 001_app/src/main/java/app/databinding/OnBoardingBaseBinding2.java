/*
 * Abstract data-binding base that keeps final references to eleven views of the preference screen.
 * A subclass finds the views and passes them to the constructor, which stores each under its own
 * field. inflate builds a binding from the fragment_preference layout using the library's default
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gardelia.settings.database.editor.view.ui.ElasticDragDismissFrameLayout;

public abstract class OnBoardingBaseBinding2 extends ViewDataBinding {
	
	public final ConstraintLayout detectedLayout;
	
	public final ConstraintLayout requirementsLayout;
	
	public final ElasticDragDismissFrameLayout dragDismissLayout;
	
	public final ConstraintLayout detailsLayout;
	
	public final ConstraintLayout settingsLayout;
	
	public final TextView titleView;
	
	public final ConstraintLayout contentLayout;
	
	public final ConstraintLayout footerLayout;
	
	public final TextView subtitleView;
	
	public final Toolbar toolbar;
	
	public final ConstraintLayout rootLayout;
	
	public static final int bindingVersion;
	
	static {
		bindingVersion = 0;
	}
	
	public OnBoardingBaseBinding2(View root, ConstraintLayout detectedLayout, ConstraintLayout requirementsLayout, ElasticDragDismissFrameLayout dragDismissLayout, ConstraintLayout detailsLayout, ConstraintLayout settingsLayout, TextView titleView, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView subtitleView, Toolbar toolbar, ConstraintLayout rootLayout) {
		// The third argument is the number of observable local-field slots. With 0 this binding
		// has no slots for registering observables, and it is given no binding component.
		super(null, root, 0);
		this.detectedLayout = detectedLayout;
		this.requirementsLayout = requirementsLayout;
		this.dragDismissLayout = dragDismissLayout;
		this.detailsLayout = detailsLayout;
		this.settingsLayout = settingsLayout;
		this.titleView = titleView;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.subtitleView = subtitleView;
		this.toolbar = toolbar;
		this.rootLayout = rootLayout;
	}

	public static OnBoardingBaseBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		// This method only chooses the layout and the default component. The concrete binding
		// returned for fragment_preference comes from the library's layout mapping and is used
		// here as this abstract type.
		return ViewDataBinding.inflateInternal(inflater, com.gardelia.settings.database.editor.R.layout.fragment_preference, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
