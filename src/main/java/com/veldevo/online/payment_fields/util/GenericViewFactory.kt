/*
 * Fills a ViewGroup with one FragmentContainerView per data item, leaving each subclass to decide
 * which fragment goes into each container by the item's type string. Callers must pass the list
 * through data before calling createView. If they don't, the null check throws
 * IllegalStateException. Containers are added in list order, and an empty list adds nothing.
 */
package com.veldevo.online.payment_fields.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.veldevo.online.payment_fields.model.ItemUi
import java.io.Serializable

interface GenericViewFactory : Serializable {
    fun fragmentManager(fragmentManager: FragmentManager)
    fun createView(viewGroup: ViewGroup)
    fun <T : ItemUi> data(data: List<T>)

    abstract class Abstract<T : ItemUi> : GenericViewFactory {
        // The base class only stores this value; none of its own code reads it.
        var fragmentManager: FragmentManager? = null

        // The list is stored untyped because data declares its own T, separate from the class T.
        // Items are cast back in createView, and that cast is unchecked because T is erased.
        var mData: List<Any>? = null

        /** Создаем View в зависимости от типа данных ItemUi*/
        override fun createView(viewGroup: ViewGroup) {
            checkNotNull(mData) { "mData: List<T> не должен быть null - ом" }

            // Each call adds a new set of containers, so calling createView twice on the same
            // ViewGroup shows every item twice.
            mData.let { data ->
                data?.forEach { item ->
                    val itemUi = item as T
                    val container = FragmentContainerView(
                        viewGroup.context
                    )

                    // A unique id is needed because fragments are placed into a container by its
                    // id. The fragment is chosen before the container is attached to viewGroup.
                    container.id = View.generateViewId()
                    container.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, // Занимает всю ширину родителя
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    findFragmentByViewType(container, itemUi.type(), itemUi)

                    viewGroup.addView(container)
                }

            }
        }

        abstract fun findFragmentByViewType(
            container: FragmentContainerView,
            type: String,
            itemUi: T
        )

        // Replaces any earlier list instead of appending to it.
        override fun <T : ItemUi> data(data: List<T>) {
            mData = data
        }

        override fun fragmentManager(fragmentManager: FragmentManager) {
            this.fragmentManager = fragmentManager
        }
    }

}
