package ranking

import app.shop.PositionProduct

/**
 * Orders shop items by the position worked out for each.
 */
class ItemComparator : Comparator<PositionProduct> {
    override fun compare(a: PositionProduct, b: PositionProduct): Int = a.position.compareTo(b.position)
}
