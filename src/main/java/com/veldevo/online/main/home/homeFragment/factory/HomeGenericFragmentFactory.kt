/*
 * Places home screen sections into containers by view type, and clears sections placed earlier
 * before the base class builds the views. findFragmentByViewType maps each of five known type
 * strings to a fragment and adds it with the transaction helper, using a tag equal to that type
 * string. createView first removes every fragment carrying one of those five tags, then defers to
 * the base implementation. The inherited fragmentManager must be set before either method runs.
 */
package com.veldevo.online.main.home.homeFragment.factory

import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.main.home.banner.view.MainCardFragment
import com.veldevo.online.main.home.card.view.HomeCardsFragment
import com.veldevo.online.main.home.cashback.view.HomeCashBackFragment
import com.veldevo.online.main.home.homeFragment.model.HomeGenericUIModel
import com.veldevo.online.main.home.menu.often_used_services.view.OftenUsedServicesFragment
import com.veldevo.online.main.home.menu.view.HomeMenuFragment
import com.veldevo.online.payment_fields.util.GenericViewFactory

class HomeGenericFragmentFactory : GenericViewFactory.Abstract<HomeGenericUIModel>() {
    override fun findFragmentByViewType(
        fragmentContainer: FragmentContainerView,
        viewType: String,
        data: HomeGenericUIModel
    ) {
        // error throws IllegalStateException, so a missing manager stops the call before any
        // transaction, and the !! calls below rely on this check.
        if (fragmentManager == null) error("fragmentManager не должен быть null - ом")
        // The view type alone selects the fragment. A type not listed here matches no branch and
        // adds nothing.
        when (viewType) {
            "home_cards" -> {
                // The tag matches the view type so that createView can find and remove this
                // fragment later. A new branch needs its tag added to that filter too.
                transaction(
                    fragmentManager!!,
                    fragmentContainer.id,
                    HomeCardsFragment.newInstance(),
                    tag = "home_cards"
                )
            }
            "cashbacks" -> {
                transaction(
                    fragmentManager!!,
                    fragmentContainer.id,
                    HomeCashBackFragment(),
                    tag = "cashbacks"
                )
            }
            "home_menu" -> {
                transaction(
                    fragmentManager!!,
                    fragmentContainer.id,
                    HomeMenuFragment(),
                    tag = "home_menu"
                )
            }

            "top_services" -> {
                transaction(
                    fragmentManager!!,
                    fragmentContainer.id,
                    OftenUsedServicesFragment(),
                    tag = "top_services"
                )
            }
            "home_banner" -> {
                transaction(
                    fragmentManager!!,
                    fragmentContainer.id,
                    MainCardFragment(),
                    tag = "home_banner"
                )
            }
        }
    }

    override fun createView(viewGroup: ViewGroup) {
        // If fragmentManager is null, this step quietly does nothing rather than failing.
        // Fragments with tags outside the five section names are kept.
        fragmentManager?.fragments?.filter {
            it.tag == "home_cards" ||
                    it.tag == "home_menu" ||
                    it.tag == "home_banner" ||
                    it.tag == "top_services" ||
                    it.tag == "cashbacks"
        }?.forEach {
            // commit() schedules each removal as its own transaction rather than running it
            // immediately.
            fragmentManager?.beginTransaction()?.remove(it)?.commit()
        }

        // The base implementation is called only after the old section fragments are queued for
        // removal, so sections placed for the new layout are not stacked on top of earlier ones.
        super.createView(viewGroup)
    }
}
