/*
 * Three constants: collapse, expand, or idle; callers choose among them.
 */
package animation

enum class ExpandState {
    COLLAPSE,
    EXPAND,
    IDLE
}
