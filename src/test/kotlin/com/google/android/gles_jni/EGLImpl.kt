// Stand-in for the device's EGL driver (com.google.android.gles_jni.EGLImpl and EGLContextImpl behind
// javax.microedition.khronos.egl.EGL10), whose native part the Robolectric host does not have: the
// framework's classes are loaded outside Robolectric's sandbox (javax.* classes are), so no shadow can
// reach them, and these classes take their place on the test class path. The host has no GPU: its one display
// initialises as EGL 1.4 and offers no configurations, so callers asking for the largest texture fall
// back to their own default; nothing can be drawn.
package com.google.android.gles_jni

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface
import javax.microedition.khronos.opengles.GL

class EGLImpl : EGL10 {
    private val display = EGLDisplayImpl(1)

    override fun eglGetDisplay(nativeDisplay: Any?): EGLDisplay = display

    override fun eglInitialize(display: EGLDisplay?, majorMinor: IntArray?): Boolean {
        majorMinor?.let { it[0] = 1; it[1] = 4 }
        return display == this.display
    }

    override fun eglGetConfigs(display: EGLDisplay?, configs: Array<EGLConfig?>?, configSize: Int, numConfig: IntArray?): Boolean {
        numConfig?.set(0, 0)
        return display == this.display
    }

    override fun eglChooseConfig(display: EGLDisplay?, attribList: IntArray?, configs: Array<EGLConfig?>?, configSize: Int, numConfig: IntArray?): Boolean {
        numConfig?.set(0, 0)
        return display == this.display
    }

    override fun eglGetConfigAttrib(display: EGLDisplay?, config: EGLConfig?, attribute: Int, value: IntArray?): Boolean = false

    override fun eglTerminate(display: EGLDisplay?): Boolean = display == this.display

    override fun eglGetError(): Int = EGL10.EGL_SUCCESS

    override fun eglQueryString(display: EGLDisplay?, name: Int): String? = null

    override fun eglCreateContext(display: EGLDisplay?, config: EGLConfig?, shareContext: EGLContext?, attribList: IntArray?): EGLContext = EGL10.EGL_NO_CONTEXT

    override fun eglCreatePbufferSurface(display: EGLDisplay?, config: EGLConfig?, attribList: IntArray?): EGLSurface = EGL10.EGL_NO_SURFACE

    override fun eglCreatePixmapSurface(display: EGLDisplay?, config: EGLConfig?, nativePixmap: Any?, attribList: IntArray?): EGLSurface = EGL10.EGL_NO_SURFACE

    override fun eglCreateWindowSurface(display: EGLDisplay?, config: EGLConfig?, nativeWindow: Any?, attribList: IntArray?): EGLSurface = EGL10.EGL_NO_SURFACE

    override fun eglDestroyContext(display: EGLDisplay?, context: EGLContext?): Boolean = false

    override fun eglDestroySurface(display: EGLDisplay?, surface: EGLSurface?): Boolean = false

    override fun eglMakeCurrent(display: EGLDisplay?, draw: EGLSurface?, read: EGLSurface?, context: EGLContext?): Boolean = false

    override fun eglGetCurrentContext(): EGLContext = EGL10.EGL_NO_CONTEXT

    override fun eglGetCurrentDisplay(): EGLDisplay = EGL10.EGL_NO_DISPLAY

    override fun eglGetCurrentSurface(readdraw: Int): EGLSurface = EGL10.EGL_NO_SURFACE

    override fun eglQueryContext(display: EGLDisplay?, context: EGLContext?, attribute: Int, value: IntArray?): Boolean = false

    override fun eglQuerySurface(display: EGLDisplay?, surface: EGLSurface?, attribute: Int, value: IntArray?): Boolean = false

    override fun eglSwapBuffers(display: EGLDisplay?, surface: EGLSurface?): Boolean = false

    override fun eglCopyBuffers(display: EGLDisplay?, surface: EGLSurface?, nativePixmap: Any?): Boolean = false

    override fun eglReleaseThread(): Boolean = true

    override fun eglWaitGL(): Boolean = true

    override fun eglWaitNative(engine: Int, bindTarget: Any?): Boolean = true
}

/** A context handle; there is no GL behind it. */
class EGLContextImpl(@JvmField internal var mEGLContext: Long) : EGLContext() {
    override fun getGL(): GL = throw UnsupportedOperationException("This host has no GPU")

    override fun equals(other: Any?): Boolean = other is EGLContextImpl && other.mEGLContext == mEGLContext

    override fun hashCode(): Int = mEGLContext.hashCode()
}
