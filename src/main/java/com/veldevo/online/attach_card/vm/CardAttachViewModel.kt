/*
 * Drives a card-attachment screen: it loads the allowed card types, validates the entered card
 * fields, submits the card, polls the resulting job and confirms it with a hashed SMS code. Loaded
 * card types are kept in cardTypes for number validation and are also turned into mask rules, and
 * the mask field reports matches back through onRuleSelected and onRuleNotFound. The job id from
 * attachCard or retryAttachCard is reused by cardAttachConfirm and retryAttachCard, so attach must
 * succeed before confirm or retry sends a real id. Results and validation errors reach the UI only
 * through the communication objects exposed by the observe methods.
 */
package com.veldevo.online.attach_card.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veldevo.online.attach_card.MaskEditText.IValidationStatusListener
import com.veldevo.online.attach_card.MaskEditText.model.ValidationRule
import com.veldevo.online.attach_card.R
import com.veldevo.online.attach_card.api.AttachCardService
import com.veldevo.online.attach_card.communication.CardFromItemCommunication
import com.veldevo.online.attach_card.communication.ConfirmAttachStatusCommunication
import com.veldevo.online.attach_card.communication.RetryMetaCommunication
import com.veldevo.online.attach_card.model.AttachCardModel
import com.veldevo.online.attach_card.model.CardAttachBody
import com.veldevo.online.attach_card.model.CardFormItem
import com.veldevo.online.attach_card.model.CardMilliAttachBody
import com.veldevo.online.attach_card.model.ConfirmAttachStatus
import com.veldevo.online.attach_card.model.ConfirmCardAttachBody
import com.veldevo.online.attach_card.model.RetryCardAttachBody
import com.veldevo.online.attach_card.model.RetryMetaModel
import com.veldevo.online.attach_card.model.ValidateCardModel
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.common_api.jobcheck.model.JobCheckBody
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cryptRepository.SmsHashCodeRepository
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository
import com.veldevo.online.jobcheck.model.JobStatus
import java.util.ArrayList
import java.util.regex.Pattern

