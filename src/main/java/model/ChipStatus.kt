/*
 * The four states a ChipModel can carry; DEFAULT is the one it starts with.
 */
package model

enum class ChipStatus {
    DEFAULT,
    LOADING,
    ERROR,
    CLOSABLE,
}
