/*
 * Backs the referral screens. It loads the referral model from apiService once, caches it and
 * flattens its products into a display list. It also turns a QR string into a black-and-white
 * bitmap with ZXing and gets a share intent for a QR image from qrRepository. toolbarTitle and the
 * getReferral list are posted from IO coroutines, while myQrBitmap is set on the main dispatcher.
 * API errors go to errorHandler, and QR encoding failures are only logged.
 */
package com.veldevo.online.modules.referral.vm

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.R
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.modules.referral.model.ReferralItemListData
import com.veldevo.online.modules.referral.model.ReferralModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

class ReferralViewModel : BaseViewModel() {

    /**
     * Cache for the API result; once it is set, later getReferral calls skip the network request.
     */
    private var referralData: ReferralModel? = null

    private val _toolbarTitle = MutableLiveData<String>()
    val toolbarTitle = _toolbarTitle

    private val _myQrBitmap = MutableLiveData<Bitmap>()
    val myQrBitmap: LiveData<Bitmap> = _myQrBitmap

    private val mShareQR = MutableLiveData<Intent>()
    val shareQR: LiveData<Intent> = mShareQR


    /**
     * Each call returns a new LiveData that receives one flattened list, or nothing when the
     * request fails or there are no products. Each product becomes a type 0 row with only its
     * title, followed by one type 1 row per child with its title, QR text and icon URL, so two
     * products with three children each give eight rows.
     */
    fun getReferral(): LiveData<List<ReferralItemListData>> {
        val liveData = MutableLiveData<List<ReferralItemListData>>()
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            var referralModel: ReferralModel? = null
            if (referralData == null) {
                val result = getResult { apiService.getReferralEmployee() }
                if (result.isSucces()) {
                    referralData = result.data as ReferralModel
                } else {
                    errorHandler.postValue(result)
                }
            }
            referralModel = referralData

            if (referralModel != null) {
                _toolbarTitle.postValue(referralModel.title)
                if (referralModel.products.size > 0) {

                    val icons_url = referralModel.referralMeta.icons_url
                    val referralItemListData = arrayListOf<ReferralItemListData>()
                    referralModel.products.forEach { product ->
                        referralItemListData.add(
                            ReferralItemListData(
                                0,
                                product.title,
                                null,
                                null
                            )
                        )
                        product.productChildModel.forEach { productChild ->
                            referralItemListData.add(
                                ReferralItemListData(
                                    1,
                                    productChild.title,
                                    productChild.qr_text,
                                    ("${icons_url}xxhdpi/${productChild.icon}"),
                                    isHasLine = product.productChildModel.size >= 1
                                )
                            )
                        }
                    }

                    liveData.postValue(referralItemListData)

                }
            }

            setLoading(false)
        }
        return liveData
    }


    fun shareQR(qrImageView: ImageView) {
        // Once an intent has been produced it is kept, and later calls return without building
        // another.
        if (shareQR.value != null) return
        viewModelScope.launch(Dispatchers.IO) {
            mShareQR.postValue(qrRepository.shareQrIntent(qrImageView))
        }
    }

    fun generateUserQrToBitmap(savedInstanceState: Bundle?, qrText: String) {
        // The bitmap is only generated on a fresh start, not when restoring state
        if (savedInstanceState == null) {
            // viewModelScope runs on the main dispatcher, which is why the result below is
            // assigned with value rather than postValue.
            viewModelScope.launch {
                try {
                    val matrix = QRCodeWriter().encode(qrText, BarcodeFormat.QR_CODE, 500, 500)
                    val width = matrix.width
                    val height = matrix.height

                    // Pixels are stored row by row, so with width 500 the module at x=3, y=2 lands
                    // at index 2*500+3 = 1003.
                    val colors = IntArray(width * height)
                    for (y in 0..height - 1)
                        for (x in 0..width - 1) {
                            colors[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                        }
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    bitmap.setPixels(colors, 0, width, 0, 0, width, height)
                    _myQrBitmap.value = bitmap
                } catch (e: Exception) {
                    // After logging a localized message the failure is swallowed, and myQrBitmap
                    // keeps its previous value.
                    Log.d(
                        "ERROR_QR_GENERATE",
                        resManagerRepository.getString(R.string.payment_error_message_my_qr_generate_error)
                    )
                }
            }

        }
    }
}
