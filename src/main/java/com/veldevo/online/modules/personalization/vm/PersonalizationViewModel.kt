/*
 * Backs the profile personalization screen by exposing LiveData for messages, send-button state, a
 * changed flag and the fallback avatar drawable. Photo deletion and profile updates run on the IO
 * dispatcher with loading switched on and off around them, and failed results go to errorHandler.
 * A successful update stores the returned UserModel in both repositories and disables the send
 * button. A successful delete clears the stored and local photo, posts the default avatar and
 * clears the shared photo URL. The birthday picker writes its choice into the caller's Calendar
 * and EditText and flags unsaved changes, and the bottom sheet offers delete only while a stored
 * photo URL exists.
 */
package com.veldevo.online.modules.personalization.vm

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.veldevo.online.R
import com.veldevo.online.common_api.auth.model.BottomSheetModel
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.MutableUserPhotoUrl
import com.veldevo.online.core.userRepository.UserRepository
import com.veldevo.online.core.userRepository.model.UserModel
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.history.main.model.DictionaryData
import com.veldevo.online.legacy.service.model.PersonalizationData
import com.veldevo.online.legacy.service.model.UserData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PersonalizationViewModel(
    private val readUserPhotoUrl: MutableUserPhotoUrl,
    private val coreUserRepository: UserRepository,
) : BaseViewModel() {

    private val _message = MutableLiveData<String>()
    val message: LiveData<String>
        get() = _message

    private val _buttonEnabled = MutableLiveData<Boolean>()
    val buttonEnabled: LiveData<Boolean>
        get() = _buttonEnabled

    private val _dataChanged = MutableLiveData<Boolean>()
    val dataChanged: LiveData<Boolean>
        get() = _dataChanged

    private val _defaultAvatarIcon = MutableLiveData<Drawable>()
    val defaultAvatarIcon: LiveData<Drawable>
        get() = _defaultAvatarIcon

    fun deleteUserPhoto() {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val apiResult = getResult { apiService.deleteUserPhoto() }
            // On failure no local data is touched, and loading is still switched off after this
            // branch.
            if (!apiResult.isSucces()) errorHandler.postValue(apiResult)
            else {
                userRepository.deleteProfileUrl()
                userRepository.deletePhotoFromLocaleStorage()
                setDefaultAvatar()
                // This is awaited so the URL is already cleared before the success message is
                // posted; afterwards getPhotoUrl returns null and bottomSheetDialog leaves out the
                // delete entry.
                readUserPhotoUrl.clean().await()
                _message.postValue(resManagerRepository.getString(R.string.profile_message_photo_delete_success))
            }
            setLoading(false)
        }
    }

    fun initCalender(mCalendar: Calendar?, context: Context, editTextBirthday: EditText) {
        try {
            val simpleDateFormat =
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            var calendar = Calendar.getInstance()
            // The start date is the field's date when the field has text; if parse returns null,
            // the calendar keeps today. With an empty field it is 1 January, eighteen years before
            // mCalendar's year, e.g. 2024 gives 1 Jan 2006, and a null mCalendar throws here.
            if (editTextBirthday.text.toString().isNotEmpty()) {
                simpleDateFormat.parse(editTextBirthday.text.toString())?.let { calendar.time = it }
            } else {
                calendar.set(mCalendar?.get(Calendar.YEAR)!! - 18, 0, 1)
            }

            // The latest selectable date is 1 February, month index 1, of six years before the
            // current year; for example, in 2024 it is 1 Feb 2018. The earliest selectable date is
            // 1 Jan 1900.
            val year: Int = Calendar.getInstance().get(Calendar.YEAR) - 6
            val minDate: Calendar = GregorianCalendar(
                1980, 0, 1
            )
            val minDate2: Calendar = GregorianCalendar(
                1900, 0, 1
            )
            val maxDate: Calendar = GregorianCalendar(
                2100, 0, 1
            )

            val defaultDate = GregorianCalendar(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DATE]
            )
            val maxSelectableDate = GregorianCalendar(year, 1, 1)
            val minSelectableDate = GregorianCalendar(1900, 0, 1)
            // This only trips when the current year minus six is 1900 or earlier; the exception is
            // then caught below and no dialog appears.
            if (maxSelectableDate.timeInMillis <= minSelectableDate.timeInMillis) {
                throw IllegalArgumentException("Max date is not after Min date")
            } else {
                DatePickerDialog(
                    context,
                    R.style.NumberPickerStyle,
                    { _, selectedYear, selectedMonth, selectedDay ->
                        mCalendar?.set(Calendar.YEAR, selectedYear)
                        mCalendar?.set(Calendar.MONTH, selectedMonth)
                        mCalendar?.set(Calendar.DAY_OF_MONTH, selectedDay)

                        // The same dd.MM.yyyy pattern as the parse above is used, so reopening the
                        // picker starts on the chosen day.
                        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                        editTextBirthday.setText(sdf.format(mCalendar!!.time))
                        setEnabledSendButton(true)
                        setDataChanged(true)
                    },
                    defaultDate,
                    minSelectableDate,
                    maxSelectableDate,
                    true,
                    true
                ).show()
            }

        } catch (e: Exception) {
            // Any failure, such as unparseable field text or a null mCalendar, is recorded to
            // Crashlytics instead of propagating, and the picker is not shown.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The send button is disabled only on success, and it stays that way until
     * setEnabledSendButton(true) is called, for example by the birthday picker callback.
     */
    fun updatePersonalizationData(data: PersonalizationData) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val body = requestBodyBuilder.getReqPutUserProfilePhoto(data)
            val apiResult = getResult { apiService.users(body) }
            if (!apiResult.isSucces()) errorHandler.postValue(apiResult)
            else {
                // The cast assumes a successful result carries a UserModel; any other type throws
                // inside the coroutine.
                val userModel = apiResult.data as UserModel
                coreUserRepository.userModel(userModel)
                userRepository.setUserModel(userModel)
                _message.postValue(resManagerRepository.getString(R.string.profile_message_save_success))
                _buttonEnabled.postValue(false)
            }
            setLoading(false)
        }
    }

    /**
     * Camera and gallery entries are always present, and a red delete entry is added third only
     * while a photo URL is stored, so there are two items without a photo and three with one.
     */
    fun bottomSheetDialog(): LiveData<UniversalBottomSheetModel> {
        val data = MutableLiveData<UniversalBottomSheetModel>()
        val bottomSheetModel: ArrayList<BottomSheetModel> = ArrayList()
        bottomSheetModel.add(
            BottomSheetModel(
                resManagerRepository.getString(R.string.profile_action_take_photo),
                R.drawable.ic_camera,
            )
        )
        bottomSheetModel.add(
            BottomSheetModel(
                resManagerRepository.getString(R.string.profile_action_take_from_gallery),
                R.drawable.ic_imagesquare
            )
        )
        // getPhotoUrl blocks the calling thread until the stored URL has been read.
        if (getPhotoUrl() != null)
            bottomSheetModel.add(
                BottomSheetModel(
                    resManagerRepository.getString(R.string.base_action_delete),
                    com.veldevo.online.template_autopayment.R.drawable.dialog_delete_icon,
                    true
                )
            )

        val items = ArrayList<UniversalBottomSheetModel.ItemsModel>()
        // Each entry becomes an item that keeps its title, icon and red flag, with the icon size
        // fixed at 24.
        for (i in bottomSheetModel) {
            items.add(
                UniversalBottomSheetModel.ItemsModel(
                    iconDrawable = i.icon, title = i.title, isRedItem = i.isRedItem, iconSize = 24
                )
            )
        }
        // The value is set synchronously, so the returned LiveData already holds the sheet when
        // the caller observes it; because this uses setValue, it must run on the main thread.
        data.value = UniversalBottomSheetModel(true, false, items, null, true)
        return data
    }

    /**
     * This uses setValue, so it has to be called on the main thread, unlike the postValue calls
     * inside the IO coroutines.
     */
    fun setEnabledSendButton(isEnabled: Boolean) {
        _buttonEnabled.value = isEnabled
    }

    fun checkEmailStatus(): String? = userRepository.getEmail()

    /**
     * Female gets id "0" and male gets id "1"; each call builds a new, already-filled LiveData.
     */
    fun genderList(): LiveData<ArrayList<DictionaryData>> {
        val data = MutableLiveData<ArrayList<DictionaryData>>()
        val list = ArrayList<DictionaryData>()
        list.add(
            DictionaryData(
                "0",
                resManagerRepository.getString(R.string.profile_action_gender_female)
            )
        )
        list.add(
            DictionaryData(
                "1",
                resManagerRepository.getString(R.string.profile_action_gender_male)
            )
        )
        data.value = list
        return data
    }

    /**
     * Like setEnabledSendButton, this must run on the main thread because it uses setValue.
     */
    fun setDataChanged(isChanged: Boolean) {
        _dataChanged.value = isChanged
    }

    fun getPhotoUrl(): String? {
        // runBlocking holds the current thread, which may be the main thread, until the read
        // finishes.
        return runBlocking {
            readUserPhotoUrl.read().await()
        }
    }


    /**
     * postValue makes this callable from the IO coroutine in deleteUserPhoto.
     */
    fun setDefaultAvatar() =
        _defaultAvatarIcon.postValue(resManagerRepository.getDrawable(com.veldevo.online.main.R.drawable.avatar))

    fun getUserData(): LiveData<UserData> {
        // This wraps a one-time snapshot of the repository's user data, and later repository
        // changes do not reach this LiveData.
        val singleLiveUserData = MutableLiveData<UserData>()
        val userdata = userRepository.getUserData()
        singleLiveUserData.value = userdata
        return singleLiveUserData
    }

    fun isEditable(): Int = settingsRepository.isEditable()

}
