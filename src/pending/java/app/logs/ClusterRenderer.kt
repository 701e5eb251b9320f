/*
 * Renders DeviceItem markers on a Google map through the base cluster renderer. When a marker is
 * rendered, it is placed at the device's position and given an online or offline pin, which is
 * drawn from a drawable into a bitmap. When a marker is updated, it is tagged with its item so the
 * device can be read back from the marker.
 */
package app.logs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import app.ui.common.ComposeAndroidUtils
import cluster.ClusterRenderer as BaseClusterRenderer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.jalbebex.miriza.R
import map.cluster.ClusterManager

class ClusterRenderer(
    val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager
) : BaseClusterRenderer<DeviceItem>(context, map, clusterManager) {

    override fun onClusterRendered(item: DeviceItem, markerOptions: MarkerOptions) {
        markerOptions.position(item.position)

        val drawableId = if (item.device.isConnected) {
            R.drawable.ic_map_marker_online
        } else {
            R.drawable.ic_map_marker_offline
        }

        val drawable = context.getDrawable(drawableId)!!
        // Setting the bounds to the intrinsic size makes the drawable exactly fill the bitmap
        // created next; without bounds, draw would paint nothing.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        drawable.draw(Canvas(bitmap))

        markerOptions.icon(ComposeAndroidUtils.toBitmapDescriptor(bitmap))

    }

    override fun onClusterUpdated(clusterItem: DeviceItem, marker: Marker) {
        marker.tag = clusterItem
    }
}
