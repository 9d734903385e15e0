package com.veldevo.online.main.api;

import com.veldevo.online.core.network.model.DefaultData;
import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.main.home.homeFragment.model.DynamicSplashScreenDataModel;
import com.veldevo.online.main.home.homeFragment.model.DynamicSplashScreenMetaModel;
import com.veldevo.online.main.home.menu.reidentification.model.ReIdentification;
import com.veldevo.online.main.model.BodyApiModel;
import com.veldevo.online.main.model.HideBalanceModel;
import com.veldevo.online.main.model.PushBodyModel;
import com.veldevo.online.main.model.ReminderDataModel;
import com.veldevo.online.main.model.ReminderModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit service for the main screen. Each method is a Kotlin suspend function as seen from
 * Java: the Continuation is the trailing parameter and the Object return carries either the result
 * or the suspension marker.
 */
public interface MainActivitiyApi {

    /**
     * Separate from allReminders: this hits "system-widgets" and yields ReminderModel items, not
     * ReminderDataModel.
     */
    @GET("system-widgets")
    Object reminders(Continuation<? super Response<GlobalResponseModel<ArrayList<ReminderModel>, DefaultMeta, DefaultPagination>>> continuation);

    @POST("settings/notifications")
    Object postSettings(@Body BodyApiModel body, Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta,
            DefaultPagination>>> continuation);

    @GET("user/reidentification/info")
    Object reIdentificationUserData(Continuation<? super Response<GlobalResponseModel<ReIdentification, DefaultMeta,
            DefaultPagination>>> continuation);

    /**
     * Despite the name, this is a GET with no body; only the response envelope comes back.
     */
    @GET("attestations/reidentification")
    Object correctUserData(Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * The only call whose meta type is not DefaultMeta, so the splash data and its meta parse into
     * their own models.
     */
    @GET("app/config")
    Object appConfigs(Continuation<? super Response<GlobalResponseModel<DynamicSplashScreenDataModel, DynamicSplashScreenMetaModel, DefaultPagination>>> contuniuation);

    @POST("push_token")
    Object pushToken(@Body PushBodyModel body, Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta,
            DefaultPagination>>> continuation);

    @POST("settings/hide-balance")
    Object hideBalance(@Body HideBalanceModel body, Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta,
            DefaultPagination>>> continuation);

    /**
     * Path "reminders", unlike reminders(), which reads "system-widgets".
     */
    @GET("reminders")
    Object allReminders(Continuation<? super Response<GlobalResponseModel<ArrayList<ReminderDataModel>, DefaultMeta,
            DefaultPagination>>> continuation);
}
