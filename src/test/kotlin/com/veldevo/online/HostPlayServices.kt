/*
 * Reports the services as available and, once install has put engine into a static field of zzca,
 * hands the maps library dynamic proxies built by host. Each fragment request creates a HostMap
 * and records it in maps. Camera updates travel as wrapped (HostMap) -> Unit functions made by
 * cameraUpdates, and the map's delegate unwraps and runs them on itself. Projection uses one
 * linear scale over a fixed 720×1280 screen. Ready and idle callbacks are posted to the main
 * looper, so they run only when that looper next runs.
 */
package com.veldevo.online

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.IInterface
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IMapFragmentDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.zzar
import com.google.android.gms.maps.internal.zzca
import com.google.android.gms.maps.internal.zzf
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.math.log2
import kotlin.math.pow

/**
 * Stand-in for the device's Google Play services (the host behind the Play services client
 * libraries), which the Robolectric host does not have; registered in robolectric.properties and
 * installed by [AppDriver]. It reports the services as present, and its maps engine answers the
 * maps client library (play-services-maps) as the services' engine does, without drawing: the
 * camera, a flat projection of a 720×1280 screen, markers, and the camera-idle event.
 */
@Implements(value = GoogleApiAvailabilityLight::class, isInAndroidSdk = false)
class HostPlayServices {
    @Implementation
    protected fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS

    companion object {

        /** The maps the app has shown, the last one last. */
        val maps = mutableListOf<HostMap>()

        /** Makes the maps client library load this engine (instead of the services' maps module). */
        fun install() {
            // Clearing makes the list hold only maps created after this install.
            maps.clear()
            // The null receiver means zzc is static. Engine replaces whatever it held, for every
            // later lookup through that field.
            zzca::class.java.getDeclaredField("zzc").apply { isAccessible = true }.set(null, engine)
        }

        /**
         * Factory calls apply nothing; each returns a function that delegate later runs on
         * whichever map is moved, so one update serves any HostMap. scrollBy re-centres on the
         * point offset from the screen centre (360, 640): at zoom 2, scrolling by (100, 0) moves
         * the target about 35 degrees east. Names not listed return Unit and get host's default.
         */
        private val cameraUpdates: ICameraUpdateFactoryDelegate = host(ICameraUpdateFactoryDelegate::class.java) { _, name, a ->
            val update: (HostMap) -> Unit = when (name) {
                "newCameraPosition" -> { m -> (a[0] as CameraPosition).let { m.target = it.target; m.zoom = it.zoom } }
                "newLatLng" -> { m -> m.target = a[0] as LatLng }
                "newLatLngZoom" -> { m -> m.target = a[0] as LatLng; m.zoom = a[1] as Float }
                "newLatLngBounds" -> { m -> m.fit(a[0] as LatLngBounds, a[1] as Int) }
                "newLatLngBoundsWithSize" -> { m -> m.fit(a[0] as LatLngBounds, a[3] as Int) }
                "zoomTo" -> { m -> m.zoom = a[0] as Float }
                "zoomBy", "zoomByWithFocus" -> { m -> m.zoom += a[0] as Float }
                "zoomIn" -> { m -> m.zoom += 1 }
                "zoomOut" -> { m -> m.zoom -= 1 }
                "scrollBy" -> { m -> m.target = m.fromScreen(Point((360 + a[0] as Float).toInt(), (640 + a[1] as Float).toInt())) }
                else -> return@host Unit
            }
            ObjectWrapper.wrap(update)
        }

        /**
         * Answers shown here: zze returns the shared camera factory, and zzf builds a new HostMap,
         * appends it to maps and returns its fragment delegate.
         */
        private val engine: zzf = host(zzf::class.java) { _, name, _ ->
            when (name) {
                "zzd" -> 2   // the renderer: the latest
                "zze" -> cameraUpdates
                "zzf" -> HostMap().also { maps += it }.fragment
                else -> Unit
            }
        }
    }

    /** One map: its camera, its markers and the listeners the app set. */
    class HostMap {
        var target = LatLng(0.0, 0.0)
        /**
         * Every write, including += from updates and fit, is clamped to 2..21. So zoomOut at 2
         * stays at 2, and a fit of a single point (21.0) lands on 21.
         */
        var zoom = 2f
            set(value) { field = value.coerceIn(2f, 21f) }
        val markers = mutableListOf<HostMarker>()
        /**
         * Null until setOnCameraIdleListener runs; while null, settle posts a call that does
         * nothing.
         */
        private var idle: zzp? = null

