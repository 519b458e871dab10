/*
 * Contract for items that expose both a title and a subtitle.
 */
package labels

interface TitledItem {
    val title: String
    val subtitle: String
}
