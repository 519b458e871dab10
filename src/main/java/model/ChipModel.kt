/*
 * Holds one chip's id, name, display status and temporary id. It defines value equality over all
 * four fields, so chips can be compared and hashed as values.
 */
package model

class ChipModel(
    val id: Int = -1,
    val name: String,
    private val status: ChipStatus = ChipStatus.DEFAULT,
    private val tempId: String = "",
) {
    /**
     * A chip in LOADING and the same chip in ERROR are not equal, since status is compared too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChipModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (tempId != other.tempId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + tempId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChipModel(id=$id, name=$name, status=$status, tempId=$tempId)"
    }
}
