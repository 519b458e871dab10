package usecase

import app.network.url.Url
import app.network.url.UrlRequest
import com.stepstone.profile.profile.repository.networking.ProfileNetworkingRepository
import javax.inject.Inject

/**
 * Builds the request for the logged-in user's profile web page.
 */
class KmpProfileWebViewUseCase @Inject internal constructor(
    private val networkRepository: ProfileNetworkingRepository,
) {
    suspend fun loadData(): UrlRequest = UrlRequest(Url(networkRepository.buildProfileUrl().uri.toString()))
}
