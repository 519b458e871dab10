/*
 * The two states an application can be in: default or pending.
 */
package apply.status

enum class ApplyStatus {
    DEFAULT,
    PENDING
}
