package tracking

/**
 * Tracking counts list positions from 1, adapters from 0.
 */
object PositionMapper {

    fun toTrackingPosition(index: Int): Int = index + 1
}
