/*
 * Fixed set of six job type constants, ordinals following declaration order.
 */
package app.listing2

enum class JobType {
    MINI_JOB,
    TEMPORARY_JOB,
    GRADUATE,
    TRAINNE,
    MARKETING,
    QUEREINSTEIGER,
}
