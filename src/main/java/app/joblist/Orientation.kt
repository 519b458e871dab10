/*
 * Three orientation angles, each tied to a fixed index from 0 to 2.
 */
package app.joblist

enum class Orientation(val orientationIndex: Int) {
    AZIMUTH(0),
    PITCH(1),
    ROLL(2)
}
