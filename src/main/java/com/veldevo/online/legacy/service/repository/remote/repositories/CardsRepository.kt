/*
 * Wraps REST calls for card, deposit, credit and statement accounts and turns each HTTP reply into
 * a ResponseData value. Every method follows the same path: it calls the inherited request with a
 * verb, a path and an optional body from RequestBodyBuilder. On NetworkStatus.SUCCESS it reads the
 * OkHttp Response body once and maps it with gson or JSONObject. Any other status returns the
 * original ResponseData unchanged. The two PDF methods also write the body into a cache folder
 * whose older files they first delete, so only the newest PDF is kept there.
 */
package com.veldevo.online.legacy.service.repository.remote.repositories

import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi

import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core_ui.jobJeck.model.JobJsonModel
import com.veldevo.online.legacy.mvvm.module.accounts.card_attach.model.CardFormModel
import com.veldevo.online.legacy.service.model.CardAccountData
import com.veldevo.online.legacy.service.model.CardAttachResponseData
import com.veldevo.online.legacy.service.model.CreditStatementData
import com.veldevo.online.legacy.service.model.CreditStatementsData
import com.veldevo.online.legacy.service.model.DepositCreateModel
import com.veldevo.online.legacy.service.model.DepositData
import com.veldevo.online.legacy.service.model.DepositHtmlDataModel
import com.veldevo.online.legacy.service.model.DepositTypesModel
import com.veldevo.online.legacy.service.model.DeviceData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.OrderCardData
import com.veldevo.online.legacy.service.model.Pagination
import com.veldevo.online.legacy.service.model.RequestMethod.GET
import com.veldevo.online.legacy.service.model.RequestMethod.POST
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.modules.account_statement.model.StatementData
import com.veldevo.online.legacy.service.model.StatementsData
import com.veldevo.online.modules.account_statement.model.StatementsDataHeaders
import com.veldevo.online.legacy.service.model.StatementsFiltersDates
import com.veldevo.online.legacy.service.model.SyncParams
import com.veldevo.online.legacy.service.model.authentication.JobsResponse
import com.veldevo.online.legacy.service.model.card.AccountInfo
import com.veldevo.online.legacy.service.model.card.CardColor
import com.veldevo.online.legacy.service.model.enums.Change
import com.veldevo.online.legacy.util.helpers.BaseFunctions

import okhttp3.Response

import java.io.File
import java.io.FileOutputStream
import java.net.URLDecoder

import okio.buffer
import okio.sink

import org.json.JSONObject

/**
 * Relies on members inherited from MainRepository: request, api, gson, token and a nullable
 * context. Methods that use context!! throw NullPointerException when it is absent. JSON parsing
 * mostly sits outside any try, so a missing key makes JSONObject throw JSONException to the caller
 * rather than producing an error ResponseData.
 */
class CardsRepository(context: Context) : MainRepository(context) {

    /**
     * One builder is shared by all methods for their POST bodies.
     * requestFormToExtractAccountStatement creates its own builder instead.
     */
    private var requestBodyBuilder: RequestBodyBuilder = RequestBodyBuilder()

