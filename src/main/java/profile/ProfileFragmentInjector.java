package profile;

import com.stepstone.feature.profile.presentation.fragment.HarmonisedProfileFragment;

/**
 * Injector that HiltProfileFragment casts its fragment component to.
 */
public interface ProfileFragmentInjector {
    void inject(HarmonisedProfileFragment harmonisedProfileFragment);
}
