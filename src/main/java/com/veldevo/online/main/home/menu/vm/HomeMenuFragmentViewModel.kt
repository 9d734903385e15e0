/*
 * Builds the home menu: it reads the top-level menu entries, marks each with a "new" badge and a
 * cached animation file taken from the badge repository, then publishes the list through
 * categoryCommunication. Entries looked up by id are sent to separate category and service streams
 * for navigation. Credit info, reminders and user main data come from network calls wrapped in
 * cloudResult, and each success result is published to its own communication. userMainData stores
 * fresh badge data and then asks updateBadgeData whether the menu needs to be rebuilt. The observe
 * methods let a lifecycle owner subscribe to each stream.
 */
package com.veldevo.online.main.home.menu.vm

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.autopayment.communication.CategoriesCommunication
import com.veldevo.online.common.model.AnimationBadgeServiceData
import com.veldevo.online.common.model.transaction.TransactionConfirmData
import com.veldevo.online.common_api.auth.AuthApi
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.MutableAuthenticationMetaModel
import com.veldevo.online.core.localRepository.ReadMenu
import com.veldevo.online.core.localRepository.cloud.CloudFileRepository
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core.userRepository.ServiceBadgeRepository
import com.veldevo.online.core.userRepository.model.ServiceBadgeData
import com.veldevo.online.core_ui.communication.InfoDialogCommunication
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.credit.api.CreditOnlineApi
import com.veldevo.online.main.api.MainActivitiyApi
import com.veldevo.online.main.home.banner.popup.communication.ServiceCategoryCommunication
import com.veldevo.online.main.home.menu.communication.OnlineCreditInfoCommunication
import com.veldevo.online.main.home.menu.communication.RemindersCommunication
import com.veldevo.online.main.home.menu.communication.RemindersDataCommunication
import com.veldevo.online.main.home.menu.communication.UserVisibleHintCommunication
import com.veldevo.online.main.model.ReminderDataModel
import java.io.File

