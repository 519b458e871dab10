package pushrepository

import alertmodel.AlertModel

/**
 * The push alerts kept on the device.
 */
interface LocalRepository {
    suspend fun getPushNotifications(): List<AlertModel>

    suspend fun deletePushNotification(id: String)
}
