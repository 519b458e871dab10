package locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.util.SCLocaleUtil;

import java.util.Locale;

import model.SCCountry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The choice a first start makes (SCCheckSupportedCountriesState, SCGetDefaultCountryState,
 * SCSetDefaultLanguageState): the country and language the app's resource arrays offer, read by
 * SCLocaleUtil.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStartLocaleTest {

    /** Koin is global to the process, and Robolectric creates the application anew for each test. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void firstStartPicksTheOfferedCountryAndTheDeviceLanguageOrTheCountrysFirst() {
        Application application = RuntimeEnvironment.getApplication();
        SCLocaleUtil localeUtil = new SCLocaleUtil(application, new SCResourcesRepository(application));

        // One country on offer: the first start takes it without a location lookup.
        assertEquals(1, localeUtil.getCountries().size());
        SCCountry country = localeUtil.getDefaultCountry();
        assertEquals("de", country.getCode());
        assertEquals("de_DE", localeUtil.getCountryByCode("de").getMainLocale());
        assertTrue(localeUtil.isSupportedCountry("de"));

        Locale.setDefault(Locale.UK);
        assertEquals("en", localeUtil.getLanguageForCountry(country.getCode()).getCode());
        Locale.setDefault(Locale.FRANCE);
        assertEquals("de", localeUtil.getLanguageForCountry(country.getCode()).getCode());
        assertEquals("en", localeUtil.getMatchingLanguage(country.getCode()).getCode());
    }
}
