package listener

/** Told when a save (heart) button is clicked; location names where the click happened. */
interface SaveClickListener {
    fun onSaveClick(location: String)
}
