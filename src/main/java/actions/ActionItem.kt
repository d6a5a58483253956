package actions

/**
 * A list item that carries its own click action; the shared click callback only runs [onClick].
 */
interface ActionItem {
    val onClick: () -> Unit
}
