package com.veldevo.online.modules.account_actions.card_actions.api;

import com.veldevo.online.core.network.model.DefaultData;
import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.modules.account_actions.card_actions.model.AccountActionData;
import com.veldevo.online.modules.account_actions.card_actions.model.AccountActionMeta;
import com.veldevo.online.modules.account_actions.card_actions.model.RenameBody;
import com.veldevo.online.modules.account_actions.card_actions.model.ToggleBlock;
import com.veldevo.online.modules.account_actions.card_actions.model.ToggleBody;
import com.veldevo.online.modules.account_actions.card_actions.model.ToggleBodyDefault;
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardMetaResponseModel;
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardResponseDataModel;
import com.veldevo.online.modules.account_actions.model.JobCheckMeta;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit endpoints for account actions; each takes a Continuation and so suspends.
 */
public interface AccountApi {

    @GET("accounts/{id}/actions_menu/v2")
    Object accountActionMenu(
            @Path("id") String id,
            Continuation<? super Response<GlobalResponseModel<AccountActionData, AccountActionMeta, DefaultPagination>>> continuation
    );

    /**
     * Posts a RenameBody to the edit endpoint of the account in the path.
     */
    @POST("accounts/{accountId}/edit")
    Object rename(
            @Path("accountId") String accountId,
            @Body RenameBody data,
            Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * Detaches a card with a GET, not a POST.
     */
    @GET("accounts/cards/detach/{accountId}")
    Object detachCard(
            @Path("accountId") String accountId,
            Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * Returns the contract as a single String in the response data.
     */
    @GET("accounts/{accountId}/contract")
    Object getContract(
            @Path("accountId") String accountId,
            Continuation<? super Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>> continuation
    );

    @GET("accounts/{accountId}/contract/pdf")
    Object loadPdf(
            @Path("accountId") String accountId,
            Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation
    );


    @POST
    Object toggle(
            @Url String url,
            @Body ToggleBody body,
            Continuation<? super Response<GlobalResponseModel<DefaultData, JobCheckMeta, DefaultPagination>>> continuation
    );

    @POST
    Object toggleBlock(
            @Url String url,
            @Body ToggleBlock body,
            Continuation<? super Response<GlobalResponseModel<DefaultData, JobCheckMeta, DefaultPagination>>> continuation
    );

    /**
     * An overload of toggle without a body, sent as GET and returning DefaultMeta.
     */
    @GET
    Object toggle(
            @Url String url,
            Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation
    );

    @POST
    Object toggleDefault(
            @Url String url,
            @Body ToggleBodyDefault body,
            Continuation<? super Response<GlobalResponseModel<DefaultData, JobCheckMeta, DefaultPagination>>> continuation
    );

    /**
     * The account id is sent as the account_id query parameter here, not as a path segment.
     */
    @GET("accounts/cards/change_pin/get_info")
    Object changePinCardInfo(
            @Query("account_id") String id,
            Continuation<? super Response<GlobalResponseModel<ChangePinCardResponseDataModel, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * Asks the server to send an SMS code for a PIN change; meta carries
     * ChangePinCardMetaResponseModel.
     */
    @POST("accounts/cards/change_pin/send/sms_code/{accountId}")
    Object changePinCardSendSmsCode(
            @Path("accountId") String id,
            Continuation<? super Response<GlobalResponseModel<ChangePinCardResponseDataModel, ChangePinCardMetaResponseModel, DefaultPagination>>> continuation
    );
}
