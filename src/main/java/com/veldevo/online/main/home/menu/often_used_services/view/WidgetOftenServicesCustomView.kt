package com.veldevo.online.main.home.menu.often_used_services.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.main.home.menu.often_used_services.adapter.OftenUsedServicesAdapter
import com.veldevo.online.ui_component.auth.customview.WidgetCustomView

/**
 * Класс определяющий кастомный виджет с иконкой и списком часто используемых сервисов.
 *
 * @param context Context - контекст.
 * @param attrs AttributeSet - AttributeSet.
 * */
class WidgetOftenServicesCustomView(
    context: Context,
    attrs: AttributeSet? = null) : WidgetCustomView(context, attrs) {

    private val recyclerView: RecyclerView = RecyclerView(context)

    init {
        initRecyclerView()
    }

    /**
     * Метод, устанавливающий адаптер для [RecyclerView] и настраивающий RecyclerView.
     *
     * @param adapter OftenUsedServicesAdapter - адаптер для [RecyclerView].
     * */
    fun setDataRecyclerView(adapter: OftenUsedServicesAdapter) {
        recyclerView.apply {
            // A new five-column grid manager is created on every call, replacing any earlier one.
            layoutManager = GridLayoutManager(this@WidgetOftenServicesCustomView.context, 5)
            // The adapter is shared by the fragment across widget instances, so this may attach
            // the same adapter again.
            this.adapter = adapter
        }
    }

    /**
     * Метод, инициализирующий RecyclerView с параметрами и отступами .
     * */
    private fun initRecyclerView() {
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Applies a margin of 10 dp on every side, converted to pixels for the current density.
        params.setMargins(
            deviceMetrics.dpToPx(10),
            deviceMetrics.dpToPx(10),
            deviceMetrics.dpToPx(10),
            deviceMetrics.dpToPx(10)
        )

        recyclerView.apply {
            // Turns off the overscroll glow at the list edges.
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutParams = params
        }

        // Added once from init, so each widget holds exactly one RecyclerView below the header
        // views of the base widget.
        linearVertical.addView(recyclerView)
    }
}