        /**
         * Centres on the bounds and picks the largest zoom at which the span fits both axes,
         * latitude using the same linear scale as longitude. For 10 degrees of longitude with
         * padding 60: log2(360·600/2560) ≈ 6.4. A zero span leaves that axis at 21, and padding of
         * half the screen or more counts as one pixel.
         */
        internal fun fit(bounds: LatLngBounds, padding: Int) {
            target = bounds.center
            val lat = bounds.northeast.latitude - bounds.southwest.latitude
            val lng = bounds.northeast.longitude - bounds.southwest.longitude
            val fitLng = if (lng > 0) log2(360.0 * (WIDTH - 2 * padding).coerceAtLeast(1) / (256 * lng)) else 21.0
            val fitLat = if (lat > 0) log2(360.0 * (HEIGHT - 2 * padding).coerceAtLeast(1) / (256 * lat)) else 21.0
            zoom = minOf(fitLng, fitLat).toFloat()
        }

        /**
         * At zoom z the full 360 degrees spans 256·2^z pixels, so zoom 2 gives about 0.35 degrees
         * per pixel.
         */
        private fun degreesPerPixel() = 360.0 / (256.0 * 2.0.pow(zoom.toDouble()))

        /**
         * The target sits at the screen centre and north is up, so a higher latitude gives a
         * smaller y. fromScreen inverts this exactly, apart from the Int truncation here.
         */
        internal fun toScreen(p: LatLng) = Point(
            ((p.longitude - target.longitude) / degreesPerPixel() + WIDTH / 2).toInt(),
            ((target.latitude - p.latitude) / degreesPerPixel() + HEIGHT / 2).toInt())

        internal fun fromScreen(p: Point) = LatLng(
            target.latitude - (p.y - HEIGHT / 2) * degreesPerPixel(),
            target.longitude + (p.x - WIDTH / 2) * degreesPerPixel())

        /**
         * Near is the bottom edge and far the top. The bounds run from bottom-left to top-right.
         */
        private fun visibleRegion(): VisibleRegion {
            val nearLeft = fromScreen(Point(0, HEIGHT))
            val farRight = fromScreen(Point(WIDTH, 0))
            return VisibleRegion(nearLeft, fromScreen(Point(WIDTH, HEIGHT)), fromScreen(Point(0, 0)), farRight,
                LatLngBounds(nearLeft, farRight))
        }

        /** The camera stops moving: the map tells the app once the frame is drawn. */
        private fun settle() {
            // Posting defers the listener until the main looper runs, after the camera call has
            // returned.
            Handler(Looper.getMainLooper()).post { idle?.zzb() }
        }

        /**
         * Points cross this interface wrapped, so toScreenLocation wraps its result and
         * fromScreenLocation unwraps its argument.
         */
        private val projection: IProjectionDelegate = host(IProjectionDelegate::class.java) { _, name, a ->
            when (name) {
                "toScreenLocation" -> ObjectWrapper.wrap(toScreen(a[0] as LatLng))
                "fromScreenLocation" -> fromScreen(ObjectWrapper.unwrap(a[0] as IObjectWrapper) as Point)
                "getVisibleRegion" -> visibleRegion()
                else -> Unit
            }
        }

        /**
         * Setting the idle listener fires it once right away, so the app sees an idle camera
         * without moving it. Methods not listed get host's defaults.
         */
        internal val delegate: IGoogleMapDelegate = host(IGoogleMapDelegate::class.java) { _, name, a ->
            when (name) {
                "getCameraPosition" -> CameraPosition(target, zoom, 0f, 0f)
                "getProjection" -> projection
                "getMaxZoomLevel" -> 21f
                "getMinZoomLevel" -> 2f
                "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                    // Animated or not, every camera call applies its update at once and then
                    // reports idle. Callback arguments are never invoked.
                    @Suppress("UNCHECKED_CAST")
                    (ObjectWrapper.unwrap(a[0] as IObjectWrapper) as (HostMap) -> Unit)(this)
                    settle()
                    Unit
                }
                "addMarker" -> HostMarker(this, a[0] as MarkerOptions).also { markers += it }.delegate
                "clear" -> { markers.clear(); Unit }
                "setOnCameraIdleListener" -> { idle = a[0] as zzp?; settle(); Unit }
                else -> Unit
            }
        }

