/*
 * Exposes one read-only flag saying whether an implementing item is enabled.
 */
package app.common.check

interface Checkable { val isEnabled: Boolean }
