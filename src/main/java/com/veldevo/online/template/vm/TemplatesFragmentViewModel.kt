/*
 * Shows a paged list of templates and applies local edits and removals on top of it without
 * reloading from the server. Pages come from a Pager whose source the template repository builds
 * from the current pagination and an image URL read once at construction. A StateFlow list of
 * TemplateEvent values is folded in order over every PagingData emission. onViewEvent and
 * cancelViewEvent add or drop events, and refreshTemplates clears them and resets pagination.
 * editTemplate and removeTemplate send the server calls and report success through a LiveData
 * created for each call.
 */
package com.veldevo.online.template.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.veldevo.online.common.R
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.template.api.TemplateApi
import com.veldevo.online.template.event.TemplateEvent
import com.veldevo.online.template.model.BottomSheetModel
import com.veldevo.online.template.model.FavoritesData
import com.veldevo.online.template.model.TemplateData
import com.veldevo.online.template.model.TemplateEditModel
import com.veldevo.online.template.repository.TemplateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TemplatesFragmentViewModel(
    private val templateApi: TemplateApi,
    private val managerRepository: ManageResource,
    private val settingsRepository: SettingsRepository,
    private val templateRepository: TemplateRepository,
    fireBaseAnalyticsService: FireBaseRepository,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers
) : BaseNetworkViewModel(handleCloudRequest, fireBaseAnalyticsService, dispatchers) {
    /**
     * Blocks the thread that builds the view model until settings return the URL. A null result
     * throws NullPointerException through the `!!`.
     */
    private val imageUrl = dispatchers.runBlocking { settingsRepository.getFullImageUrl().await()!! }

    private val _bottomSheet = MutableLiveData<UniversalBottomSheetModel>()
    val bottomSheet: LiveData<UniversalBottomSheetModel> = _bottomSheet

    /**
     * Read only when a pager is built, so changing it affects only pagers built afterwards, not
     * one already running.
     */
    var pagination: FavoritesData.Pagination = defaultPaginationConfig()

    /**
     * Holds events in the order they were added. A new list is assigned on each change, so the
     * combine in newTemplatePagingData sees every real change, while an assignment with equal
     * content emits nothing.
     */
    private val modificationEvents = MutableStateFlow<List<TemplateEvent>>(emptyList())

    /** UI calls to see new data */
    fun newTemplatePagingData(): LiveData<PagingData<TemplateData>> {
        // Get the paging data
        val originalData = newPager(pagination)
            // And cache it in the VM
            .cachedIn(viewModelScope)
            // hold it as a StateFlow of PagingData
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = PagingData.empty()
            )

        // Merge with model modification events
        return originalData.combine(modificationEvents) { pagingData, events ->
                events.fold(pagingData) { accumulated, event ->
                    // Apply the event to the current dataset (accumulated)
                    applyEvents(accumulated, event)
                }
        }.asLiveData()
    }

    /**
     * Remove drops items equal to the event's item, and Edit swaps in the event's item by id. For
     * events [Edit(id 5), Remove(x)], the Edit runs first, so the Remove matches only if x equals
     * the edited version of item 5.
     */
    private fun applyEvents(
        paging: PagingData<TemplateData>,
        sampleViewEvents: TemplateEvent
    ): PagingData<TemplateData> {
        return when (sampleViewEvents) {
            is TemplateEvent.Remove -> paging.filter { sampleViewEvents.item != it }
            is TemplateEvent.Edit -> paging.map {
                // Matching is by id, not equality, so an edited copy with changed fields still
                // replaces the old row in place.
                if (sampleViewEvents.item.id == it.id) sampleViewEvents.item else it
            }
        }
    }

    /**
     * Returns a new instance each time (page 1, 10 per page), so a reset never mutates the object
     * an existing pager captured.
     */
    private fun defaultPaginationConfig(): FavoritesData.Pagination {
        val page = FavoritesData.Pagination()
        page.setCurrent_page(1)
        page.setPer_page(10)

        return page
    }

    /**
     * Page size comes from per_page, 10 by default. Every PagingSource the factory creates,
     * including after invalidation, reuses the same captured pagination object and imageUrl.
     */
    private fun newPager(pagination: FavoritesData.Pagination): Flow<PagingData<TemplateData>> =
        Pager(config = PagingConfig(pagination.per_page),
            pagingSourceFactory = { templateRepository.getTemplates(pagination,imageUrl) }).flow


    fun bottomActionDialog() {
        viewModelScope.launch {
            // Keeps the sheet from being built twice once a value is present.
            if (_bottomSheet.value != null) return@launch

            val cardBottomSheetModel = ArrayList<BottomSheetModel>().apply {

                add(
                    BottomSheetModel(
                        managerRepository.string(R.string.base_action_edit),
                        com.veldevo.online.template_autopayment.R.drawable.dialog_edit_icon)
                )

                // The third argument marks delete as the red item, which the mapping below carries
                // over as isRedItem.
                add(
                    BottomSheetModel(
                        managerRepository.string(com.veldevo.online.template_autopayment.R.string.base_action_delete),
                        com.veldevo.online.template_autopayment.R.drawable.dialog_delete_icon,
                        true)
                )

            }.map {
                 // Keeps the edit-then-delete order, with every icon drawn at size 32.
                 UniversalBottomSheetModel.ItemsModel(
                    title = it.title,
                    iconDrawable = it.icon,
                    isRedItem = it.isRedItem,
                    iconSize = 32
                )
            }

            val list = UniversalBottomSheetModel(
                hasIcons = true,
                hasSubText = false,
                items = ArrayList(cardBottomSheetModel)
            )


            // postValue delivers asynchronously, so observers get the sheet on a later main-thread
            // pass.
            _bottomSheet.postValue(list)

        }
    }


    /**
     * Returns a new LiveData on each call, and true is posted only from the success callback. The
     * shown list is not changed here.
     */
    fun editTemplate(item: TemplateEditModel): LiveData<Boolean> {
        val request = MutableLiveData<Boolean>()
        dispatchers.launchBackground {
            cloudResult(successResult = {
                request.postValue(true)
            }) {
                templateApi.templatesEdit(item.favorite_id, item)
            }
        }
        return request
    }


    /**
     * The list grows until refreshTemplates runs, less the events that are cancelled. Order matters
     * because the events are folded in sequence.
     */
    fun onViewEvent(sampleViewEvents: TemplateEvent) {
        /** Appends the event to all previous ones, so every event is
         * applied to the current paging data. */
        modificationEvents.value = modificationEvents.value + sampleViewEvents
    }

    /** Drops an event again, as when the user undoes a removal before it reaches the server. */
    fun cancelViewEvent(sampleViewEvents: TemplateEvent) {
        // Removes only the first event equal to the argument. If none matches, the content is
        // unchanged and the StateFlow does not emit.
        modificationEvents.value = modificationEvents.value - sampleViewEvents
    }

    fun refreshTemplates() {
        pagination = defaultPaginationConfig()
        // Clearing the events shows the raw paged data again. The reset pagination applies only to
        // pagers built after this call.
        modificationEvents.value = emptyList()
    }

    /**
     * Returns a new LiveData on each call, and true is posted only when the server call succeeds.
     */
    fun removeTemplate(id: String): LiveData<Boolean> {
        val request = MutableLiveData<Boolean>()
        dispatchers.launchBackground {
            cloudResult(successResult = {
                request.postValue(true)
            }) {
                templateApi.templateRemove(id)
            }
        }
        return request
    }


    override fun screenName(): String? = null

}
