/*
 * Draws map markers for a ClusterManager of CoordinateEntityData: a group of two or more items is
 * shown as the cluster_icon bitmap with its item count written on it, and a single item as an icon
 * that an IconGenerator makes from one shared ImageView. Item icons are built in two steps: when a
 * marker is rendered or updated it gets a blank icon from the emptied view, then loadItemIcon
 * fetches the item's markerIcon with Glide, puts it in the shared view and redraws that marker.
 * Every single-item marker is also passed to MapIDConfig.setMarkers.
 */
package com.veldevo.online.legacy.mvvm.module.map.utils.configs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.maps.android.ui.IconGenerator

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.veldevo.online.R
import com.veldevo.online.legacy.mvvm.module.map.model.room.CoordinateEntityData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager

import com.google.maps.android.clustering.view.DefaultClusterRenderer

class MarkerRenderer(
    val context: Context,
    googleMap: GoogleMap,
    clusterManager: ClusterManager<CoordinateEntityData>,
    lifecycle: Lifecycle
) : DefaultClusterRenderer<CoordinateEntityData>(context, googleMap, clusterManager), LifecycleObserver {
    /**
     * The generator and its view are shared by every item marker, so each makeIcon call captures
     * whatever image the view holds at that moment.
     */
    private val mIconGenerator: IconGenerator
    private var mImageView: ImageView
    private var mDimension: Int = 0


    init {
        mIconGenerator = IconGenerator(context)
        mImageView = ImageView(context)
        // Icon side in pixels, read from a dimension resource; every item and cluster bitmap is
        // scaled to this square.
        mDimension = context.resources.getDimension(R.dimen.custom_profile_image).toInt()
        mImageView.layoutParams = ViewGroup.LayoutParams(mDimension, mDimension)
        val padding = context.resources.getDimension(R.dimen.custom_profile_padding).toInt()
        mImageView.setPadding(padding, padding, padding, padding)
        // Replaces the generator's default background so only the padded image appears in the
        // icon.
        mIconGenerator.setBackground(ColorDrawable(Color.TRANSPARENT))
        mIconGenerator.setContentView(mImageView)
    }

    /**
     * Получаем кому для куста
     */
    private fun getClusterIcon(cluster: Cluster<CoordinateEntityData>): BitmapDescriptor {
        val dimension = mDimension
        val drawable = context.resources.getDrawable(R.drawable.cluster_icon) as BitmapDrawable
        // The cluster drawable is scaled to an mDimension square and the cluster size is written
        // on it, e.g. a cluster of 7 items shows 7.
        val smallMarker =
            Bitmap.createScaledBitmap(drawable.bitmap, dimension, dimension, false)
        return BitmapDescriptorFactory.fromBitmap(drawText(smallMarker, cluster.size.toString()))
    }

    /**
     * Get a descriptor for a single marker item.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun getItemIcon(data: CoordinateEntityData): BitmapDescriptor {
        try {
            // The Glide load is asynchronous, so the view is emptied here and the item's image is
            // set on its marker once loaded.
            Glide.with(context).clear(mImageView)
            // With the view empty, the next makeIcon returns a blank padded placeholder rather
            // than the image left by the previous item.
            mImageView.setImageDrawable(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val icon = mIconGenerator.makeIcon()
        val dimension = mDimension
        val smallMarker = Bitmap.createScaledBitmap(icon, dimension, dimension, false)
        return BitmapDescriptorFactory.fromBitmap(smallMarker)
    }

    override fun onClusterItemRendered(clusterItem: CoordinateEntityData, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        // The marker exists only after rendering, so it is registered and its image load started
        // here rather than in onBeforeClusterItemRendered.
        MapIDConfig.setMarkers(marker)
        loadItemIcon(clusterItem, marker)
    }

    private fun loadItemIcon(data: CoordinateEntityData, marker: Marker) {
        Glide.with(context)
            .asBitmap()
            .load(data.markerIcon)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The renderer may have moved this item to another marker or removed it before
                    // Glide finished; a result for a marker no longer shown for this item is
                    // dropped.
                    if (getMarker(data) != marker) return
                    // The bitmap must be in the shared view before makeIcon, which draws the
                    // view's current content.
                    mImageView.setImageBitmap(resource)
                    val icon = mIconGenerator.makeIcon()
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(
                        Bitmap.createScaledBitmap(icon, mDimension, mDimension, false)))
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun getClusterText(bucket: Int): String {
        // getBucket here returns the exact cluster size, so a bucket of 23 yields the text 23.
        return bucket.toString()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun getBucket(cluster: Cluster<CoordinateEntityData>): Int {
        return cluster.size
    }

    /**
     * Рендерим маркеры
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onBeforeClusterItemRendered(
        markerItem: CoordinateEntityData,
        markerOptions: MarkerOptions
    ) {
        // The icon set here is the blank placeholder; the real image arrives through loadItemIcon
        // after onClusterItemRendered.
        markerOptions.icon(getItemIcon(markerItem))
        markerOptions.title(markerItem.title)
    }

    /**
     * Рендерим куст
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onBeforeClusterRendered(
        cluster: Cluster<CoordinateEntityData>,
        markerOptions: MarkerOptions
    ) {
        markerOptions.icon(getClusterIcon(cluster))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onClusterItemUpdated(clusterItemCoordinate: CoordinateEntityData, marker: Marker) {
        // An updated item is reset to the blank icon and reloaded, so a changed markerIcon
        // replaces the old image once Glide delivers it.
        marker.setIcon(getItemIcon(clusterItemCoordinate))
        loadItemIcon(clusterItemCoordinate, marker)
        marker.setTitle(clusterItemCoordinate.title)
        MapIDConfig.setMarkers(getMarker(clusterItemCoordinate))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onClusterUpdated(cluster: Cluster<CoordinateEntityData>, marker: Marker) {
        marker.setIcon(getClusterIcon(cluster))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun shouldRenderAsCluster(cluster: Cluster<CoordinateEntityData>): Boolean {
        // Start clustering if at least 2 items overlap.
        return cluster.size > 1
    }

    /**
     * Написать текст на Bitmap
     */
    private fun drawText(
        src: Bitmap, text: String = "0", textSize: Float = 35f, textColor: Int = 0xFF000000.toInt()
    ): Bitmap {
        val canvas = Canvas(src)
        val paint = Paint()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.color = textColor
        paint.textSize = textSize
        val roboto = ResourcesCompat.getFont(context, com.veldevo.online.common.R.font.roboto_medium)
        paint.typeface = roboto
        paint.typeface = Typeface.SERIF
        paint.setShadowLayer(1f, 0f, 1f, Color.WHITE)
        val bounds = Rect()
        // bounds is still empty here, so x and y are half the width and height, e.g. 50 and 50 for
        // a 100-pixel icon; CENTER alignment centers the text on x and its baseline sits at y +
        // 10, so 60.
        val x = (src.width - bounds.width()) / 2.0f
        val y = (src.height + bounds.height()) / 2.0f
        paint.textAlign = Paint.Align.CENTER
        paint.getTextBounds(text, 0, text.length, bounds)
        canvas.drawText(text, x, y + 10f, paint)
        return src
    }
}