class HomeMenuFragmentViewModel(
    val api: MainActivitiyApi,
    private val readMenu: ReadMenu,
    val onlineCreditOnlineApi: CreditOnlineApi,
    private val mutableAuthenticationMetaModel: MutableAuthenticationMetaModel,
    private val categoryCommunication: CategoriesCommunication,
    private val remindersCommunication: RemindersCommunication,
    val remindersDataCommunication: RemindersDataCommunication,
    val onlineCreditInfoCommunication: OnlineCreditInfoCommunication,
    private val infoDialogCommunication: InfoDialogCommunication,
    private val cloudFileRepository: CloudFileRepository,
    private val userVisibleHintCommunication: UserVisibleHintCommunication,
    val newServiceBadgeRepository: ServiceBadgeRepository,
    val authApi: AuthApi,
    private val categoryDataCommunication: ServiceCategoryCommunication,
    private val serviceDataCommunication: ServiceCategoryCommunication,
    fireBaseRepository: FireBaseRepository,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers
) : BaseNetworkViewModel(handleCloudRequest, fireBaseRepository, dispatchers) {

    override fun screenName(): String? = null
    /**
     * Badge data last applied to the menu by serviceAnimation. It stays null until badge data has
     * been found once, and updateBadgeData does nothing while it is null.
     */
    private var newServiceBadgeData: ServiceBadgeData? = null
    /**
     * Directory where loadFileAndSaveCash looks for animation files and saves them. It is empty
     * until loadFilePath is called.
     */
    var path = ""

    init {
        // The first menu load starts as soon as the view model is built, so it uses whatever path
        // holds at that moment.
        initData()
    }

    fun loadFilePath(path: String) {
        this.path = path
    }

    fun updateBadgeData() {
        // Rebuilds the whole menu when the repository's badge data is null or no longer equals the
        // stored snapshot. If the two are equal, nothing is republished.
        dispatchers.launchBackground {
            newServiceBadgeData?.let { serviceBadgeData ->
                val newBadgeData = newServiceBadgeRepository.getData()
                if (newBadgeData == null || serviceBadgeData != newBadgeData)
                    initData()
            }
        }
    }

    /**
     * Looks up the menu entry with this id and publishes it to category observers together with
     * the bundle. An unknown id publishes nothing.
     */
    fun createNavigateToCategoryData(id: String, bundle: Bundle = Bundle()) {
        dispatchers.launchBackground {
            readMenu.readChildById(id).await()?.let { categoryData ->
                categoryDataCommunication.map(Pair(categoryData, bundle))
            }
        }
    }

    /**
     * Uses the same lookup as createNavigateToCategoryData but publishes to
     * serviceDataCommunication, a separate instance of the same communication type, so each stream
     * has its own observers.
     */
    fun createNavigateToServiceData(id: String, bundle: Bundle) {
        dispatchers.launchBackground {
            readMenu.readChildById(id).await()?.let { child ->
                serviceDataCommunication.map(Pair(child, bundle))
            }
        }
    }

    fun setUserVisibleHint(isVisible: Boolean) {
        // Only true is forwarded, so observers are told when the screen becomes visible but never
        // when it is hidden.
        if (isVisible)
            userVisibleHintCommunication.map(isVisible)
    }

    // Returns the local path of the cached file, downloading it first when it is missing.
    private suspend fun loadFileAndSaveCash(urlFile: String, fileName: String): String? {
        // The File is built outside run, so path here is the view model's property.
        return (File(path, fileName)).run {
            if (exists().not()) {
                // Inside run a bare path would mean the File's own path, so the view model's
                // directory is named explicitly.
                cloudFileRepository.loadFileFromApi(urlFile, this@HomeMenuFragmentViewModel.path, fileName)
                // The file is checked again after the download. If it is still missing, null is
                // returned and that entry gets no animation.
                if (exists().not()) return null
            }
            absolutePath
        }
    }

    fun confirmCredit(id: String) {
        dispatchers.launchBackground {
            cloudResult(
                successResult = { response ->
                    response?.data?.let {
                        onlineCreditInfoCommunication.map(it)
                    }
                },
                call = {
                    onlineCreditOnlineApi.info(id)
                }
            )
        }
    }

    /**
     * Sets animationBadgeService on each entry in place. The badge is visible when the entry's id
     * appears in badgeServiceCategoryIds, and a null id list counts as false. If the repository
     * returns null, no entries are changed and the stored snapshot is not updated.
     */
    private suspend fun serviceAnimation(data: List<ServiceMenuData>) {
        newServiceBadgeRepository.getData()?.let { badgeData ->
            newServiceBadgeData = badgeData
            data.forEach { serviceData ->
                val isNewServices = badgeData.badgeServiceCategoryIds?.any {
                    it == serviceData.id
                } ?: false
                // Takes the first animation whose serviceCategoryId matches this entry and
                // downloads animationUrl + animationName. For example, the name "a.json" is saved
                // as "a.json" under path, and the resulting local path, or null, is stored on the
                // entry.
                val imageUrl = badgeData.animations?.firstOrNull { animations ->
                    animations.serviceCategoryId == serviceData.id
                }?.let { imageUrl ->
                    loadFileAndSaveCash("${badgeData.animationUrl}${imageUrl.animationName}", imageUrl.animationName)
                }
                serviceData.animationBadgeService = AnimationBadgeServiceData(
                    badgeIsVisible = isNewServices,
                    lottiAnimations = imageUrl
                )
            }
        }
    }

    private fun initData() {
        dispatchers.launchBackground {
            // serviceAnimation is awaited before publishing, including any downloads, so observers
            // receive entries whose badges and animations are already set.
            readMenu.readStartChildren().await()?.let { data ->
                serviceAnimation(data)
                // The list is wrapped in an ArrayList because observers of the home menu expect
                // that type.
                categoryCommunication.map(ArrayList(data))
            }
        }
    }

    fun observeHomeMenu(owner: LifecycleOwner, observable: Observer<ArrayList<ServiceMenuData>>) =
        categoryCommunication.observe(owner, observable)

    fun observeCategoryData(owner: LifecycleOwner, observable: Observer<Pair<ServiceMenuData, Bundle>>) =
        categoryDataCommunication.observe(owner, observable)

    fun observeServiceData(owner: LifecycleOwner, observable: Observer<Pair<ServiceMenuData, Bundle>>) =
        serviceDataCommunication.observe(owner, observable)

    fun observeCreditInfo(lifecycleOwner: LifecycleOwner, observer: Observer<TransactionConfirmData>) =
        onlineCreditInfoCommunication.observe(lifecycleOwner, observer)

    fun observeInfoDialog(owner: LifecycleOwner, observable: Observer<InfoDialogModel>) =
        infoDialogCommunication.observe(owner, observable)

    fun observeUserVisibleHintCommunication(owner: LifecycleOwner, observable: Observer<Boolean>) =
        userVisibleHintCommunication.observe(owner, observable)

    fun observeRemindersData(owner: LifecycleOwner, observable: Observer<ArrayList<ReminderDataModel>>) =
        remindersDataCommunication.observe(owner, observable)

    fun reminders() {
        dispatchers.launchBackground {
            cloudResult(
                successResult = { response ->
                    response?.data?.let { data ->
                        remindersDataCommunication.map(data)
                    }
                },
                call = {
                    api.allReminders()
                }
            )
        }
    }

    fun userMainData() {
        dispatchers.launchBackground {
            cloudResult(
                successResult = { response ->
                    response?.data?.let { userData ->
                        newServiceBadgeRepository.setData(userData.inform)
                    }
                    updateBadgeData()
                },
                call = {
                    authApi.mainUserData()
                }
            )
        }
    }
}
