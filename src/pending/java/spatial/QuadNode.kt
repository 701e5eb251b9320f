/*
 * Stores SpatialItem values in a point quadtree, where each node is either a leaf holding items in
 * insertion order or a node with four quadrant children. Insert routes a point down to its leaf,
 * and a leaf that passes 50 items below depth 40 splits and pushes its items into the children.
 * Query visits only nodes that overlap the area and appends matches to the caller's list.
 */
package spatial

import nornelin.SpatialItem
import geometry.Bounds

class QuadNode(
    val bounds: Bounds,
    private val depth: Int
) {
    private var points: LinkedHashSet<SpatialItem>? = null
    private var children: ArrayList<QuadNode>? = null

    fun insert(x: Double, y: Double, item: SpatialItem) {
        val midX = bounds.centerX
        val midY = bounds.centerY

        if (children != null) {
            // A y below the centre goes to the first two children and an x below the centre goes
            // west; points on a centre line go east or south.
            if (y < midY) {
                if (x < midX) children!![NW].insert(x, y, item)
                else children!![NE].insert(x, y, item)
            } else {
                if (x < midX) children!![SW].insert(x, y, item)
                else children!![SE].insert(x, y, item)
            }
            return
        }

        if (points == null) points = LinkedHashSet()
        val p = points!!
        p.add(item)

        // At depth 40 a leaf no longer splits and can grow past 50 items.
        if (p.size > QUAD_CAPACITY && depth < QUAD_MAX_DEPTH) {
            split()
            // Move the items of this leaf into the new children
            val copy = p
            // With children now set, each reinsertion routes to a child, which may split again if
            // most items land there.
            points = null
            for (point in copy) insert(point.point.x, point.point.y, point)
        }
    }

    fun query(area: Bounds, result: ArrayList<SpatialItem>) {
        val left = area.minX
        val right = area.maxX
        val top = area.minY
        val bottom = area.maxY

        // The comparisons are strict, so an area that only touches this node's edge is skipped.
        if (!(left < bounds.maxX && bounds.minX < right && top < bounds.maxY && bounds.minY < bottom)) return

        if (children != null) {
            children!!.forEach { it.query(area, result) }
            return
        }

        val p = points ?: return

        val insideQuad = bounds.minX >= left && bounds.maxX <= right && bounds.minY >= top && bounds.maxY <= bottom
        // A node lying wholly inside the area adds every item without testing each point.
        if (insideQuad) {
            result.addAll(p)
        } else {
            for (item in p) {
                val pt = item.point
                if (area.contains(pt.x, pt.y)) result.add(item)
            }
        }
    }

    private fun split() {
        val midX = bounds.centerX
        val midY = bounds.centerY
        val left = bounds.minX
        val right = bounds.maxX
        val top = bounds.minY
        val bottom = bounds.maxY

        val nextDepth = depth + 1
        // Children are added in NW, NE, SW, SE order to match the index constants.
        children = ArrayList<QuadNode>(4).apply {
            add(QuadNode(Bounds(left, midX, top, midY), nextDepth))
            add(QuadNode(Bounds(midX, right, top, midY), nextDepth))
            add(QuadNode(Bounds(left, midX, midY, bottom), nextDepth))
            add(QuadNode(Bounds(midX, right, midY, bottom), nextDepth))
        }
    }

    companion object {
        private const val NW = 0
        private const val NE = 1
        private const val SW = 2
        private const val SE = 3

        private const val QUAD_CAPACITY = 50
        private const val QUAD_MAX_DEPTH = 40
    }
}
