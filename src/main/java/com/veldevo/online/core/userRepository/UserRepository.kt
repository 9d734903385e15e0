/*
 * Holds the current user model in a state flow. A newly set model is pushed to crash reporting and
 * analytics ids, the photo URL store, the main-side bridge and the local user data store, and is
 * then published. isBirthday checks today's month and day against the birth date read back from
 * the local store. clean only resets the in-memory model to null.
 */
package com.veldevo.online.core.userRepository

import android.content.Context
import com.veldevo.online.core.await
import com.veldevo.online.core.bridgeWithMain.ShareDataToMain
import com.veldevo.online.core.localRepository.Clean
import com.veldevo.online.core.localRepository.MutableUserData
import com.veldevo.online.core.localRepository.MutableUserPhotoUrl
import com.veldevo.online.core.timeRepository.TimeRepository
import com.veldevo.online.core.userRepository.model.UserDataFromHello
import com.veldevo.online.core.userRepository.model.UserModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

interface UserRepository : Clean {

    suspend fun userModel(userSharedPrefModel: UserModel)
    suspend fun userModel(): StateFlow<UserModel?>
    suspend fun userDataFromHello(): UserDataFromHello?
    suspend fun isBirthday(): Boolean

    class Base(
        val context: Context,
        private val mutableUserData: MutableUserData,
        private val sharedUserShareUserData: ShareDataToMain,
        private val timeRepository: TimeRepository,
        private val mutableUserPhotoUrl: MutableUserPhotoUrl
        ) : UserRepository {

        private var userData = MutableStateFlow<UserModel?>(null)

        override suspend fun isBirthday(): Boolean {
            var result = false
            // Gives today's month and day, e.g. "03-14" on March 14. The check below is a plain
            // substring match, so a stored "1990-03-14" counts as a birthday.
            val pattern = timeRepository.currentDate("MM-dd")
            val dateBirth = userDataFromHello()?.dateBirth
            // Missing stored data or a null birth date gives false.
            if (dateBirth != null && dateBirth.contains(pattern)) result = true
            return result
        }

        /**
         * The reset happens at call time, before anyone collects; the returned flow then emits
         * true once. The local user data store is left as it was.
         */
        override suspend fun clean(): Flow<Boolean> {
            userData.emit(null)
            return flow {
                emit(true)
            }
        }

        override suspend fun userDataFromHello(): UserDataFromHello? {
            // Reads the local store rather than the in-memory model, so the result does not depend
            // on clean.
            return mutableUserData.read().await()
        }

        override suspend fun userModel(userSharedPrefModel: UserModel) {
            if (userSharedPrefModel.msisdn !=null)
                FirebaseMessaging.getInstance().token
            // A null id leaves the crash and analytics user ids unchanged.
            userSharedPrefModel.id?.let {
                FirebaseCrashlytics.getInstance().setUserId(it)
                FirebaseAnalytics.getInstance(context).setUserId(it)
            }
            if (userSharedPrefModel.photoUrl != null) {
                userSharedPrefModel.photoUrl?.let {
                    mutableUserPhotoUrl.save(it)
                }
            } else {
                mutableUserPhotoUrl.clean().await()
            }
            sharedUserShareUserData.shareUserData(userSharedPrefModel)
            // Only the birth date and first name are kept here; userDataFromHello and isBirthday
            // read them back.
            mutableUserData.save(UserDataFromHello(userSharedPrefModel.dateBirth,userSharedPrefModel.firstName))
            // Emitted last, so collectors are notified only after the bridge and local stores hold
            // the new model.
            userData.emit(userSharedPrefModel)
        }

        override suspend fun userModel(): StateFlow<UserModel?> {
            return userData
        }
    }
}
