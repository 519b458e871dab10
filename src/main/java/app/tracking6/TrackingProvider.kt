/*
 * Lists six tracking targets. Names are lowercase, so name() returns them exactly as written.
 */
package app.tracking6

enum class TrackingProvider {
    adjust,
    adobe,
    firebase,
    facebook,
    ssa,
    tealium,
}
