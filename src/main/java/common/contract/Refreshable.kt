/*
 * Contract for types that offer callers a single refresh() action.
 */
package common.contract

interface Refreshable {
	fun refresh()
}
