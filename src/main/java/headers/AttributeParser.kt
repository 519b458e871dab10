package headers

class AttributeParser {

    fun parseAttributes(attributes: String): List<Attribute> {
        val unheadedAttributes = attributes.split(";").map { it.trim() }
        return unheadedAttributes
            .filter { it.contains("=") }
            .map { unheadedAttribute -> parseAttribute(unheadedAttribute) }
    }

    private fun parseAttribute(unheadedAttribute: String): Attribute {
        val attribueNameVaue = unheadedAttribute.split("=", limit = 2).map { it.trim() }
        return attribueNameVaue
            .zipWithNext()
            .map { (name, value) -> Attribute(name, value) }
            .first()
    }
}
