/*
 * Shows and edits the user's profile: name, surname, father name, birthday, gender, read-only
 * phone, email entry and avatar photo. initView binds the views, then view model LiveData fills
 * the fields, drives the loader and the send button, and builds the gender list and the photo
 * bottom sheet. Edits from the text watchers, the gender list or a new photo call setDataChanged
 * and setEnabledSendButton. getNewUserData then gathers the fields into a PersonalizationData for
 * updatePersonalizationData. Photos come back from the crop screen through the launcher registered
 * in init, arrive in onActivityResult, and updateData saves and sends them at once.
 */
package com.veldevo.online.modules.personalization.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.veldevo.online.R
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.core.BaseFragment
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.extention.showLoader
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.history.main.model.DictionaryData
import com.veldevo.online.legacy.service.model.PersonalizationData
import com.veldevo.online.legacy.service.model.UserData
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.helpers.ProfileHelper
import com.veldevo.online.legacy.util.widget.MaskEditText.disable
import com.veldevo.online.legacy.view.ui.activities.EmailActivity
import com.veldevo.online.legacy.view.ui.fragments.payment.DictionaryListFragment
import com.veldevo.online.modules.others.payment.crop_image.view.EOCropImageActivityEOCropImageActivity
import com.veldevo.online.modules.personalization.vm.PersonalizationViewModel
import com.veldevo.online.security.view.SecurityActivityNew
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The fragment is its own click listener, text watcher, bottom sheet listener and activity result
 * callback, so every one of these paths returns into this class.
 */
