package com.veldevo.online.security.internet;

import com.veldevo.online.core.network.model.DefaultData;
import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.security.model.EmailModel;
import com.veldevo.online.security.model.HideBalanceModel;
import com.veldevo.online.security.model.MetaModel;
import com.veldevo.online.security.model.SMSHashCodeModel;
import com.veldevo.online.security.model.SecurityItemModel;

import java.util.List;

import k9.Continuation;

import sb.ApiResult;

import ub.Body;
import ub.Get;
import ub.Post;

/**
 * Suspend network calls for security settings; each returns a result wrapper rather than throwing
 * on HTTP errors.
 */
public interface SecurityApi {
    @Post("settings/email/attach")
    Object attachEmail(@Body EmailModel emailModel, Continuation<? super ApiResult<GlobalResponseModel<DefaultData, MetaModel, DefaultPagination>>> continuation);

    /**
     * Second step of email detachment: sends the SMS code after detachEmail.
     */
    @Post("settings/email/detach/confirm")
    Object confirmDetachEmail(@Body SMSHashCodeModel smsHashCodeModel, Continuation<? super ApiResult<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * Second step of email attachment: confirms the SMS code after attachEmail.
     */
    @Post("settings/email/attach/confirm")
    Object confirmEmailSmsCode(@Body SMSHashCodeModel smsHashCodeModel, Continuation<? super ApiResult<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * Sends no body; the response meta is the MetaModel used by the later confirm step.
     */
    @Post("settings/email/detach")
    Object detachEmail(Continuation<? super ApiResult<GlobalResponseModel<DefaultData, MetaModel, DefaultPagination>>> continuation);

    /**
     * The response data returns the balance visibility setting in the same model as the request.
     */
    @Post("settings/hide-balance")
    Object hideBalance(@Body HideBalanceModel hideBalanceModel, Continuation<? super ApiResult<GlobalResponseModel<HideBalanceModel, DefaultMeta, DefaultPagination>>> continuation);

    @Get("settings/security")
    Object securitySettingsList(Continuation<? super ApiResult<GlobalResponseModel<List<SecurityItemModel>, DefaultMeta, DefaultPagination>>> continuation);
}
