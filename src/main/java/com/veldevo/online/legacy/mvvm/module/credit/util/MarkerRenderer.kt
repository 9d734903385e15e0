/*
 * Renders a clustered Google map in which groups of two or more items appear as a cluster bitmap
 * with their count drawn on it, and single items appear as a fixed location drawable. The init
 * block fixes one square pixel size, mDimension, that every icon is scaled to. Item icons come
 * from an IconGenerator whose content view is a padded ImageView, so the image set on that view
 * just before makeIcon decides the picture. Each item marker that is rendered or updated is handed
 * to MapIDConfig.setMarkers.
 */
package com.veldevo.online.legacy.mvvm.module.credit.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.veldevo.online.R
import com.veldevo.online.core.map.BaseMapModel
import com.veldevo.online.legacy.mvvm.module.map.utils.configs.MapIDConfig
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

/**
 * The renderer is generic over any BaseMapModel subtype; the items only need to supply iconUrl and
 * getTitle.
 */
class MarkerRenderer<M, T : BaseMapModel<M>>(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<T>
) : DefaultClusterRenderer<T>(context, map, clusterManager), LifecycleObserver {
    companion object {
        const val MARKER_DIMENSION = 48
    }

    private val mIconGenerator: IconGenerator
    private val mImageView: ImageView
    /**
     * Pixel size read from the custom_profile_image dimension, used as both width and height of
     * every cluster and item icon.
     */
    private var mDimension: Int

    /**
     * Loads cluster_icon, which must be a BitmapDrawable or the cast throws, scales it to
     * mDimension square without filtering, and writes the cluster size on it, so a cluster of 7
     * shows "7".
     */
    private fun getClusterIcon(cluster: Cluster<T>): BitmapDescriptor {
        val markerDescriptor =
            ContextCompat.getDrawable(context, R.drawable.cluster_icon) as BitmapDrawable
        val markIcon =
            Bitmap.createScaledBitmap(markerDescriptor.bitmap, mDimension, mDimension, false)

        return BitmapDescriptorFactory.fromBitmap(
            drawText(
                markIcon, cluster.size.toString()
            )
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun getItemIcon(model: T): BitmapDescriptor? {
        try {
            if (model.iconUrl() != null) {
                // The image is set directly, so the icon generated just after shows it.
                mImageView.setImageResource(R.drawable.ic_credit_map_location)
                // makeIcon draws the ImageView on the transparent background set in init, and the
                // result is then scaled to mDimension square.
                val icon = mIconGenerator.makeIcon()
                return BitmapDescriptorFactory.fromBitmap(
                    Bitmap.createScaledBitmap(
                        icon, mDimension,
                        mDimension, false
                    )
                )
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * The exact size is used as the bucket, so every count is its own bucket and getClusterText
     * shows it unchanged, for example 12 as "12".
     */
    override fun getBucket(cluster: Cluster<T>): Int {
        return cluster.size
    }

    override fun getClusterText(bucket: Int): String {
        return bucket.toString()
    }

    override fun onBeforeClusterItemRendered(markerItem: T, markerOptions: MarkerOptions) {
        markerOptions.icon(getItemIcon(markerItem))
        markerOptions.title(markerItem.getTitle())
    }

    override fun onClusterItemRendered(clusterItem: T, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        // Runs after super so the marker passed on is the one the base renderer has already set
        // up.
        MapIDConfig.setMarkers(marker)
    }

    override fun onBeforeClusterRendered(cluster: Cluster<T>, markerOptions: MarkerOptions) {
        markerOptions.icon(getClusterIcon(cluster))
    }

    override fun onClusterItemUpdated(markerItem: T, marker: Marker) {
        marker.setIcon(getItemIcon(markerItem))
        marker.setTitle(markerItem.getTitle())
        // This passes the marker the renderer has on record for this item, looked up with
        // getMarker, rather than the marker parameter.
        MapIDConfig.setMarkers(getMarker(markerItem))
    }

    override fun onClusterUpdated(cluster: Cluster<T>, marker: Marker) {
        marker.setIcon(getClusterIcon(cluster))
    }

    /**
     * A cluster of 2 is drawn as a cluster, while a cluster of 1 falls back to the item icon path.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<T>): Boolean {
        return cluster.size > 1
    }

    /**
     * Draws onto the bitmap it is given and returns that same object, so no new bitmap is
     * allocated.
     */
    private fun drawText(myBitmap: Bitmap, text: String? = "0", i_textSize: Float = 35f, i_textColor: Int = Color.BLACK): Bitmap {
        var bitmap = myBitmap
        val canvas = Canvas(bitmap)

        // New antialiased Paint
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // Text color
        paint.color = i_textColor

        // Text size in pixels
        paint.textSize = i_textSize

        paint.typeface = ResourcesCompat.getFont(context, com.veldevo.online.common.R.font.roboto_medium)

        paint.typeface = Typeface.SERIF

        // Text shadow
        paint.setShadowLayer(1.00f, 0.00f, 1f, Color.WHITE)

        // Draw text to the Canvas center
        var bounds = Rect()

        // With bounds still empty here, a 96-pixel bitmap gives x = 48 and y = 48, and the text
        // baseline is placed at 58.
        var x = (bitmap.width - bounds.width()) / 2.0f
        var y = (bitmap.height + bounds.height()) / 2.0f
        // CENTER alignment makes x the horizontal midpoint of the text rather than its left edge.
        paint.textAlign = Paint.Align.CENTER
        paint.getTextBounds(text, 0, text?.length ?: 0, bounds)
        canvas.drawText((text ?: ""), x, y + 10, paint)



        return bitmap
    }


    /**
     * Runs before any render callback, so mDimension and the generator's content view are ready by
     * the time the first icon is built.
     */
    init {
        mIconGenerator = IconGenerator(context)

        mImageView = ImageView(context)
        mDimension = context.resources.getDimension(R.dimen.custom_profile_image).toInt()
        mImageView.layoutParams = ViewGroup.LayoutParams(
            mDimension, mDimension)
        val padding = context.resources.getDimension(R.dimen.custom_profile_padding).toInt()
        mImageView.setPadding(padding, padding, padding, padding)
        // A transparent background means only the padded drawable appears, without the generator's
        // default bubble.
        mIconGenerator.setBackground(ColorDrawable(Color.TRANSPARENT))
        mIconGenerator.setContentView(mImageView)
    }
}