@AndroidEntryPoint
class PersonalizationFragment : BaseFragment<PersonalizationViewModel>(R.layout.fragment_user_profile, PersonalizationViewModel::class.java),
    View.OnClickListener, TextWatcher, UniversalBottomSheetDialog.OnUniversalBottomSheetListener,
    IBottomSheetDialogListener, ActivityResultCallback<ActivityResult> {

    /**
     * Guards the gender list against being shown twice. It is set when the list opens and cleared
     * on a selection or in onDialogHide.
     */
    var isShown = false

    /**
     * Stays null until a birthday is parsed from the loaded user or the birthday field is tapped.
     */
    private var myCalendar: Calendar? = null

    private var dialog: UniversalBottomSheetDialog? = null

    /**
     * Path returned by BaseFunctions.saveProfilePhoto for a newly picked photo, copied into
     * data.uri on each submit; null until a photo is picked.
     */
    private var imgURI: String? = null

    private lateinit var button: MaterialButton

    private lateinit var circleImageView: CircleImageView

    private lateinit var editTextBirthday: AppCompatEditText

    private lateinit var editTextEmail: AppCompatEditText

    private lateinit var editTextName: AppCompatEditText

    private lateinit var editTextSurname: AppCompatEditText

    private lateinit var editTextFatherName: AppCompatEditText

    private lateinit var editTextGender: EditText

    private lateinit var editTextPhone: AppCompatEditText

    private lateinit var textViewChangeProfile: TextView

    private lateinit var container: RelativeLayout

    private var genderFragmentList: DictionaryListFragment? = null

    private var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Must run before initObserver and initListener, because both use these lateinit views.
     */
    private fun initView() {
        loader.init()
        container = findViewById(R.id.linearLayoutContainer)
        textViewChangeProfile = findViewById(R.id.textViewChangeProfile)
        circleImageView = findViewById(R.id.circleImageView)
        editTextName = findViewById(R.id.editTextName)
        editTextSurname = findViewById(R.id.editTextSurname)
        editTextFatherName = findViewById(R.id.editTextFatherName)
        editTextBirthday = findViewById(R.id.editTextBirthday)
        editTextPhone = findViewById(R.id.editTextPhone)
        editTextEmail = findViewById(R.id.editTextEmail)
        editTextGender = findViewById(R.id.editTextGender)
        button = findViewById(R.id.button)
    }

    private fun initObserver() {

        viewModel.apply {

            loading.observe(viewLifecycleOwner) { isLoading ->
                isLoading.showLoader(loader)
                // Hides the form while loading, so the loader and the fields are never shown
                // together.
                container.visibility = if (isLoading) View.GONE else View.VISIBLE
            }
            getUserData().observe(viewLifecycleOwner) {
                initializationUserData(it)
            }
            message.observe(viewLifecycleOwner) { message ->
                showLongToast(message)
            }
            buttonEnabled.observe(viewLifecycleOwner) { isEnabled ->
                setEnabledButton(isEnabled)
            }
            // The list is rebuilt on each emission, and this fragment is passed as both its click
            // and hide listener, so item taps reach onClick and closing reaches onDialogHide.
            genderList().observe(viewLifecycleOwner) {
                genderFragmentList = DictionaryListFragment.newInstance(
                    it,
                    null,
                    this@PersonalizationFragment,
                    this@PersonalizationFragment
                )
            }

            defaultAvatarIcon.observe(viewLifecycleOwner) {
                circleImageView.setImageDrawable(it)
            }
        }
    }

    private fun initCalender() {
        try {
            if (myCalendar == null) myCalendar = Calendar.getInstance()
            // The calendar is kept between taps of the birthday field (and holds the loaded
            // birthday, if any), and the view model fills it from the picker. getNewUserData
            // reads its time only if the field has text.
            context?.let { viewModel.initCalender(myCalendar, it, editTextBirthday) }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun initListener() {

        // This emits through buttonEnabled, which initObserver already watches, so the button
        // starts out disabled and greyed.
        viewModel.setEnabledSendButton(false)
        editTextEmail.setOnClickListener { v: View? ->
            if (viewModel.checkEmailStatus() == null) startActivity(Intent(activity, EmailActivity::class.java)) else startActivity(
                Intent(activity, SecurityActivityNew::class.java)
            )
        }
        textViewChangeProfile.setOnClickListener(this)
        circleImageView.setOnClickListener(this)
        editTextBirthday.setOnClickListener(this)
        editTextGender.setOnClickListener(this)
        // The button gets its click listener only after the first change is reported, so tapping
        // it before any edit does nothing.
        viewModel.dataChanged.observe(viewLifecycleOwner) {
            if (it) button.setOnClickListener(this)
        }
    }

    private fun showBottomSheetDialog() {
        // Skips the call while the sheet is already on screen.
        if (dialog != null && dialog!!.isVisible) return
        viewModel.bottomSheetDialog().observe(viewLifecycleOwner) {
            dialog = UniversalBottomSheetDialog.newInstance(
                it
            )
        }
        // The sheet is shown only if dialog was set by this point, either by an earlier call or by
        // the observer above firing at once on an existing value.
        dialog?.setListener(this)
        dialog?.show(parentFragmentManager, null)
    }

    override fun onClick(v: View?) {

        // Items of the gender list are tagged "0" or "1"
        if (v?.tag.toString() == CAMERA.toString() || v?.tag.toString() == GALLERY.toString()){
            genderFragmentList?.dismiss()
            isShown = false
            // The tapped item carries its DictionaryData under R.id.data. Its String key is parsed
            // and stored as an Int under R.id.id, for example key "1" becomes 1, which
            // getNewUserData later reads back.
            val model = v?.getTag(R.id.data) as DictionaryData
            editTextGender.setText(model.value)
            editTextGender.setTag(R.id.id, (model.key as String).toInt())
            viewModel.setDataChanged(true)
            viewModel.setEnabledSendButton(true)
        }

        when (v?.id) {
            // The avatar and the "change profile" text both open the same photo bottom sheet.
            R.id.textViewChangeProfile, R.id.circleImageView -> showBottomSheetDialog()
            R.id.editTextBirthday -> initCalender()
            R.id.editTextGender -> {
                if (!isShown) {
                    isShown = true
                    genderFragmentList?.show(parentFragmentManager, "Dictionary")
                }
            }
            R.id.button -> {
                // A null result means building the data failed and was recorded, so no update is
                // sent.
                getNewUserData()?.let { viewModel.updatePersonalizationData(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any exception is recorded, and the calls after the one that threw are skipped, so the
        // screen can be left partly set up.
        try {
            initView()
            initObserver()
            initListener()
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    private fun getNewUserData(): PersonalizationData? {
        try {
            val data = PersonalizationData()

            val firstName = editTextName.text.toString().trim()

            // A field is copied only when ProfileHelper.validateText accepts it; otherwise it
            // stays at its PersonalizationData default.
            if (ProfileHelper.validateText(firstName)) {
                data.firstName = firstName
            }

            val lastName = editTextSurname.text.toString().trim()

            if (ProfileHelper.validateText(lastName)) {
                data.lastName = lastName
            }

            val fatherName = editTextFatherName.text.toString().trim()

            if (ProfileHelper.validateText(fatherName)) {
                data.fatherName = fatherName
            }

            var dateOfBirth: String
            // The calendar's date is sent only while the field shows text; an empty field sends an
            // empty string, so a calendar left over from an earlier pick is ignored.
            dateOfBirth =
                if (myCalendar != null && editTextBirthday.text.toString().trim()
                        .isNotEmpty()) {
                    ProfileHelper.getDate(myCalendar!!.time)
                } else ""

            data.birthDay = dateOfBirth

            var idFromDictionary: Int?
            if (!editTextGender.text.toString().trim().isEmpty()) {
                // If the field has text but no Int tag, this cast throws. The catch below records
                // it and the method returns null.
                idFromDictionary = editTextGender.getTag(R.id.id) as Int
                data.gender = idFromDictionary
            }

            data.uri = imgURI

            return data
        } catch (assertionError: Exception) {
            FirebaseCrashlytics.getInstance().recordException(assertionError)
        }
        return null
    }

    /**
     * Enabled shows white text on the button color; disabled switches both the text and the tint
     * to the disabled colors, and isEnabled blocks taps.
     */
    private fun setEnabledButton(enabled: Boolean) {
        if (enabled) {
            button.isEnabled = true
            button.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
            button.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.button_color
                )
        } else {
            button.isEnabled = false
            button.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.button_enabled_false
                )
            )
            button.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.button_disabled_online_identification
                )
        }
    }

    companion object {
        /**
         * CAMERA, GALLERY and DELETE are matched against the position chosen in the photo bottom
         * sheet in onItemSelected.
         */
        const val GALLERY = 1
        const val CAMERA = 0
        private const val CAMERA_REQUEST_CODE = 100
        const val DELETE = 2
    }

    /**
     * The launcher is registered while the fragment is constructed, because the Activity Result
     * API requires registration before the fragment is created.
     */
    init {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this@PersonalizationFragment)
    }

    @SuppressLint("SimpleDateFormat")
    private fun initializationUserData(user: UserData?) {
        try {

            if (user != null) {
                if (user.first_name != null) editTextName.setText(user.first_name)
                if (user.last_name != null) editTextSurname.setText(user.last_name)
                if (user.middle_name != null) editTextFatherName.setText(user.middle_name)

                // A gender of -1 is treated like null, and the field is left empty.
                if (user.gender != null && user.gender != -1) {
                    val gender = user.gender!!.toInt()
                    editTextGender.setText(ProfileHelper.getGender(gender))
                    editTextGender.setTag(R.id.id, gender)
                }

                if (user.date_birth != null) {
                    // Dashes are replaced before parsing. For example, "1990-05-17" becomes
                    // "1990.05.17", matches yyyy.MM.dd, fills myCalendar, and is shown as
                    // "17.05.1990".
                    val stringFormat = SimpleDateFormat("yyyy.MM.dd")

                    val dateFormed: Date? = stringFormat.parse(
                        user.date_birth?.replace("-", ".")
                    )

                    // myCalendar is replaced only when parsing gives a date, so the picker opens
                    // on the stored birthday.
                    dateFormed?.let { myCalendar = Calendar.getInstance().apply { time = it } }

                    val currentFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    editTextBirthday.setText(
                        dateFormed?.let { currentFormat.format(it) }
                    )

                }
                if (user.email != null) editTextEmail.setText(user.email)

                // Without a photo URL, setDefaultAvatar is called, and the defaultAvatarIcon
                // observer draws the icon.
                if(viewModel.getPhotoUrl() != null){
                    circleImageView.loadImage(viewModel.getPhotoUrl()!!)
                } else {
                    viewModel.setDefaultAvatar()
                }

                // This sets the tag to user.gender as given, overwriting the value set in the
                // gender branch above, including when it is null or -1.
                editTextGender.setTag(R.id.id, user.gender)

                editTextPhone.setText(user.msisdn.toString())
                // The phone is always read-only, whether or not the profile is editable.
                ProfileHelper.disableEditText(editTextPhone)
            }

            // A value of 0 locks the editable fields and hides the send button; any other value
            // attaches the text watchers, which enable it.
            if (viewModel.isEditable() == 0) {
                disableEditText()
                button.visibility = View.GONE
            } else {
                editTextListener()
            }

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun onItemSelected(model: UniversalBottomSheetModel.ItemsModel, pos: Int) {
        when (pos) {
            // Both launches pass resultLauncher, so the crop screen's result comes back to
            // onActivityResult.
            CAMERA -> activity?.let {
                EOCropImageActivityEOCropImageActivity.startTakePhoto(
                    it,
                    resultLauncher,
                    true
                )
            }
            GALLERY -> activity?.let {
                EOCropImageActivityEOCropImageActivity.startFromGallery(
                    it,
                    resultLauncher,
                    true
                )
            }
            // Deletion is left to the view model; no local state such as imgURI is changed here.
            DELETE -> viewModel.deleteUserPhoto()
        }
    }

    private fun updateData(uri: Uri) {
        // The bitmap is loaded from the crop result's file URI and shown right away, before it is
        // saved.
        val bm = MediaStore.Images.Media.getBitmap(context?.contentResolver, uri)
        circleImageView.setImageBitmap(bm)
        imgURI = BaseFunctions.saveProfilePhoto(bm, context)
        viewModel.setDataChanged(true)
        viewModel.setEnabledSendButton(true)

        // A new photo submits the whole form at once, including any unsent text edits, without
        // waiting for the send button.
        getNewUserData()?.let {
            viewModel.updatePersonalizationData(it)
        }
    }

    private fun disableEditText() {
        editTextName.disable()
        editTextSurname.disable()
        editTextFatherName.disable()
        editTextGender.disable()
        editTextBirthday.disable()
    }

    private fun editTextListener() {
        // Only the three name fields are watched; birthday changes set no change flag here, and
        // gender changes set it in onClick.
        editTextName.addTextChangedListener(this)
        editTextFatherName.addTextChangedListener(this)
        editTextSurname.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Any keystroke in a watched field marks the form changed and enables sending, even if the
     * text ends up as it was.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        viewModel.setDataChanged(true)
        viewModel.setEnabledSendButton(true)
    }

    override fun initialsItemViews(view: View) {
    }

    override fun onDialogHide() {
        // Clears the flag so that the next tap on the gender field can open the list again.
        isShown = false
    }

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // The crop screen returns code 11 with the path of the saved image
        if (result.resultCode == 11 && data != null) {
            if (data.hasExtra("IMAGE_URL")) {
                // The extra holds a file path, which is turned into a file URI for updateData.
                val imgUrl = data.getStringExtra("IMAGE_URL")!!
                val imgUri: Uri = File(imgUrl).toUri()
                updateData(imgUri)
            }
        }
    }

}
