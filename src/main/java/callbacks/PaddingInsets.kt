package callbacks

/**
 * Базовые отступы сверху и снизу, к которым прибавляются системные отступы окна.
 */
class PaddingInsets(
    @JvmField val paddingTop: Int,
    @JvmField val paddingBottom: Int,
)
