package com.veldevo.online.modules.widget.new_design.core

import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.veldevo.online.R
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.modules.widget.new_design.functions.AppWidgetThemeFactory
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.slider.Slider
import com.google.android.material.textview.MaterialTextView

abstract class BaseConfigureActivity : AppCompatActivity(R.layout.activity_widget_configure),
    View.OnClickListener,
    RadioGroup.OnCheckedChangeListener,
    Slider.OnChangeListener {

    /**
     * These are the variables required for this activity:
     */
    private lateinit var closeButton: MaterialButton
    private lateinit var saveButton: MaterialButton
    private lateinit var themeRadioGroup: RadioGroup
    private lateinit var wallpaperImageView: ImageView
    private lateinit var widgetPreviewCardView: MaterialCardView
    private lateinit var bgCardView: View
    private lateinit var alphaPercentMaterialTextView: MaterialTextView
    private lateinit var alphaSlider: Slider
    private lateinit var themeSwitch: MaterialSwitch
    private lateinit var infoTextView: MaterialTextView
    var appWidgetId: Int = 0

    /**
     * The factory;
     * The preferences will be sent to this one.
     */
    private val themeFactory by lazy { AppWidgetThemeFactory(this) }

    /**
     * initAlphaTextView for the transparent preview theme slider.
     * @alphaPercentMaterialTextView - shows the current percent.
     * @alpha - for the background itself.
     */
    private fun initAlphaTextView(alpha: Float) {
        // For example, an alpha of 0.35 gives a label of "35%"; toInt truncates, so 0.999 shows
        // "99%".
        val percent = (alpha * 100).toInt()
        alphaPercentMaterialTextView.text = "$percent%"
        bgCardView.alpha = alpha
    }

    /**
     * preview theme style
     *
     * Dark theme
     */
    private fun changeToDarkPreviewTheme() {
        // Each call adds another inflated preview view without removing the previous one.
        widgetPreviewCardView.addView(
            widgetPreviewCardView.inflateWithIt(
                R.layout.configure_widget_preview_mode_dark
            )
        )
        bgCardView.setBackgroundColor(Color.BLACK)
    }

    /**
     * preview theme style
     *
     * Light theme
     */
    private fun changeToLightPreviewTheme() {
        widgetPreviewCardView.addView(
            widgetPreviewCardView.inflateWithIt(
                R.layout.configure_widget_preview_mode_light
            )
        )
        bgCardView.setBackgroundColor(Color.WHITE)
    }

    /** Reads the widget id from the intent and closes the screen if it is missing. */
    private fun initAppWidgetId() {
        // Without extras, or without the key, the id falls back to INVALID_APPWIDGET_ID.
        appWidgetId = intent.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID)
            finish()
    }

    /** Binds the wallpaper view and registers the listeners. */
    private fun initListeners() {
        wallpaperImageView = findViewById(R.id.wallpaperImageView)
        themeRadioGroup.setOnCheckedChangeListener(this)
        saveButton.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        alphaSlider.addOnChangeListener(this)
    }

    /**
     * Clicked changed theme Listener:
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) = initPreview()

    /**
     * @onValueChange
     * @initAlphaTextView
     */
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) =
        initAlphaTextView(value)

    /** View click Listeners */
    override fun onClick(view: View) {
        /**
         * @finish()
         */
        if (view == closeButton) {
            finish()
        }
        /**
         * @saveButtonAction()
         */
        else if (view == saveButton) {
            saveButtonAction()
        }
    }

    /**
     * @setResult
     * früh, so wenn der Benutzer es ohne Fertigstellung zurückgibt,
     * Es wird ein Ergebnis gesendet RESULT_CANCELED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any other step, so leaving the screen by back or close reports
        // RESULT_CANCELED to the widget host.
        setResult(RESULT_CANCELED)
        initViews()
        initListeners()
        // Must run after initListeners, which binds wallpaperImageView; earlier it would hit an
        // uninitialized lateinit.
        setWallpaper()
        // finish() here does not stop onCreate, so the later setup steps still run with the
        // invalid id.
        initAppWidgetId()
        sliderEnableControl()
        // Setting the slider value fires onValueChange, since the listener is already registered
        // by initListeners.
        initSliderValue()
        initPreview()
        // check() triggers onCheckedChanged, which calls initPreview again after the call just
        // above.
        setCheckedRadioButton()
    }

    /**
     * All UI views are initialized here:
     */
    private fun initViews() {
        /**
         * Theme switch for following the system theme.
         */
        themeSwitch = findViewById(R.id.themeSwitch)
        /** bg for transparency */
        bgCardView = findViewById(R.id.widgetBgCardView)
        infoTextView = findViewById(R.id.alphaInfoTextView)
        widgetPreviewCardView = findViewById(R.id.widgetPreviewCaredView)
        alphaPercentMaterialTextView = findViewById(R.id.alphaPercentMaterialTextView)
        themeRadioGroup = findViewById(R.id.themeRadioGroup)
        closeButton = findViewById(R.id.closeButton)
        saveButton = findViewById(R.id.saveButton)
        // The slider for transparency below.
        alphaSlider = findViewById(R.id.alphaSlider)
    }

    /**
     *  Saves the chosen settings, returns the result intent and updates the widget.
     */
    private fun saveButtonAction() {
        val isDark: Boolean = themeRadioGroup.checkedRadioButtonId == R.id.darkThemeRadioButton
        // 1 = dark, 2 = light
        val theme: Int = if (isDark) 1 else 2
        // The result intent must carry the widget id for the host to accept the configuration.
        val resultValue = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        setResult(RESULT_OK, resultValue)
        // Don't forget to save alpha
        themeFactory.saveAlpha(alphaSlider.value)
        // system theme (0)
        if (themeSwitch.isChecked) themeFactory.saveAppWidgetTheme(0)
        else themeFactory.saveAppWidgetTheme(theme)
        // update widget:
        onUpdateWidget()
        finish()
    }


    /**
     * Initial preview of the current configs will be checked:
     */
    private fun initPreview() =
        when (themeRadioGroup.checkedRadioButtonId) {
            R.id.lightThemeRadioButton -> changeToLightPreviewTheme()
            R.id.darkThemeRadioButton -> changeToDarkPreviewTheme()
            else -> Unit
        }

    /**
     * initSliderValue will init the slider's value basically (alpha) value:
     * After this method, we will have the transparency value for our preview theme
     */
    private fun initSliderValue() = themeFactory.loadAlpha().let { alpha ->
        alphaSlider.value = alpha
        initAlphaTextView(alpha)
    }

    /**
     * Restores the saved theme selection.
     */
    private fun setCheckedRadioButton() {
        val checkedId: Int =
            if (themeFactory.loadAppWidgetTheme() == 1) R.id.darkThemeRadioButton
            else R.id.lightThemeRadioButton
        if (themeFactory.loadAppWidgetTheme() == 0)
            themeSwitch.isChecked = true
        themeRadioGroup.check(checkedId)
    }

    /** Shows the built-in wallpaper behind the preview. */
    private fun setWallpaper() = with(WallpaperManager.getInstance(this).builtInDrawable) {
        wallpaperImageView.setImageDrawable(this)
    }

    /**
     * slider enable below
     * only >= SDK 31
     */
    private fun sliderEnableControl() = Build.VERSION.SDK_INT.let { sdk ->
        val enabled = !(sdk < Build.VERSION_CODES.S)
        alphaSlider.isEnabled = enabled
        infoTextView.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    /** @onUpdateWidget - Implemented by each widget type to refresh its widget. */
    abstract fun onUpdateWidget()
}
