package photo

/**
 * One photo of the photos grid: its thumbnail URL and what a tap on it does.
 */
data class PhotoItem(
    val url: String,
    val onClick: () -> Unit,
)
