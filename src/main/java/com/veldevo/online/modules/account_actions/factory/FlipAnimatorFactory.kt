package com.veldevo.online.modules.account_actions.factory

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.AnimatorRes
import com.veldevo.online.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

interface FlipAnimatorFactory {

    /**
     * @return true - если отображается передняя сторона
     */
    fun isFrontSide(): Boolean

    /**
     * Метод установки анимируемых view
     *
     * @param frontSideView передняя плоскосность
     * @param backSideView задняя плоскосность
     */
    fun setAnimatingViews(frontSideView: View, backSideView: View)

    /**
     * Метод установки слушателя событий
     */
    fun setListener(animationListener: AnimationListener)

    /**
     * Метод запуска анимации переворота
     */
    fun startAnimation()

    /**
     * Интерфейс для обработки событий переворота
     */
    interface AnimationListener {
        /**
         * Метод вызывается при запуске анимации переворота
         *
         * @param isBackSide true - если открывается задняя сторона
         */
        fun onFinishAnimation(isBackSide: Boolean)
    }

    /**
     * Keeps one shared side flag for both views; clicks on either view flip the pair and toggle
     * that flag.
     */
    class Base(
        private val context: Context,
        scope: CoroutineScope,
        private var animationListener: AnimationListener? = null
    ) : FlipAnimatorFactory {

        // Анимируемые view
        private var frontSideView: View? = null
        private var backSideView: View? = null

        /**
         * Ленивая инициализация анимки перехода на заднюю сторону
         */
        private val frontSideAnimation: AnimatorSet by lazy {
            // Inflated on first use through the application context, so the AnimatorSet does not
            // hold the caller's context.
            initAnimator(R.animator.front_anim)
        }

        /**
         * Ленивая инициализация анимки перехода на заднюю сторону
         */
        private val backSideAnimation: AnimatorSet by lazy {
            initAnimator(R.animator.back_anim)
        }

        /**
         * Ленивая инициализация анимки перехода с задней стороны на переднюю
         */
        private val frontSideReversedAnimation: AnimatorSet by lazy {
            initAnimator(R.animator.front_anim_reverse)
        }

        /**
         * Ленивая инициализация анимки перехода с задней стороны на переднюю
         */
        private val backSideReverseAnimation: AnimatorSet by lazy {
            initAnimator(R.animator.back_anim_reverse)
        }

        private val metrics = context.resources.displayMetrics // Получение размеров экрана

        /**
         * Animations run in this scope, so cancelling it cancels a pending delay and can leave the
         * views unclickable.
         */
        private val coroutineScope: CoroutineScope = scope

        private var frontSide = true

        private val scale = metrics.density // Получение плотности экрана

        override fun startAnimation() {
            coroutineScope.launch(Dispatchers.Main) {
                // Переключение состояния стороны
                frontSide = when (frontSide) {
                    // The listener is told about the new side before the animators start, not
                    // after they finish.
                    true -> showBackSide() // показываем заднюю если мы на передней
                    false -> showFrontSide() // показывем переднюю если мы на задней
                }
                // true plays the reverse pair (back to front), false the forward pair (front to
                // back), matching the targets set just above.
                startAnimations(frontSide) // Запуск анимации
                // Input is blocked for a fixed DURATION of 800 ms, not by animator end callbacks,
                // so it must stay in step with the XML durations.
                makeViewsClickable(false)// делаем вьюшки некликабельными пока выполняется анимка переворота
                delay(DURATION)
                makeViewsClickable(true) // после окончания анимации опять делаем кликабельными view
            }
        }

        /**
         * Инициализация анимки
         * @param animatorRes файл xml анимации
         * @return набор анимаций
         */
        private fun initAnimator(@AnimatorRes animatorRes: Int) = AnimatorInflater.loadAnimator(
            context.applicationContext,
            animatorRes
        ) as AnimatorSet

        /**
         * Инициализация анимируемых фрагментов
         *
         * @param views массив анимируемых фрагментов
         */
        private fun initCameraDistance(vararg views: View?) {
            for (cv in views) {
                // Distance scales with density, e.g. density 2.0 gives 8000 * 2.0 = 16000 px,
                // keeping the perspective similar across screens.
                cv?.cameraDistance = CAMERA_SCALE * scale
            }
        }

        /**
         * Инициализация на нажатие для каждого анимируемого фрагмента
         */
        private fun initClickAction(vararg views: View?) {
            for (cv in views) {
                // Both views restart the flip; clicks during a running flip are only prevented by
                // makeViewsClickable.
                cv?.setOnClickListener {
                    startAnimation()
                }
            }
        }

        /**
         * Установка кликабельности для фрагментов с анимкой
         *
         * @param clickable нужно ли делать элементы кликабельными
         */
        private fun makeViewsClickable(clickable: Boolean = true) {
            frontSideView?.isClickable = clickable
            backSideView?.isClickable = clickable
        }

        private fun showBackSide(): Boolean {
            // Targets are reassigned on every flip because the same views swap roles between the
            // forward and reverse sets.
            frontSideAnimation.setTarget(frontSideView)
            backSideAnimation.setTarget(backSideView)
            animationListener?.onFinishAnimation(true)
            return false
        }

        private fun showFrontSide(): Boolean {
            // In the reverse direction the back view gets the front_anim_reverse set and the front
            // view the back one.
            frontSideReversedAnimation.setTarget(backSideView)
            backSideReverseAnimation.setTarget(frontSideView)
            animationListener?.onFinishAnimation(false)
            return true
        }

        private fun startAnimations(isFront: Boolean) {
            when (isFront) {
                true -> startAnimatorSets(frontSideReversedAnimation, backSideReverseAnimation)
                false -> startAnimatorSets(frontSideAnimation, backSideAnimation)
            }
        }

        private fun startAnimatorSets(vararg animatorSet: AnimatorSet) {
            for (set in animatorSet) {
                set.start()
            }
        }

        override fun isFrontSide(): Boolean {
            return frontSide
        }

        override fun setAnimatingViews(frontSideView: View, backSideView: View) {
            this.frontSideView = frontSideView
            this.backSideView = backSideView
            // если отображается передняя сторона, делаем заднюю полностью прозрачной
            if (frontSide) backSideView.alpha = ALPHA_TRANSPARENT
            // Camera distance and click handlers are applied after both fields are assigned, so
            // each view gets both.
            initCameraDistance(this.frontSideView, this.backSideView)
            initClickAction(
                this.frontSideView, this.backSideView
            )
        }

        override fun setListener(animationListener: AnimationListener) {
            this.animationListener = animationListener
        }

        /**
         * Функция для остановки пред запуск анимации
         */
        fun stopAnimation() {
            // end() jumps each started set to its final values instead of leaving views
            // mid-rotation; sets never started are inflated here by the lazy access.
            frontSideAnimation.end()
            backSideAnimation.end()
            frontSideReversedAnimation.end()
            backSideReverseAnimation.end()
        }
    }

    companion object {
        // Задаем константы для изменения прозрачности заднего фрагмента при воспроизведении анимации
        @Deprecated("")
        private const val ALPHA_TRANSPARENT = 0f

        // Задаем константу для изменения угла обзора камеры
        @Deprecated("")
        private const val CAMERA_SCALE = 8000

        @Deprecated("")
        private const val DURATION = 800L
    }

}
