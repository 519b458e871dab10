/*
 * Three environments; toEnvironment maps each one by name to the SDK's Environment constant.
 */
package tealium3

enum class TealiumEnvironment {
    DEV,
    QA,
    PROD
}
