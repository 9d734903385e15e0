/*
 * Builds each screen from a shared shell layout that holds a toolbar, a loader, an empty-state
 * panel and a frame for the subclass's own layout. onCreateView inflates the shell and puts the
 * subclass content into the frame. onViewCreated then looks up the toolbar, the loader and the
 * empty-state view, so the helpers that use them only work after that point. The helpers switch
 * among content, loader and empty state, and fill the empty state from a model. They also set the
 * toolbar's title, back arrow and menu from a MenuProvider built out of two lambdas.
 */
package com.veldevo.online.core_ui.view.extended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import com.veldevo.online.core_ui.R
import com.veldevo.online.core_ui.extention.ImageHolder
import com.veldevo.online.core_ui.extention.TextHolder
import com.veldevo.online.core_ui.view.BaseFragment

/**
 * layoutId is not handed to BaseFragment; onCreateView inflates it inside the shell instead.
 */
open class BaseExtendedFragment(@LayoutRes private val layoutId: Int) : BaseFragment() {

    lateinit var contentView: View
    /**
     * It stays null until onCreateView runs, so an earlier initEmptyScreenInformation call does
     * nothing.
     */
    private var emptyScreenInformationViewHolder: EmptyScreenInformationViewHolder? = null
    /**
     * It is assigned in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emptyScreenInformationView: View
    lateinit var toolbar: Toolbar

    /**
     * Wraps the two lambdas in an anonymous MenuProvider that forwards each callback unchanged.
     */
    fun MenuProvider(
        onCreateMenu: (menu: Menu, menuInflater: MenuInflater) -> Unit,
        onMenuItemSelected: (menuItem: MenuItem) -> Boolean
    ): MenuProvider {
        return object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                onCreateMenu.invoke(menu, menuInflater)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return onMenuItemSelected.invoke(menuItem)
            }
        }
    }

    fun initEmptyScreenInformation(model: () -> EmptyScreenInformationModel) {
        // The model lambda is only evaluated when the holder exists.
        emptyScreenInformationViewHolder?.bindData(model.invoke())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_base_extended, container, false)
        emptyScreenInformationViewHolder = EmptyScreenInformationViewHolder(rootView)
        val contentFrameLayout = rootView.findViewById<FrameLayout>(R.id.content_frame_layout)
        // Passing the frame as the parent gives the content that frame's layout params, and
        // attachToRoot false lets it be added explicitly below.
        contentView = inflater.inflate(layoutId, contentFrameLayout, false)
        contentFrameLayout.run {
            // Clears any children the shell declares in the frame, so the subclass content is its
            // only child.
            removeAllViews()
            addView(contentView)
        }
        return rootView
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = requireView().findViewById(R.id.base_toolbar)
        loader.init(R.id.base_lottie_loader)
        emptyScreenInformationView = requireView().findViewById(R.id.empty_screen_information_view)
    }

    fun setEmptyScreenInformationVisibility(isVisible: Boolean) {
        emptyScreenInformationView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Passing true hides the empty state, shows the loader and hides the content. Passing false
     * shows the content and hides the loader but leaves the empty state as it was.
     */
    fun setLoaderVisibility(isVisible: Boolean) {
        loader.apply {
            if (isVisible)
                emptyScreenInformationView.visibility = View.GONE
            isVisible(isVisible)
        }
        contentView.visibility = if (isVisible.not()) View.VISIBLE else View.GONE
    }

    fun initToolbar(
        title: TextHolder,
        needBackButton: Boolean = parentFragmentManager.backStackEntryCount > 0,
        menuProvider: () -> MenuProvider? = { null }
    ) {
        // The default is computed at each call: a back-stack count of 0 gives no arrow, while 1 or
        // more shows it.
        if (needBackButton)
            toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        else
            toolbar.navigationIcon = null
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // textId wins when present, and stringText is used only when textId is null. If both are
        // null, the title is left unchanged.
        title.textId?.also(toolbar::setTitle)
            ?: title.stringText?.also(toolbar::setTitle)
        // The provider's menu is inflated into the toolbar (this Toolbar version is no MenuHost);
        // calling this repeatedly stacks duplicate menu items.
        menuProvider.invoke()?.also { provider ->
            provider.onCreateMenu(toolbar.menu, MenuInflater(toolbar.context))
            // Each call replaces the previous click listener, and the provider's Boolean result is
            // what the toolbar receives.
            toolbar.setOnMenuItemClickListener { provider.onMenuItemSelected(it) }
        }
    }

    /**
     * description defaults to null so a model can be built with only an icon and a title.
     */
    data class EmptyScreenInformationModel(
        val icon: ImageHolder,
        val title: TextHolder,
        val description: TextHolder? = null
    )

}
