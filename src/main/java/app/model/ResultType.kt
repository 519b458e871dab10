/*
 * Names two result types, DEFAULT and BLAD, which carry no data.
 */
package app.model

enum class ResultType {

    DEFAULT,
    BLAD
}
