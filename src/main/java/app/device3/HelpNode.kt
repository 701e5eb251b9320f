package app.device3

data class HelpNode (
		val id: String,
		val tags: List<Tag>?,
		val name: String,
		val description: String,
		val url: String
) {
	// Hashed in the order id, name, description, url, tags rather than constructor order
	override fun hashCode() : Int {
		var result = id.hashCode()
		result = result * 31 + name.hashCode()
		result = result * 31 + description.hashCode()
		result = result * 31 + url.hashCode()
		result = result * 31 + (tags?.hashCode() ?: 0)
		return result
	}

	override fun toString() : String =
		"Node(id=$id, name=$name, description=$description, url=$url, tags=$tags)"
}