        /**
         * onCreateView gives an empty FrameLayout in the inflater's context, so nothing is drawn.
         * getMapAsync posts the ready callback with delegate rather than calling it inline.
         */
        internal val fragment: IMapFragmentDelegate = host(IMapFragmentDelegate::class.java) { _, name, a ->
            when (name) {
                "onCreateView" -> ObjectWrapper.wrap(FrameLayout((ObjectWrapper.unwrap(a[0] as IObjectWrapper) as LayoutInflater).context))
                "getMap" -> delegate
                "isReady" -> true
                "getMapAsync" -> { (a[0] as zzar).let { ready -> Handler(Looper.getMainLooper()).post { ready.zzb(delegate) } }; Unit }
                else -> Unit
            }
        }
    }

    /** A marker on a map. */
    class HostMarker(private val map: HostMap, options: MarkerOptions) {
        var position: LatLng = options.position
        var title: String? = options.title
        var visible = options.isVisible
        private var snippet: String? = options.snippet
        private var alpha = options.alpha
        private var tag: Any? = null
        /**
         * Taken from the marker count before this marker is added, so the first marker is m0.
         */
        private val id = "m${map.markers.size}"

        /**
         * zzn removes this marker from its map's list. zzg and zzC use identity against the proxy
         * itself. zzh wraps the tag by reflection so that a null tag can be passed.
         */
        internal val delegate: zzx = host(zzx::class.java) { self, name, a ->
            when (name) {
                "zzi" -> position
                "zzu" -> { position = a[0] as LatLng; Unit }
                "zzh" -> ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, tag)   // null when none
                "zzx" -> { tag = ObjectWrapper.unwrap(a[0] as IObjectWrapper); Unit }
                "zzj" -> id
                "zzk" -> snippet
                "zzl" -> title
                "zzw" -> { snippet = a[0] as String?; Unit }
                "zzy" -> { title = a[0] as String?; Unit }
                "zzz" -> { visible = a[0] as Boolean; Unit }
                "zzG" -> visible
                "zzd" -> alpha
                "zzo" -> { alpha = a[0] as Float; Unit }
                "zzn" -> { map.markers.remove(this); Unit }
                "zzg" -> System.identityHashCode(self)
                "zzC" -> self === a[0]
                else -> Unit
            }
        }
    }
}

/**
 * The screen size behind fit, the projection and visibleRegion; its centre matches the (360, 640)
 * used by scrollBy.
 */
private const val WIDTH = 720
private const val HEIGHT = 1280

/**
 * An object of a services' interface: [answer] gives the answers it knows (Unit for none); the rest
 * are the type's empty value, another such object for an interface, the argument wrapped for a wrapper.
 */
private fun <T : Any> host(type: Class<T>, answer: (self: Any, name: String, args: Array<Any?>) -> Any?): T {
    // Object methods are answered by identity before answer runs, so each proxy equals only itself
    // and hashes stably. asBinder always gives null.
    val handler = InvocationHandler { self, method, args ->
        val a: Array<Any?> = args ?: arrayOf()
        when {
            method.name == "hashCode" && a.isEmpty() -> System.identityHashCode(self)
            method.name == "equals" && a.size == 1 && method.declaringClass == Any::class.java -> self === a[0]
            method.name == "toString" && a.isEmpty() -> "host ${type.simpleName}"
            method.name == "asBinder" -> null
            else -> answer(self, method.name, a).let { r ->
                if (r !== Unit) r else when (val t = method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Float.TYPE -> 0f
                    java.lang.Long.TYPE -> 0L
                    java.lang.Double.TYPE -> 0.0
                    IObjectWrapper::class.java -> ObjectWrapper.wrap(a.firstOrNull() ?: Any())
                    else -> if (t.isInterface && IInterface::class.java.isAssignableFrom(t)) {
                        @Suppress("UNCHECKED_CAST")
                        host(t as Class<Any>) { _, _, _ -> Unit }
                    } else null
                }
            }
        }
    }
    // The proxy is defined in the interface's own class loader, so the cast succeeds and the
    // library sees its own type.
    return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler))
}