class CardAttachViewModel(
    private val jobCheckRepository: JobCheckRepository,
    private val smsHashCodeRepository: SmsHashCodeRepository,
    private val attachCardService: AttachCardService,
    private val manageResource: ManageResource,
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers,
    private val cardCVVMessageCommunication: StringCommunication,
    private val cardHolderValidationMessage: StringCommunication,
    private val cardNumberValidationMessage: StringCommunication,
    private val expiredDateValidationMessage: StringCommunication,
    private val errorMessage: StringCommunication,
    private val successJobMessage: StringCommunication,
    private val selectedCardIcon: StringCommunication,
    private val selectedCardTypeModel: CardFromItemCommunication,
    private val confirmAttachStatus: ConfirmAttachStatusCommunication,
    private val retryMeta: RetryMetaCommunication,
    private val settingsRepository: SettingsRepository
) :
    BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers),
    IValidationStatusListener {
    /**
     * Holds the card types from the last successful fetch; stays empty until then, so
     * validateCardNumber returns false before any fetch succeeds.
     */
    private var cardTypes: List<CardFormItem> = arrayListOf()
    /**
     * Starts empty and is replaced by attachCard and then by each retryAttachCard success.
     */
    private var jobId = ""
    /**
     * Null means no mask rule matches the current input; validate treats null the same as an
     * enabled card.
     */
    private var _selectedCardType = MutableLiveData<CardFormItem>()
    var selectedCardType: LiveData<CardFormItem> = _selectedCardType

    init {
        // mapToSingle is called on these six channels only; errorMessage, successJobMessage,
        // confirmAttachStatus and retryMeta are left as they are.
        cardCVVMessageCommunication.mapToSingle()
        cardHolderValidationMessage.mapToSingle()
        cardNumberValidationMessage.mapToSingle()
        expiredDateValidationMessage.mapToSingle()
        selectedCardIcon.mapToSingle()
        selectedCardTypeModel.mapToSingle()
    }

    /**
     * A missing data or list in the response ends the handler early, which leaves cardTypes and
     * the observed list unchanged.
     */
    fun fetchCardFromData(cardType: String?) {
        dispatchers.launchBackground {
            // In cloudResult, the call lambda supplies the request and the success lambda handles
            // the response. The request depends on the card type: "VELDEVO" or otherwise Milli.
            cloudResult(
                successResult = { data ->
                    val cardFormData = data?.data ?: return@cloudResult
                    val card = cardFormData.list ?: return@cloudResult
                    val iconsUrl: String? = data.meta?.iconsUrl
                    card.forEach {
                        it.icon = "${settingsRepository.getFullImageUrl(iconsUrl).await()}${it.icon}"
                    }
                    selectedCardTypeModel.map(card)
                    cardTypes = card
                },
                call = {
                    if (cardType == "VELDEVO") {
                        attachCardService.cardVeldevo()
                    } else {
                        attachCardService.cardMilli()
                    }
                }
            )
        }
    }


    /**
     * Sends the current jobId with the hashed code, so it needs a prior attachCard or retry
     * success; otherwise the id sent is empty.
     */
    fun cardAttachConfirm(code: String) {
        dispatchers.launchBackground {
            // The code is hashed before the request, so the raw code never goes into the request
            // body.
            val hashPinCode = smsHashCodeRepository.hashPinCode(code)
            cloudResult(
                successResult = { globalResponse ->
                    confirmAttachStatus.map(
                        ConfirmAttachStatus(globalResponse?.data!!, manageResource.string(R.string.base_action_next))
                    )
                },
                call = {
                    attachCardService.confirmAttachCard(
                        ConfirmCardAttachBody(
                            jobId,
                            hashPinCode
                        )
                    )
                }
            )
        }
    }

    /**
     * A response without meta starts no polling and emits nothing.
     */
    fun attachCard(attachCard: AttachCardModel) {
        dispatchers.launchBackground {
            cloudResult(
                successResult = {
                    it?.meta?.let { meta ->
                        jobId = meta.sync_params.job_id
                        // The job id is wrapped in a one-item list and polled; the callback runs
                        // for each status it reports.
                        jobCheckRepository.startJobCheck(
                            3,
                            JobCheckBody(arrayListOf(jobId)),
                            String::class.java
                        ) { jobStatusModel ->
                            when (jobStatusModel.status) {
                                JobStatus.Success -> {
                                    // A null message skips posting, but loading is still turned
                                    // off.
                                    jobStatusModel.message?.let(successJobMessage::map)
                                    loading(false)
                                }
                                JobStatus.NotSuccess -> {
                                    jobStatusModel.message?.let(errorMessage::map)
                                    loading(false)
                                }
                                else -> loading(jobStatusModel.status == JobStatus.Loading)
                            }
                        }
                    }
                },
                call = {
                    if (attachCard.cardType == "VELDEVO") {
                        // masterCardAccountId is always sent empty here. CVV and holder are sent
                        // only for non-VELDEVO cards.
                        attachCardService.attachCardVeldevo(
                            CardAttachBody(
                                accountTypeId = "",
                                pan = attachCard.pan,
                                dateExp = attachCard.date_exp
                            )
                        )
                    } else {
                        attachCardService.attachCardMilli(
                            CardMilliAttachBody(
                                accountTypeId = "",
                                pan = attachCard.pan,
                                dateExp = attachCard.date_exp,
                                cardHolderName = attachCard.holder,
                                cvv = attachCard.ccv
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Checks short-circuit, so only the first failing check posts its message. Because && binds
     * tighter than ||, the last group passes when holder or cvc is null and otherwise needs both;
     * the holder is checked only after the CVC passes. A null selection passes the first check.
     */
    fun validate(validationCard: ValidateCardModel) =
        (selectedCardType.value?.isEnabled != false)
                && validateCardNumber(validationCard.cardNumber)
                && validateCardIsExpired(validationCard.monthYear)
                && (validationCard.holder == null
                || validationCard.cvc == null
                || validateCardCVC(validationCard.cvc) && validateCardHolder(
            validationCard.holder
        ))

    /**
     * Returns on the first card type that matches, so list order decides ties; an empty list
     * returns false with no message.
     */
    fun validateCardNumber(cardNumber: String): Boolean {
        cardTypes.forEachIndexed { index, cardFormItem ->
            val charsMask = cardFormItem.charsMask.trim().replace(" ", "").length
            // contains finds the regex anywhere in the input, not as a whole match, unless the
            // regex anchors itself.
            var isEndingCardNumber = cardNumber.contains(Pattern.compile(cardFormItem.regex).toRegex())

            // A mask such as "#### #### #### ####" gives 16 after spaces are removed, so only
            // 16-character input can match; a blank mask skips the length check.
            if (charsMask > 0) {
                if (cardNumber.length != charsMask) {
                    isEndingCardNumber = false
                }
            }

            if (isEndingCardNumber) {
                return true
            } else {
                // The error is posted only when the last type also fails, so it appears at most
                // once per call.
                if (index == cardTypes.lastIndex && !isEndingCardNumber) {
                    cardNumberValidationMessage.map(manageResource.string(R.string.account_error_message_invalide_card_number))
                    return false
                }
            }
        }

        return false
    }

    /**
     * Only the length and the month part are checked: "07/25" passes, "13/25" posts the wrong-date
     * message and "7/25" posts the format message.
     */
    fun validateCardIsExpired(monthYear: String): Boolean {
        try {
            return if (monthYear.length == 5) {
                val month = monthYear.substring(0, 2)
                val mouth = month.toInt()
                if (mouth >= 1 && mouth < 13) {
                    true
                } else {
                    expiredDateValidationMessage.map(manageResource.string(R.string.account_error_message_wrong_date))
                    false
                }
            } else {
                expiredDateValidationMessage.map(manageResource.string(R.string.account_error_message_mm_yy_is_incorrect))
                false
            }

        } catch (e: Exception) {
        }
        // A month that cannot be parsed is not reported as invalid
        return true
    }

    /**
     * Only the length is checked: "123" passes and "12" or "1234" post the CVV message.
     */
    fun validateCardCVC(CVC: String): Boolean {
        if (CVC.isNotEmpty() && CVC.length == 3) {
            return true
        }
        cardCVVMessageCommunication.map(manageResource.string(R.string.account_other_cvv))
        return false
    }

    fun validateCardHolder(holder: String): Boolean {
        if (holder.isNullOrEmpty()) {
            cardHolderValidationMessage.map(manageResource.string(R.string.account_error_message_incorrectly_specified_name_and_surname))
            return false
        }
        // Accepts Latin letters and spaces only, so "John Smith" passes and a name with digits or
        // other scripts posts the Latin-only message.
        val pattern = Pattern.compile("^[a-zA-Z ]*$")

        if (pattern.matcher(holder).matches()) {
            return true
        }
        cardHolderValidationMessage.map(manageResource.string(R.string.account_other_enter_in_latin))
        return false
    }

    /**
     * Builds one rule per card type in the same order, storing the item in data so onRuleSelected
     * can cast it back.
     */
    fun getValidationRulesForMaskEditText(cardTypes: List<CardFormItem>): ArrayList<ValidationRule> {
        val list = arrayListOf<ValidationRule>()
        cardTypes.forEach {
            val validationRule = ValidationRule()
            validationRule.chars_mask = it.charsMask
            validationRule.regexp = it.regex
            validationRule.isEnable = it.isEnabled
            validationRule.data = it
            list.add(validationRule)
        }
        return list
    }

    /**
     * A rule without data is ignored. The cast requires the data to be a CardFormItem, which rules
     * built by getValidationRulesForMaskEditText carry.
     */
    override fun onRuleSelected(validationRule: ValidationRule) {
        val data = validationRule.data ?: return

        val item = data as CardFormItem
        // Setting a LiveData value directly must happen on the main thread.
        _selectedCardType.value = item
        selectedCardIcon.map(item.icon)
    }

    /**
     * Clears the icon with an empty string and drops the selection, which makes validate skip the
     * enabled check.
     */
    override fun onRuleNotFound() {
        selectedCardIcon.map("")
        _selectedCardType.value = null
    }

    /**
     * Sends the current jobId and then replaces it with the returned one, so a later confirm uses
     * the new job.
     */
    fun retryAttachCard() {
        dispatchers.launchBackground {
            cloudResult(
                successResult = {
                    jobId = it?.data!!
                    retryMeta.map(it?.meta!!)
                }, call = {
                    attachCardService.retryAttachCard(RetryCardAttachBody(jobId))
                }
            )
        }
    }

    /**
     * Returns no screen name.
     */
    override fun screenName(): String? = null

    /**
     * Receives the job's failure message from the NotSuccess branch of attachCard.
     */
    fun observeErrorMessage(owner: LifecycleOwner, observer: Observer<String>) {
        errorMessage.observe(owner, observer)
    }

    /**
     * Receives the job's success message from the Success branch of attachCard.
     */
    fun observeMessage(owner: LifecycleOwner, observer: Observer<String>) {
        successJobMessage.observe(owner, observer)
    }

    fun observeCardCVVMessage(owner: LifecycleOwner, observer: Observer<String>) {
        cardCVVMessageCommunication.observe(owner, observer)
    }

    fun observeCardHolderValidationMessage(owner: LifecycleOwner, observer: Observer<String>) {
        cardHolderValidationMessage.observe(owner, observer)
    }

    fun observeCardNumberValidationMessage(owner: LifecycleOwner, observer: Observer<String>) {
        cardNumberValidationMessage.observe(owner, observer)
    }

    fun observeExpiredDateValidationMessage(owner: LifecycleOwner, observer: Observer<String>) {
        expiredDateValidationMessage.observe(owner, observer)
    }

    fun observeSelectedCardIcon(owner: LifecycleOwner, observer: Observer<String>) {
        selectedCardIcon.observe(owner, observer)
    }

    /**
     * Emits the full card-type list each time fetchCardFromData succeeds.
     */
    fun observeSelectedCardTypeModel(
        owner: LifecycleOwner,
        observer: Observer<ArrayList<CardFormItem>>
    ) {
        selectedCardTypeModel.observe(owner, observer)
    }


    /**
     * Emits once per successful confirmation, paired with the localized "next" action text.
     */
    fun observeConfirmAttachStatus(owner: LifecycleOwner, observer: Observer<ConfirmAttachStatus>) {
        confirmAttachStatus.observe(owner, observer)
    }

    /**
     * Emits the meta returned by each successful retry.
     */
    fun observeRetryMeta(owner: LifecycleOwner, observer: Observer<RetryMetaModel>) {
        retryMeta.observe(owner, observer)
    }
}
