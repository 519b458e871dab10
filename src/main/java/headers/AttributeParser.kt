/*
 * Splits a semicolon-separated string into Attribute pairs, trimming each part and dropping
 * segments without =, so "Max-Age=60; HttpOnly" yields only Max-Age=60.
 */
package headers

class AttributeParser {

    fun parseAttributes(attributes: String): List<Attribute> {
        val unheadedAttributes = attributes.split(";").map { it.trim() }
        return unheadedAttributes
            .filter { it.contains("=") }
            .map { unheadedAttribute -> parseAttribute(unheadedAttribute) }
    }

    private fun parseAttribute(unheadedAttribute: String): Attribute {
        // limit 2 keeps any later = in the value (a=b=c gives a and b=c); the caller's filter
        // guarantees two parts, so first() finds the one pair.
        val attributeNameValue = unheadedAttribute.split("=", limit = 2).map { it.trim() }
        return attributeNameValue
            .zipWithNext()
            .map { (name, value) -> Attribute(name, value) }
            .first()
    }
}
