/*
 * Single-value enum whose only constant is PULSE.
 */
package pulse

enum class PulseMode {
    PULSE
}
