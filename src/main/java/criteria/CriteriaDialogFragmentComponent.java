package criteria;

import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment;

/**
 * Injector that BaseCriteriaDialogFragment casts its fragment component to.
 */
public interface CriteriaDialogFragmentComponent {
    void inject(SCCriteriaDialogFragment scCriteriaDialogFragment);
}
