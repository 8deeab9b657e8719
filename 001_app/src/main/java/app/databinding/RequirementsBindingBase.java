/*
 * Declares the views and the view-model variable of the requirements layout, and creates the
 * concrete RequirementsBinding for it. inflate builds the view tree and hands it to
 * RequirementsBinding, whose constructor fills these fields. The view model is then supplied
 * through setViewModel, which goes through setVariable so the subclass marks it dirty and rebinds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.ui.ElasticDragDismissFrameLayout;
import com.gardelia.settings.database.editor.view.viewmodel.RequirementsViewModel;
import com.gardelia.settings.database.editor.view.widget.RequirementCard;

public abstract class RequirementsBindingBase extends ViewDataBinding {
    public static final int RESERVED_FLAG;

    public final RequirementCard cardPrimary;
    public final RequirementCard cardProviderStatus;
    public final RequirementCard cardSecondary;
    public final RequirementCard cardSecurityCheck;
    public final RequirementCard cardWriteSecure;
    public final ElasticDragDismissFrameLayout root;
    /** The fragment's and the drag-dismiss layout's name for root. */
    public final ElasticDragDismissFrameLayout dragDismissLayout;
    public final NestedScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Written by setVariable in the subclass. Assigning it directly records no dirty bit, so the
     * cards would not be refreshed.
     */
    public RequirementsViewModel universalViewModel;

    static {
        RESERVED_FLAG = 0;
    }

    public RequirementsBindingBase(View view, ElasticDragDismissFrameLayout elasticDragDismissFrameLayout, RequirementCard requirementCard,
                                   RequirementCard requirementCard2, RequirementCard requirementCard3, RequirementCard requirementCard4,
                                   RequirementCard requirementCard5, NestedScrollView nestedScrollView, androidx.appcompat.widget.Toolbar toolbar) {
        // 9 is the number of local field ids, one for each LiveData the subclass registers (ids 0
        // to 8).
        super(null, view, 9);
        this.root = elasticDragDismissFrameLayout;
        this.dragDismissLayout = elasticDragDismissFrameLayout;
        this.cardSecurityCheck = requirementCard;
        this.cardPrimary = requirementCard2;
        this.cardSecondary = requirementCard3;
        this.cardWriteSecure = requirementCard4;
        this.cardProviderStatus = requirementCard5;
        this.scrollView = nestedScrollView;
        this.toolbar = toolbar;
    }

    public static RequirementsBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that parent only supplies layout params, then adds
        // the view itself when asked. With attachToParent true, parent must not be null.
        View view = inflater.inflate(R.layout.fragment_requirments, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Returns the concrete binding, whose constructor schedules the first rebind.
        return new RequirementsBinding(view);
    }

    /** The fragment's name for universalViewModel: setting it rebinds every card. */
    public RequirementsViewModel getViewModel() {
        return this.universalViewModel;
    }

    public void setViewModel(RequirementsViewModel viewModel) {
        // Routing through the BR id, instead of writing the field, sets the 0x200 bit and requests
        // a rebind.
        setVariable(com.gardelia.settings.database.editor.BR.universalViewModel, viewModel);
    }
}
