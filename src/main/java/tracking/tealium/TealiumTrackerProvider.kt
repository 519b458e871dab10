package tracking.tealium

import android.app.Application
import app.headers.HeaderProvider
import tealium.TealiumSourceHolder
import tealium.TealiumSourceProvider
import tealium.TealiumSourceProviderImpl
import tealium3.ContextDataProvider
import tealium3.TealiumEnvironment
import tealium3.TealiumConfigData

class TealiumTrackerProvider(
	private val commonDataProvider: HeaderProvider,
	private val tealiumDataProvider: ContextDataProvider,
	private val application: Application
) : TealiumSourceHolder {

	/**
	 * Builds a new provider on every call, with nothing cached. The config is fixed to
	 * TealiumEnvironment.PROD, and its last argument is null.
	 */
	override fun get(): TealiumSourceProvider {
		return TealiumSourceProviderImpl(
			TealiumConfigData(
				"examplecorp",
				"poc-examplecorp-mobile-apps",
				TealiumEnvironment.PROD,
				null
			),
			commonDataProvider,
			tealiumDataProvider,
			application
		)
	}
}