    /**
     * Resolves name inside dir and refuses any result that leaves dir, so a server-supplied file
     * name cannot write elsewhere in storage.
     */
    private fun fileInDir(dir: File, name: String): File {
        val file = File(dir, name)
        // Both paths are canonicalised, so "..", "." and symlinks are resolved first. For example,
        // with dir /cache/pdfFiles and name "../a.pdf", the file is /cache/a.pdf, which does not
        // start with "/cache/pdfFiles/", so this throws. The appended separator stops a sibling
        // such as /cache/pdfFiles2/x from passing the prefix test.
        if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
            throw SecurityException("File name points outside of target folder: $name")
        }
        return file
    }

    /**
     * Downloads an account statement and saves it as a PDF whose name comes from the reply's
     * content-disposition header. On success it returns the File; a failed request passes through
     * unchanged.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun requestAccountStatementForPDF(account_id: String): ResponseData<Any> {
        // The path is the statement base from api, then the id, then "/statement". For an id of 42
        // this gives base + "42/statement".
        val localResponse = request(GET, api.getAccountStatement().plus(account_id).plus("/statement"), null)
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                var file: File? = null
                try {
                    // Only the third ";"-separated part of the header is used. If the header has
                    // fewer than three parts, get(2) throws inside the try, and the catch turns
                    // that into an error response. If the header is absent, the name falls back to
                    // "statement".
                    val fileName: String? = response.header("content-disposition")
                    val fileNameList = fileName?.split(*arrayOf(";"))
                    // Strips the RFC 5987 "filename*=UTF-8" prefix and all quotes, and turns each
                    // "-" into "__" before percent-decoding. For example, "
                    // filename*=UTF-8''my%20file-1" becomes "my%20file__1", which decodes to "my
                    // file__1".
                    var fileNameDecoded: String = fileNameList?.get(2)?.let {
                        it.replace("filename*=UTF-8", "")
                            .replace("\"", "")
                            .replace("'", "")
                            .replace("-", "__")
                            .trim()
                    } ?: "statement"
                    // URLDecoder also turns "+" into a space, and it throws on a malformed "%"
                    // escape; the catch below handles that exception.
                    fileNameDecoded = URLDecoder.decode(fileNameDecoded, "UTF-8")
                    // mkdir returns false without error when the folder already exists. The loop
                    // then deletes every plain file in it, so earlier downloads are removed before
                    // the new one is written.
                    val dir = File(context?.cacheDir, "pdfFiles")
                    dir.mkdir()
                    for (file in dir.listFiles()!!) {
                        if (!file.isDirectory) {
                            file.delete()
                        }
                    }
                    // The ".pdf" suffix is added after decoding, and fileInDir rejects a decoded
                    // name that climbs out of the folder.
                    file = fileInDir(dir, "$fileNameDecoded.pdf")
                    // Opening with append=false truncates any file of the same name. bytes() reads
                    // the whole body into memory before the write.
                    val sink = FileOutputStream(file, false).sink().buffer()
                    sink.write(response.body!!.bytes())
                    sink.close()
                } catch (ex: Exception) {
                    context?.let { return ResponseData.error(ex, 1, 1, "") }
                }
                return ResponseData.success(file!!)
            }
            else -> return localResponse
        }
    }


    /**
     * Same download-and-save flow as requestAccountStatementForPDF, but the caller gives the full
     * request path and the exact file name. No suffix is added and no header is read.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun requestAccountStatementForPDF2(api: String, fileName: String): ResponseData<Any> {
        val localResponse = request(GET, api, null)
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                var file: File? = null
                try {
                    val dir = File(context?.cacheDir, "pdfFiles")
                    dir.mkdir()
                    // Clears earlier files before writing, so the cache folder again holds at most
                    // this one download.
                    for (file in dir.listFiles()!!) {
                        if (!file.isDirectory) {
                            file.delete()
                        }
                    }
                    // fileName goes through the same containment check. A name such as "../x.pdf"
                    // throws SecurityException, which the catch returns as an error.
                    file = fileInDir(dir, fileName)
                    val sink = FileOutputStream(file, false).sink().buffer()
                    sink.write(response.body!!.bytes())
                    sink.close()
                } catch (ex: Exception) {
                    context?.let { return ResponseData.error(ex, 1, 1, "") }
                }
                return ResponseData.success(file!!)
            }
            else -> return localResponse
        }
    }


    /**
     * Fetches the balance endpoint for an account, but the result is the "sync_params" string
     * under "meta", mapped to JobJsonModel, not a balance figure.
     */
    fun requestBalance(uuid: String): ResponseData<Any> {
        val localResponse =
            request(GET, "accounts/${uuid}/balance", null)
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                // OkHttp allows a body to be read only once, so the string is kept and parsed from
                // the local value.
                val json = JSONObject(response.body!!.string())
                val syncParams = gson.fromJson(
                    json.getJSONObject("meta").getString("sync_params"),
                    JobJsonModel::class.java
                )
                return ResponseData.success(syncParams)
            }
            else -> return localResponse
        }
    }

    fun requestCardAttach(
        account_type_id: String,
        cardType: String,
        pan: String,
        date_exp: String,
        cvv: String? = null,
        cardHolder: String? = null
    ): ResponseData<Any> {
        // Only the exact string "VELDEVO" selects the configured endpoint; any other cardType,
        // including a different case, goes to the korti_milli route.
        val url = if (cardType == "VELDEVO") {
            api.getCardAttach()
        } else {
            "accounts/cards/korti_milli/attach"
        }
        // Attach, confirm and retry choose their URL by the same cardType test, so one card flow
        // stays on one route family. The body carries the card fields; cvv and cardHolder default
        // to null when omitted.
        val localResponse = request(
            POST,
            url,
            requestBodyBuilder.getReqCardAttach(
                account_type_id,
                pan, date_exp, cvv, cardHolder
            )
        )
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                // Only the "meta" object of the reply is kept, mapped to CardAttachResponseData;
                // any "data" part is ignored.
                val meta = gson.fromJson(
                    JSONObject(response.body!!.string()).getString("meta"),
                    CardAttachResponseData::class.java
                )
                return ResponseData.success(meta)
            }
            else -> return localResponse
        }
    }

    /**
     * Confirms a card attach for a given job_id with a user-entered code, and returns the "data"
     * object mapped to AccountsData.
     */
    fun requestCardAttachConfirm(
        cardType: String, job_id: String, code: String
    ): ResponseData<Any> {
        // Uses the same exact-string test as requestCardAttach, so a cardType with a different
        // case goes to the korti_milli confirm route.
        val url = if (cardType == "VELDEVO") {
            api.getCardAttachConfirm()
        } else {
            "accounts/cards/korti_milli/confirm"
        }
        // The raw code is not sent. It is hashed together with the session token and this device's
        // UUID, so the same code gives a different value on another device or session.
        val hash = BaseFunctions.getHash(token, DeviceData.getUUID(context!!), code)
        val localResponse =
            request(POST, url, requestBodyBuilder.getReqCardAttachConfirm(job_id, hash))
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val data = gson.fromJson(JSONObject(response.body!!.string()).getString("data"), AccountsData::class.java)
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }

    /**
     * Gets the list of card colours. The "data" array is mapped to CardColor and returned as a
     * MutableList, so callers can change it in place.
     */
    fun requestCardColors(): ResponseData<Any> {
        val localResponse =
            request(GET, api.getCardColors(), null)
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val data = gson.fromJson(JSONObject(response.body!!.string()).getString("data"), Array<CardColor>::class.java).toMutableList()
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }


    /**
     * Reads the per-account actions menu and maps the whole reply to CardAccountData.
     * requestDepositCreditDynamicMenu calls the same path with the same mapping.
     */
    fun requestCardGetAccountData(account_id: String): ResponseData<Any> {
        val localResponse =
            request(GET, "accounts/$account_id/actions_menu", null)
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = response.body!!.string()
                val data = gson.fromJson(json, CardAccountData::class.java)
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }

    /**
     * Sends the hidden flag for an account's slider entry. On success it returns the flag that was
     * passed in, not anything read from the reply, whose body is left unread.
     */
    fun requestCardHideShowCard(account_id: String, hidden: Boolean): ResponseData<Any> {
        val localResponse = request(
            POST,
            "accounts/$account_id/slider",
            requestBodyBuilder.getReqCardHideShow(hidden)
        )
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                return ResponseData.success(hidden)
            }
            else -> return localResponse
        }
    }

    /**
     * Loads one page of credit transactions filtered by type. For page 2, account "a1" and type
     * "t", the path is base + "a1/transactions?page=2&type=t"; type is not URL-encoded.
     */
    fun requestCreditStatement(page: Int, accountID: String, type: String): ResponseData<Any> {
        val localResponse =
            request(
                GET,
                api.getCreditStatement().plus(accountID).plus("/transactions?page=${page}")
                    .plus("&type=${type}"),
                null
            )
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = JSONObject(response.body!!.string())
                val data = CreditStatementsData()
                // The transaction list is nested twice, under "data" and then "data" again; its
                // value is a JSON array text that gson maps to CreditStatementData.
                data.arrayList = gson.fromJson(
                    json.getJSONObject("data")
                        .getString("data"), Array<CreditStatementData>::class.java
                ).toMutableList()
                // Pagination is optional. Without it, data.pagination keeps whatever
                // CreditStatementsData gives it by default.
                if (json.has("pagination")) {
                    data.pagination = gson.fromJson(
                        json.getString("pagination"),
                        Pagination::class.java
                    )
                }
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }

    /**
     * Returns the contract as the raw "data" string of the reply, with no further mapping.
     */
    fun requestDepositContract(id: String): ResponseData<Any> {
        val localResponse =
            request(GET, "accounts/$id/contract", null)
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = JSONObject(response.body!!.string())
                val data = json.getString("data")
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }

    /**
     * Same request and mapping as requestCardGetAccountData, under a name used for deposits and
     * credits.
     */
    fun requestDepositCreditDynamicMenu(id: String): ResponseData<Any> {
        val localResponse =
            request(GET, "accounts/$id/actions_menu", null)
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = response.body!!.string()
                val data = gson.fromJson(json, CardAccountData::class.java)
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }

    /**
     * A call with only a type resolves to this overload rather than the next one, because Kotlin
     * prefers a candidate that needs no default arguments. Both send sync=false in that case.
     */
    fun requestDepositsCredits(type: String): ResponseData<Any> {
        val localResponse =
            request(GET, "${api.getDeposit()}?type=${type}&sync=false", null)
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = response.body!!.string()
                val data = gson.fromJson(json, DepositData::class.java)
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }

    /**
     * Lets the caller request a synced list. For type "x" and sync=true, the query is
     * "?type=x&sync=true". The whole reply is mapped to DepositData.
     */
    fun requestDepositsCredits(type: String, sync: Boolean = false): ResponseData<Any> {
        val localResponse =
            request(GET, "${api.getDeposit()}?type=${type}&sync=${sync}", null)
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = response.body!!.string()
                val data = gson.fromJson(json, DepositData::class.java)
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }

    /**
     * Orders a statement for a date range as a POST. It returns the "sync_params" under "meta" as
     * SyncParams rather than the statement itself.
     */
    fun requestFormToExtractAccountStatement(account_id: String, date_start: String, date_end: String): ResponseData<Any> {
        val localResponse =
            request(POST, "${api.getAccountStatement()}transactions",
                RequestBodyBuilder().getReqFormToExtractAccountStatement(account_id, date_start, date_end))
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = JSONObject(response.body!!.string())
                val data = gson.fromJson(json.getJSONObject("meta").getString("sync_params"), SyncParams::class.java)
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }

    /**
     * Loads the attach form for a card type, using the same exact-string test as the attach calls
     * to pick between the two form paths. The whole reply is mapped to CardFormModel.
     */
    fun fetchCardFormData(cardType: String): ResponseData<Any> {
        val localResponse = request(
            GET,
            if (cardType == "VELDEVO") "accounts/cards/form" else "accounts/cards/korti_milli/form",
            requestBodyBuilder.baseRequestBody()
        )
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = response.body!!.string()
                val data = gson.fromJson(json, CardFormModel::class.java)
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }

    /**
     * Puts event straight into the path after the account id, so its value picks the server
     * action.
     */
    fun requestAccountAttachDetachBA(account_id: String, event: String): ResponseData<Any> {
        val localResponse =
            request(GET, "orders/accounts/${account_id}/${event}", null)
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = JSONObject(response.body!!.string())
                // Returns the server's "message" when present. Otherwise it returns a fixed
                // fallback text, which is still wrapped as a success.
                val data = if (json.has("message")) {
                    json.getString("message")
                } else {
                    "Произошла ошибка повторите позже"
                }
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }

    /**
     * Loads one page of account transactions together with header data, the date-filter period and
     * optional pagination, all taken from one parsed JSONObject.
     */
    fun requestAccountStatement(page: Int, accountID: String): ResponseData<Any> {
        val localResponse =
            request(GET, api.getAccountStatement().plus(accountID).plus("/transactions?page=${page}"), null)
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = JSONObject(response.body!!.string())
                val data = StatementsData()
                data.headers?.arrayList = gson.fromJson(
                    json.getJSONObject("data")
                        .getString("data"), Array<StatementData>::class.java
                ).toMutableList()
                data.headers = gson.fromJson(json.getString("data"), StatementsDataHeaders::class.java)
                // The filter dates come from "date_period" inside "data". A missing key throws
                // JSONException out of this method.
                data.filters = gson.fromJson(json.getJSONObject("data").getString("date_period"), StatementsFiltersDates::class.java)
                // As in requestCreditStatement, pagination is set only when the reply carries it.
                if (json.has("pagination")) {
                    data.pagination = gson.fromJson(
                        json.getString("pagination"),
                        Pagination::class.java
                    )
                }
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }

    /**
     * Fetches an arbitrary path and returns the "data" string, which is expected to be HTML, as a
     * success.
     */
    fun requestAttachForeignCardView(url: String): ResponseData<Any> {
        val localResponse =
            request(GET, url, null)
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json =
                    JSONObject(response.body!!.string())
                // When "data" is missing, control falls to the final return, which hands back the
                // original successful ResponseData whose body has already been read.
                if (json.has("data")) {
                    val html = json.getString("data")
                    return ResponseData.success(html)
                }
            }
            else -> return localResponse
        }
        return localResponse
    }

    /**
     * Retries a pending attach job on the route chosen by cardType. It returns the "meta" value as
     * a raw JSON string instead of mapping it to CardAttachResponseData.
     */
    fun requestCardAttachRetry(cardType: String, job_id: String): ResponseData<Any> {
        val url = if (cardType == "VELDEVO") {
            api.getCardAttachRetry()
        } else {
            "accounts/cards/korti_milli/retry"
        }
        val localResponse = request(
            POST,
            url,
            requestBodyBuilder.getReqCardAttachRetry(job_id)
        )
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val meta =
                    JSONObject(response.body!!.string()).getString("meta")
                return ResponseData.success(meta)
            }
            else -> return localResponse
        }
    }

    /**
     * Starts a block or unblock order, as chosen by block, and returns the "order_id" string
     * nested under "data".
     */
    fun requestCardBlockUnblockCard(account_id: String, block: Boolean): ResponseData<Any> {
        val localResponse = request(
            POST, api.getCardBlockUnblock(),
            requestBodyBuilder.getReqCardBlockUnblock(account_id, block)
        )
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = JSONObject(response.body!!.string())
                // The returned order_id is the second argument that requestCardBlockUnblockConfirm
                // expects.
                val data = json.getJSONObject("data").getString("order_id")
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }

    /**
     * Confirms a block or unblock order with a hashed code, built the same way as in
     * requestCardAttachConfirm. It needs a non-null context for the device UUID.
     */
    fun requestCardBlockUnblockConfirm(code: String, order_id: String): ResponseData<Any> {
        val hash = BaseFunctions.getHash(token, DeviceData.getUUID(context!!), code)
        val localResponse = request(
            POST, api.getCardBlockUnblockConfirm(),
            requestBodyBuilder.getReqCardBlockUnblockConfirm(hash, order_id)
        )
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = JSONObject(response.body!!.string())
                // Returns only the integer "code" field; getInt throws if the field is missing or
                // is not numeric.
                return ResponseData.success(json.getInt("code"))
            }
            else -> return localResponse
        }
    }

    /**
     * The path is the card-info base for the account, then the id again, then "/edit". The builder
     * receives the Change action and the new value.
     */
    fun requestCardChangeColorOrName(
        account_id: String,
        action: Change,
        value: String
    ): ResponseData<Any> {
        val localResponse = request(
            POST, "${api.getCardInfo(account_id)}${account_id}/edit",
            requestBodyBuilder.getReqChangeNameOrColor(action, value)
        )
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                // Echoes back the value that was sent rather than reading the server's reply.
                return ResponseData.success(value)
            }
            else -> return localResponse
        }
    }

    /**
     * Detaches a card with a GET on the detach base followed by the id. It returns the server
     * message or, when none is given, a localized string resource.
     */
    fun requestCardDetach(account_id: String): ResponseData<Any> {
        val localResponse =
            request(GET, "${api.getCardDetach()}$account_id", null)
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = JSONObject(response.body!!.string())
                val data = if (json.has("message")) {
                    json.getString("message")
                } else {
                    // The fallback reads a resource, so this path needs a non-null context.
                    context!!.getString(R.string.account_message_card_detached)
                }
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }

    /**
     * The path is built from getCardInfo(account_id) followed by account_id and "/info". The array
     * under data.document is mapped to AccountInfo and returned as a MutableList.
     */
    fun requestCardInfo(account_id: String): ResponseData<Any> {
        val localResponse = request(
            GET, api.getCardInfo(account_id).plus(account_id)
                .plus("/info"), requestBodyBuilder.getReqCardInfo(account_id)
        )
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = JSONObject(response.body!!.string())
                val data = gson.fromJson(
                    json.getJSONObject("data")
                        .getString("document"), Array<AccountInfo>::class.java
                )
                return ResponseData.success(data.toMutableList())
            }
            else -> return localResponse
        }
    }

    /**
     * Sends all job ids in one POST and maps the whole reply to JobsResponse.
     */
    fun requestCheckJobs(jobs_id: ArrayList<String>): ResponseData<Any> {
        val localResponse = request(
            POST, api.getCardStatus(),
            requestBodyBuilder.getReqCardJobsCheck(jobs_id)
        )
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                // The body text is kept in s because the stream can only be consumed once, and
                // both parsers below need it.
                val s = response.body!!.string()
                JSONObject(s)
                val data = gson.fromJson(s, JobsResponse::class.java)
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }

    /**
     * Orders a credit statement for an account and type. Like the account-statement order, it
     * returns the "meta.sync_params" part as SyncParams.
     */
    fun requestCreditStatementOrder(accountID: String, type: String): ResponseData<Any> {
        val localResponse =
            request(
                POST,
                api.getCreditStatement().plus("transactions"),
                requestBodyBuilder.getReqCreditOrder(accountID, type)
            )
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = JSONObject(response.body!!.string())
                val data = gson.fromJson(json.getJSONObject("meta").getString("sync_params"), SyncParams::class.java)
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }


    /**
     * Returns the HTML for one deposit type, or an empty string when the reply has no data or no
     * html field.
     */
    fun requestDepositHtmlData(id: String): ResponseData<Any> {
        val localResponse = request(GET, "orders/deposits/types/${id}", null)
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = response.body!!.string()
                val depositHtmlDataModel = gson.fromJson(json, DepositHtmlDataModel::class.java)
                val data = depositHtmlDataModel.data?.html ?: ""
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }

    /**
     * Returns the whole deposit-types reply mapped to DepositTypesModel, with no unwrapping.
     */
    fun requestDepositTypes(): ResponseData<Any> {
        val localResponse =
            request(GET, "orders/deposits/types", null)
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = response.body!!.string()
                val depositTypesModel = gson.fromJson(json, DepositTypesModel::class.java)
                return ResponseData.success(depositTypesModel)
            }
            else -> return localResponse
        }
    }

    // Answers from a bundled asset; postData is not sent anywhere
    fun requestDepositsCreate(postData: HashMap<String, String>? = null): ResponseData<Any> {
        // The asset must be bundled with the app; if it is missing, open throws, and the exception
        // is not caught here. A null context throws NullPointerException before that.
        val jsonString = context!!.assets.open("fake_deposit_create.json").bufferedReader().readText()
        val model = gson.fromJson(jsonString, DepositCreateModel::class.java)
        return ResponseData.success(model)
    }

    /**
     * Returns the "data" string for an ordered card's detail page. The path is the ordered-card
     * base, then card_id, then "/html".
     */
    fun requestOrderCardDetailInfo(card_id: String): ResponseData<Any> {
        val localResponse =
            request(GET, "${api.getDetailInfoOfOrderedCard()}$card_id/html", null)
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = JSONObject(response.body!!.string())
                val data = json.getString("data")
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }

    /**
     * Requests whatever path the caller supplies and maps the whole reply to OrderCardData.
     */
    fun requestSelectCard(url: String): ResponseData<Any> {
        val localResponse =
            request(GET, url, null)
        when (localResponse.status) {
            NetworkStatus.SUCCESS -> {
                val response: Response = localResponse.data as Response
                val json = response.body!!.string()
                val data = gson.fromJson(json, OrderCardData::class.java)
                return ResponseData.success(data)
            }
            else -> return localResponse
        }
    }

}
