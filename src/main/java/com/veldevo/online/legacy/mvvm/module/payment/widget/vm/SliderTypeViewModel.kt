/*
 * Holds the slider state for a payment widget built from PaymentData.Params. It exposes the icon
 * URL and a selected value as LiveData, the number of seek bar positions, and rounding to the
 * step. round snaps a raw value to the nearest multiple of params.step, using floorRound for the
 * multiple below.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.vm

import android.widget.SeekBar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.veldevo.online.core.menu.model.PaymentData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SliderTypeViewModel(val params: PaymentData.Params) : ViewModel(),
    SeekBar.OnSeekBarChangeListener {

    private var selectedValue = MutableLiveData<Int>()
    fun getIconUrl(): MutableLiveData<String> {
        val mutableStringLiveData = MutableLiveData<String>()
        // The value is posted from a coroutine, so it arrives after the LiveData has been
        // returned. A null or empty icon_url leaves the LiveData without a value, and each call
        // creates a new LiveData.
        viewModelScope.launch(Dispatchers.Main) {
            if (!params.icon_url.isNullOrEmpty())
                mutableStringLiveData.postValue(params.icon_url)
        }
        return mutableStringLiveData
    }

    fun callObservers(){
        // Assigning the current value again makes LiveData send it once more to active observers,
        // even though it is unchanged.
        selectedValue.value = selectedValue.value
    }

    fun getSelectedValue(): LiveData<Int> {
        return selectedValue
    }

    val maxValueOfSeekBar : Int
    get()
    {
        // Counts the step intervals between min and max using integer division, for example min
        // 100, max 1000 and step 100 give 9. A step of 0 throws ArithmeticException.
        return (params.max_length - params.min_length) / params.step
    }


    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    fun round(value: Int): Int {
        // Compares the value against the step multiple below it and the next step
        // multiple, keeping whichever is nearer; on a tie the lower multiple wins.
        var result = floorRound(value)
        val min: Int = params.min_length
        val max = result + params.step
        val tempMin = value - result
        val tempMax = max - value
        // Example with step 100: value 250 gives floor 200 and distances of 50 each, so it stays
        // 200, while value 260 gives distances 60 and 40, so it becomes 300.
        if (tempMin > tempMax) result = max
        return result
    }

    // Largest multiple of the step not above the value
    private fun floorRound(value: Int): Int {
        // Integer division truncates toward zero, so a negative value rounds up toward zero rather
        // than down.
        val n = value / params.step
        return n * params.step
    }

}
