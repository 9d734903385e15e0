/*
 * Wraps the server's payment, order, deposit, account, auto-payment, transfer and favourites
 * endpoints on top of the inherited request call, turning raw OkHttp responses into ResponseData
 * results for callers. Most methods follow one shape. A body is built with RequestBodyBuilder, or
 * none for GET retries. The request is sent, and only on NetworkStatus.SUCCESS is the body read,
 * parsed with org.json or the inherited gson, and replaced by ResponseData.success holding a
 * model, a message or an id. Any other status is returned untouched. Order-style flows run as
 * create or send_code, then confirm with a hash of token, device UUID and SMS code, with retry
 * methods to ask for a new code. Some confirm steps also raise sync flags and patch the cached
 * account balance.
 */
package com.veldevo.online.legacy.service.repository.remote.repositories

import android.content.Context
import android.net.Uri

import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.common.model.transaction.TransactionConfirmData
import com.veldevo.online.common.model.transaction.TransactionData
import com.veldevo.online.core.menu.model.LabelResponseModel
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.legacy.service.model.BankData
import com.veldevo.online.legacy.service.model.DeviceData
import com.veldevo.online.legacy.service.model.DictionaryExtendedData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ParamsData
import com.veldevo.online.legacy.service.model.PaymentCheckData
import com.veldevo.online.legacy.service.model.RequestMethod
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.model.TransfersData
import com.veldevo.online.legacy.util.helpers.BaseFunctions

import okhttp3.RequestBody
import okhttp3.Response

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Repository whose every public method returns ResponseData<Any>, so callers must check status and
 * cast data to the type the chosen method puts there.
 */
class PaymentRepository: MainRepository {

    /**
     * One builder shared by most methods for request bodies; a few methods build a fresh
     * RequestBodyBuilder just for baseRequestBody.
     */
    private val requestBodyBuilder = RequestBodyBuilder()

    /**
     * The context goes to MainRepository; the confirm methods below dereference the inherited
     * context with !!, so it must still be set when they run.
     */
    constructor(context: Context) : super(context)
    /**
     * Posts a new transaction document. On success the "data" field of the reply is mapped to
     * TransactionConfirmData, which the caller uses to continue to confirmation. A missing "data"
     * key makes getString throw JSONException, and a null body makes the !! throw.
     */
    fun RequestCreateANewTransactionDocument(data: TransactionData): ResponseData<Any> {
        val reqCreateNewTransactionDocs = requestBodyBuilder.getReqCreateNewTransactionDocs(data)
        var server_response: ResponseData<Any> = request(RequestMethod.POST, api.getRequestToCreateNewTransactionDocument(), reqCreateNewTransactionDocs);
        if(server_response.status == NetworkStatus.SUCCESS) {
            // OkHttp lets a response body be read only once, so after string() the original
            // Response cannot be parsed again; the result is therefore rebuilt from this string.
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            val responseData: ResponseData<Any> = ResponseData.success(gson.fromJson(json.getString("data"), TransactionConfirmData::class.java))
            server_response = responseData
        }
        return server_response
    }

    /**
     * Creates an auto-payment. Unlike the order methods, the success payload is the earlier
     * ResponseData itself, whose body has just been read, paired with the reply's "message".
     * "message" is required here: getString throws if the key is absent.
     */
    fun RequestCreateAutoPayment(transactionData: TransactionData): ResponseData<Any> {
        val reqCreateNewTransactionDocs = requestBodyBuilder.getReqCreateNewTransactionDocs(transactionData)
        var server_response: ResponseData<Any> = request(RequestMethod.POST, "autopayments/create", reqCreateNewTransactionDocs);
        if(server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            val responseData: ResponseData<Any> = ResponseData.success(server_response, json.getString("message"))
            server_response = responseData
        }
        return server_response
    }

    /**
     * Same body and result shape as RequestCreateAutoPayment, but aimed at one existing
     * auto-payment: serviceId "42" gives the path "autopayments/42/update".
     */
    fun UpdatewAutoPayment(serviceId: String, transactionData: TransactionData): ResponseData<Any> {
        val reqCreateNewTransactionDocs = requestBodyBuilder.getReqCreateNewTransactionDocs(transactionData)
        var server_response: ResponseData<Any> = request(RequestMethod.POST, "autopayments/" + serviceId + "/update", reqCreateNewTransactionDocs);
        if(server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            val responseData: ResponseData<Any> = ResponseData.success(server_response, json.getString("message"))
            server_response = responseData
        }
        return server_response
    }

    /**
     * Posts an order to the transfers endpoint and returns success(true, message). Here "message"
     * is optional: has() guards it and null is passed when it is absent.
     */
    fun RequestCreateNewOrderDocument(data: TransactionData): ResponseData<Any> {
        val reqCreateNewTransactionDocs = requestBodyBuilder.getReqCreateNewTransactionDocs(data)
        var server_response: ResponseData<Any> = request(RequestMethod.POST, api.getTransfers(), reqCreateNewTransactionDocs);
        if(server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            val responseData: ResponseData<Any> = ResponseData.success(true, if(json.has("message")) json.getString("message") else null)
            server_response = responseData
        }
        return server_response
    }

    /**
     * Starts a card order and returns its TransactionConfirmData. The same paths under
     * "orders/cards" are later used by requestConfirmTransactionCard ("/confirm") and
     * requestANewSMSToConfirmTransactionCard ("/retry/").
     */
    fun RequestCreateNewOrderCard(data: TransactionData): ResponseData<Any> {
        val reqCreateNewTransactionDocs = requestBodyBuilder.getReqCreateNewTransactionDocs(data)
        var server_response: ResponseData<Any> = request(RequestMethod.POST, "orders/cards", reqCreateNewTransactionDocs);
        if(server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            val responseData: ResponseData<Any> = ResponseData.success(gson.fromJson(json.getString("data"), TransactionConfirmData::class.java))
            server_response = responseData
        }
        return server_response
    }

    /**
     * Credit order on the api.orderCredit path; its SMS step is confirmed through
     * requestConfirmTransactionOrderCredit and re-sent through
     * requestANewSMSToConfirmTransactionOrderCredit.
     */
    fun RequestOrderNewCredit(data: TransactionData): ResponseData<Any> {
        val reqCreateNewTransactionDocs = requestBodyBuilder.getReqCreateNewTransactionDocs(data)
        var server_response: ResponseData<Any> = request(RequestMethod.POST, api.orderCredit, reqCreateNewTransactionDocs);
        if(server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            val responseData: ResponseData<Any> = ResponseData.success(gson.fromJson(json.getString("data"), TransactionConfirmData::class.java))
            server_response = responseData
        }
        return server_response
    }

    /**
     * First step of an online credit order; the returned TransactionConfirmData carries what the
     * confirm step needs.
     */
    fun RequestOrderOnlineCredit(data: TransactionData): ResponseData<Any> {
        val reqCreateNewTransactionDocs = requestBodyBuilder.getReqCreateNewTransactionDocs(data)
        var server_response: ResponseData<Any> = request(RequestMethod.POST, "orders/online_credits/create", reqCreateNewTransactionDocs);
        if(server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            val responseData: ResponseData<Any> = ResponseData.success(gson.fromJson(json.getString("data"), TransactionConfirmData::class.java))
            server_response = responseData
        }
        return server_response
    }

    /**
     * Posts the full TransactionData, not an SMS hash, to the same "orders/online_credits/confirm"
     * path that requestConfirmOrderOnlineCredit uses with a hash body. It expects
     * TransactionConfirmData back rather than a message.
     */
    @Throws(JSONException::class)
    fun RequestOrderOnlineCreditConfirm(data: TransactionData): ResponseData<Any> {
        val reqCreateNewTransactionDocs = requestBodyBuilder.getReqCreateNewTransactionDocs(data)
        var server_response: ResponseData<Any> = request(RequestMethod.POST, "orders/online_credits/confirm", reqCreateNewTransactionDocs);
        if(server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            val responseData: ResponseData<Any> = ResponseData.success(gson.fromJson(json.getString("data"), TransactionConfirmData::class.java))
            server_response = responseData
        }
        return server_response
    }

    /**
     * Opens a deposit order. Its code is then sent with requestDepositSendCode, confirmed with
     * requestConfirmDepositTransaction and re-sent with requestANewSMSToConfirmTransactionDeposit.
     */
    fun requestCreateDeposit(data: TransactionData): ResponseData<Any> {
        val reqCreateNewTransactionDocs = requestBodyBuilder.getReqCreateNewTransactionDocs(data)
        var server_response: ResponseData<Any> = request(RequestMethod.POST, "orders/deposit/create", reqCreateNewTransactionDocs);
        if(server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            val responseData: ResponseData<Any> = ResponseData.success(gson.fromJson(json.getString("data"), TransactionConfirmData::class.java))
            server_response = responseData
        }
        return server_response
    }

    /**
     * Starts closing a deposit. The matching send_code, confirm and retry calls all sit under
     * "orders/deposit/close".
     */
    fun requestCloseDeposit(data: TransactionData): ResponseData<Any> {
        val reqCreateNewTransactionDocs = requestBodyBuilder.getReqCreateNewTransactionDocs(data)
        var server_response: ResponseData<Any> = request(RequestMethod.POST, "orders/deposit/close", reqCreateNewTransactionDocs);
        if(server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            val responseData: ResponseData<Any> = ResponseData.success(gson.fromJson(json.getString("data"), TransactionConfirmData::class.java))
            server_response = responseData
        }
        return server_response
    }

    /**
     * Opens an account order. It is followed by requestAccountSendCode, requestConfirmAccount and
     * requestResendSMSToConfirmAccount on "orders/account/...".
     */
    fun requestCreateAccount(data: TransactionData): ResponseData<Any> {
        val reqCreateNewTransactionDocs = requestBodyBuilder.getReqCreateNewTransactionDocs(data)
        var server_response: ResponseData<Any> = request(RequestMethod.POST, "orders/account/create", reqCreateNewTransactionDocs);
        if(server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            val responseData: ResponseData<Any> = ResponseData.success(gson.fromJson(json.getString("data"), TransactionConfirmData::class.java))
            server_response = responseData
        }
        return server_response
    }

    /**
     * Entry point used when the endpoint comes from the caller. The auto-payment types are routed
     * to their own methods, and the api argument is then ignored. Other types are posted to api
     * and the result type depends on serviceType.
     */
    fun generalRequestCreateTransaction(body: TransactionData, api: String, serviceType: ServiceTypes): ResponseData<Any> {
        if(serviceType == ServiceTypes.AUTO_PAYMENT) return RequestCreateAutoPayment(body)
        // A null service_id becomes "", so the update path degenerates to "autopayments//update".
        if(serviceType == ServiceTypes.EDIT_AUTO_PAYMENT) return UpdatewAutoPayment(body.service_id?:"", body)
        val reqCreateNewTransactionDocs = requestBodyBuilder.getReqCreateNewTransactionDocs(body)
        var server_response: ResponseData<Any> = request(RequestMethod.POST, api, reqCreateNewTransactionDocs);
        if(server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            // RECEIVE_TRANSFER yields the reply's "message" string; every other type yields
            // TransactionConfirmData from "data", so callers must cast according to the type they
            // passed.
            val responseData: Any = when(serviceType) {
                ServiceTypes.RECEIVE_TRANSFER -> json.getString("message")
                else -> gson.fromJson(json.getString("data"), TransactionConfirmData::class.java)
            }
            server_response = ResponseData.success(responseData)
        }
        return server_response
    }

    /**
     * Fetches the form data for making an auto-payment out of a transaction, parsed into
     * PaymentData by requestServiceData.
     */
    fun createAutoPaymentFromTransaction(serviceId: String): ResponseData<Any> {
        return requestServiceData(RequestMethod.GET, "autopayments/" + serviceId + "/transaction", RequestBodyBuilder().baseRequestBody())
    }

    /**
     * The retry methods send a GET with no body and never read the reply. On success they echo
     * back the id they were given, so the caller can keep it for the next confirm attempt; on
     * failure the original ResponseData is returned.
     */
    fun requestANewSMSToConfirmTransactionDepositClose(order_id: String): ResponseData<Any> {
        val server_response: ResponseData<Any> = request(RequestMethod.GET, "orders/deposit/close/retry/" + order_id, null)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            ResponseData.success(order_id)
        } else server_response
        return responseData
    }

    /**
     * Card-order variant; the transactionId is appended after "orders/cards/retry/".
     */
    fun requestANewSMSToConfirmTransactionCard(transactionId: String): ResponseData<Any> {
        val server_response: ResponseData<Any> = request(RequestMethod.GET, "orders/cards/retry/" + transactionId, null)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            ResponseData.success(transactionId)
        } else server_response
        return responseData
    }

    /**
     * Credit-order variant of the SMS retry.
     */
    fun requestANewSMSToConfirmTransactionOrderCredit(transactionId: String): ResponseData<Any> {
        val server_response: ResponseData<Any> = request(RequestMethod.GET, "orders/credits/retry/" + transactionId, null)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            ResponseData.success(transactionId)
        } else server_response
        return responseData
    }

    /**
     * Deposit-opening variant, distinct from the deposit-closing retry above.
     */
    fun requestANewSMSToConfirmTransactionDeposit(order_id: String): ResponseData<Any> {
        val server_response: ResponseData<Any> = request(RequestMethod.GET, "orders/deposit/retry/" + order_id, null)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            ResponseData.success(order_id)
        } else server_response
        return responseData
    }

    /**
     * Retry for plain transactions: a "/" is inserted between the configured path and
     * transactionId.
     */
    fun requestANewSMSToConfirmTransaction(transactionId: String): ResponseData<Any> {
        val server_response: ResponseData<Any> = request(RequestMethod.GET, api.getRequestNewSmsForTransactionConfirm() + "/" + transactionId, null)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            ResponseData.success(transactionId)
        } else server_response
        return responseData
    }

    /**
     * Loads the service form behind an auto-payment as PaymentData.
     */
    fun autoPaymentRequest(serviceId: String): ResponseData<Any> {
        return requestServiceData(RequestMethod.GET, "autopayments/" + serviceId + "/service", RequestBodyBuilder().baseRequestBody())
    }

    /**
     * Loads an existing auto-payment for editing; same parsing as autoPaymentRequest, but on the
     * bare "autopayments/{serviceId}" path.
     */
    fun editAutoPaymentRequest(serviceId: String): ResponseData<Any> {
        return requestServiceData(RequestMethod.GET, "autopayments/" + serviceId, RequestBodyBuilder().baseRequestBody())
    }

    /**
     * Chooses between two sources. When serviceID_2 is null or empty it POSTs the hashMap-built
     * body to the service path plus serviceID. Otherwise it GETs "services/order/{serviceID_2}",
     * and serviceID and hashMap are ignored. Both results are PaymentData.
     */
    fun requestAllDataOfService(serviceID: String, hashMap: HashMap<String, String>? = null, serviceID_2: String? = null): ResponseData<Any> {
        val builderQuery: Uri.Builder = Uri.Builder()
        if(serviceID_2 == null || serviceID_2.isEmpty()) return requestServiceData(RequestMethod.POST, api.getRequestAllDataOfService() + serviceID + builderQuery.build(), requestBodyBuilder.getReqServiceData(hashMap))
        return requestServiceData(RequestMethod.GET, "services/order/" + serviceID_2, null)
    }

    /**
     * Same PaymentData parsing as the other service loaders, posted to a full path the caller
     * supplies.
     */
    fun requestAllDataOfServiceFeedback(requestUrl: String): ResponseData<Any> {
        return requestServiceData(RequestMethod.POST, requestUrl, RequestBodyBuilder().baseRequestBody())
    }

    /**
     * Queries a balance for a service and number and returns only the "comment" string inside
     * "data". A missing "data" object or "comment" field throws JSONException.
     */
    @Throws(JSONException::class)
    fun requestServiceBalance(serviceId: String, number: String): ResponseData<Any> {
        val reqPostserviceBalance = requestBodyBuilder.getReqPostserviceBalance(serviceId, number)
        val server_response: ResponseData<Any> = request(RequestMethod.POST, api.getRequestTransactionBalance(), reqPostserviceBalance)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            ResponseData.success(json.getJSONObject("data").getString("comment"))
        } else server_response
        return responseData
    }

    fun generalResendSmsCode(retryApi: String, transactionId: String): ResponseData<Any> {
        // the retry address carries an "id" placeholder for the transaction
        val server_response: ResponseData<Any> = request(RequestMethod.GET, retryApi.replace("id", transactionId), null)
        // The reply body is not read; success just hands the transactionId back for the next
        // confirm step.
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            ResponseData.success(transactionId)
        } else {
            server_response
        }
        return responseData
    }

    /**
     * String.replace swaps every occurrence of the letters "id", so the template must contain them
     * only at the placeholder: "orders/deposit/retry/id" with "7" becomes
     * "orders/deposit/retry/7".
     */
    fun generalRetryDeposit(orderId: String, api: String): ResponseData<Any> {
        val server_response: ResponseData<Any> = request(RequestMethod.GET, api.replace("id", orderId), null)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            ResponseData.success(orderId)
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Fetches a receipt whose "data" is an array of pairs, each turned into
     * PaymentCheckData(first, second). For example [["Amount","100"],["Fee","0"]] gives two items.
     */
    fun requestTransactionCheck(transactionId: String): ResponseData<Any> {
        val server_response: ResponseData<Any> = request(RequestMethod.GET, api.getRequestTransactionsReciept() + "/" + transactionId, null)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            val itemsList: ArrayList<PaymentCheckData> = ArrayList()
            val jsonArray: JSONArray = json.getJSONArray("data")
            // For an empty array max is -1, the range 0..-1 has no steps and an empty list is
            // returned; an inner array shorter than two entries throws JSONException.
            val max: Int = jsonArray.length() - 1
            for (arrayItem in 0..max) {
                val stepArray = jsonArray.getJSONArray(arrayItem)
                itemsList.add(PaymentCheckData(stepArray.getString(0), stepArray.getString(1)))
            }
            ResponseData.success(itemsList)
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Confirms a transaction with the SMS code. The code is never sent raw; it is hashed together
     * with the token and the device UUID. On success the balance and history sync flags are raised
     * and the cached balance of the account named in the reply is overwritten.
     */
    fun requestConfirmTransaction(code: String, transactionId: String): ResponseData<Any> {
        val hash = BaseFunctions.getHash(getToken(), DeviceData.getUUID(context!!), code)
        val params = requestBodyBuilder.getReqTransactionConfirm(hash, transactionId)
        val server_response: ResponseData<Any> = request(RequestMethod.POST, api.getRequestTransactionConfirmSms(), params)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            // The flags are raised before account_id and balance are read, so a reply without them
            // throws after the flags are already set.
            setSyncBalance(true)
            setSyncHistories(true)
            val account_id = json.getJSONObject("data").getString("account_id")
            val balance = json.getJSONObject("data").getDouble("balance")
            val responseData: ResponseData<Any> = ResponseData.success(true, if(json.has("message")) json.getString("message") else null)
            // find returns the first cached account whose id matches; when none matches, ?. skips
            // the update. getUserData()!! throws if no user data is loaded.
            getUserData()!!.accountsData.find { return@find it.id == account_id }?.balance = balance
            responseData
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Same flow and cache update as requestConfirmTransaction, on the card-order confirm path.
     */
    fun requestConfirmTransactionCard(code: String, transactionId: String): ResponseData<Any> {
        val hash = BaseFunctions.getHash(getToken(), DeviceData.getUUID(context!!), code)
        val params = requestBodyBuilder.getReqTransactionConfirm(hash, transactionId)
        val server_response: ResponseData<Any> = request(RequestMethod.POST, "orders/cards/confirm", params)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            setSyncBalance(true)
            setSyncHistories(true)
            val account_id = json.getJSONObject("data").getString("account_id")
            val balance = json.getJSONObject("data").getDouble("balance")
            val responseData: ResponseData<Any> = ResponseData.success(true, if(json.has("message")) json.getString("message") else null)
            getUserData()!!.accountsData.find { return@find it.id == account_id }?.balance = balance
            responseData
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Hash-based online credit confirmation. It returns success(true, message) and, unlike the
     * card and transaction confirms, leaves sync flags and cached balances untouched.
     */
    fun requestConfirmOrderOnlineCredit(code: String, transactionId: String): ResponseData<Any> {
        val hash = BaseFunctions.getHash(getToken(), DeviceData.getUUID(context!!), code)
        val params = requestBodyBuilder.getReqTransactionConfirm(hash, transactionId)
        val server_response: ResponseData<Any> = request(RequestMethod.POST, "orders/online_credits/confirm", params)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            ResponseData.success(true, if(json.has("message")) json.getString("message") else null)
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Asks the server to send the closing code for a deposit order. It returns data.order_id from
     * the reply, which the close confirm and retry calls then use.
     */
    fun requestDepositCloseSendCode(order_id: String): ResponseData<Any> {
        val params = requestBodyBuilder.getReqDepositSendCode(order_id)
        val server_response: ResponseData<Any> = request(RequestMethod.POST, "orders/deposit/close/send_code", params)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            ResponseData.success(json.getJSONObject("data").getString("order_id"))
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Caller-supplied path version of the send_code calls, with the same body and the same
     * order_id result.
     */
    fun generalDepositSendCode(orderId: String, api: String): ResponseData<Any> {
        val params = requestBodyBuilder.getReqDepositSendCode(orderId)
        val server_response: ResponseData<Any> = request(RequestMethod.POST, api, params)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            ResponseData.success(json.getJSONObject("data").getString("order_id"))
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Account-order send_code; the returned order_id feeds requestConfirmAccount.
     */
    fun requestAccountSendCode(order_id: String): ResponseData<Any> {
        val params = requestBodyBuilder.getReqDepositSendCode(order_id)
        val server_response: ResponseData<Any> = request(RequestMethod.POST, "orders/account/send_code", params)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            ResponseData.success(json.getJSONObject("data").getString("order_id"))
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Confirms a credit order with the hashed code; no sync flags are raised and no balance is
     * patched.
     */
    fun requestConfirmTransactionOrderCredit(code: String, transactionId: String): ResponseData<Any> {
        val hash = BaseFunctions.getHash(getToken(), DeviceData.getUUID(context!!), code)
        val params = requestBodyBuilder.getReqTransactionConfirm(hash, transactionId)
        val server_response: ResponseData<Any> = request(RequestMethod.POST, api.getOrderCreditConfirm(), params)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            ResponseData.success(true, if(json.has("message")) json.getString("message") else null)
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Uses getReqDeposit rather than getReqTransactionConfirm for the hash and order id. It raises
     * balance and history sync but does not patch a cached balance, since no account_id is read.
     */
    fun requestConfirmDepositCloseTransaction(code: String, order_id: String): ResponseData<Any> {
        val hash = BaseFunctions.getHash(getToken(), DeviceData.getUUID(context!!), code)
        val params = requestBodyBuilder.getReqDeposit(hash, order_id)
        val server_response: ResponseData<Any> = request(RequestMethod.POST, "orders/deposit/close/confirm", params)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            setSyncBalance(true)
            setSyncHistories(true)
            ResponseData.success(true, if(json.has("message")) json.getString("message") else null)
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Same steps as the close confirmation, on the deposit-opening confirm path.
     */
    fun requestConfirmDepositTransaction(code: String, order_id: String): ResponseData<Any> {
        val hash = BaseFunctions.getHash(getToken(), DeviceData.getUUID(context!!), code)
        val params = requestBodyBuilder.getReqDeposit(hash, order_id)
        val server_response: ResponseData<Any> = request(RequestMethod.POST, "orders/deposit/confirm", params)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            setSyncBalance(true)
            setSyncHistories(true)
            ResponseData.success(true, if(json.has("message")) json.getString("message") else null)
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Caller-supplied path version of the deposit confirms, with the same body and the same sync
     * flags.
     */
    fun generalConfirmDeposit(code: String, orderId: String, api: String): ResponseData<Any> {
        val hash = BaseFunctions.getHash(getToken(), DeviceData.getUUID(context!!), code)
        val params = requestBodyBuilder.getReqDeposit(hash, orderId)
        val server_response: ResponseData<Any> = request(RequestMethod.POST, api, params)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            setSyncBalance(true)
            setSyncHistories(true)
            ResponseData.success(true, if(json.has("message")) json.getString("message") else null)
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Generic SMS confirmation with the transaction-style body; unlike requestConfirmTransaction
     * it sets no sync flags and patches no balance.
     */
    fun generalSmsConfirmTransaction(code: String, transactionId: String, smsApi: String): ResponseData<Any> {
        val hash = BaseFunctions.getHash(getToken(), DeviceData.getUUID(context!!), code)
        val params = requestBodyBuilder.getReqTransactionConfirm(hash, transactionId)
        val server_response: ResponseData<Any> = request(RequestMethod.POST, smsApi, params)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            ResponseData.success(true, if(json.has("message")) json.getString("message") else null)
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Online credit SMS retry; returns the given id unchanged on success.
     */
    fun resendSMSConfirmOrderOnlineCredit(id: String): ResponseData<Any> {
        val server_response: ResponseData<Any> = request(RequestMethod.GET, "orders/online_credits/retry/" + id, null)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            ResponseData.success(id)
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Asks for the code that confirms opening a deposit; returns data.order_id from the reply.
     */
    fun requestDepositSendCode(order_id: String): ResponseData<Any> {
        val params = requestBodyBuilder.getReqDepositSendCode(order_id)
        val server_response: ResponseData<Any> = request(RequestMethod.POST, "orders/deposit/send_code", params)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            ResponseData.success(json.getJSONObject("data").getString("order_id"))
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Confirms an account order with the hashed code; no sync flags are raised.
     */
    fun requestConfirmAccount(code: String, order_id: String): ResponseData<Any> {
        val hash = BaseFunctions.getHash(getToken(), DeviceData.getUUID(context!!), code)
        val params = requestBodyBuilder.getReqDeposit(hash, order_id)
        val server_response: ResponseData<Any> = request(RequestMethod.POST, "orders/account/confirm", params)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            ResponseData.success(true, if(json.has("message")) json.getString("message") else null)
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Account-order SMS retry; the reply body is not read.
     */
    fun requestResendSMSToConfirmAccount(order_id: String): ResponseData<Any> {
        val server_response: ResponseData<Any> = request(RequestMethod.GET, "orders/account/retry/" + order_id, null)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            ResponseData.success(order_id)
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Loads dictionary items from an arbitrary path and returns them as
     * ArrayList<DictionaryExtendedData>.
     */
    fun requestSelectDictionaryServiceItem(url: String): ResponseData<Any> {
        var server_response: ResponseData<Any> = request(RequestMethod.GET, url, null)
        if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json = JSONObject(responseBody)
            val array = json.getString("data")
            // Gson needs a TypeToken to keep the ArrayList element type, which generics erase at
            // runtime.
            val type: Type = object : TypeToken<ArrayList<DictionaryExtendedData>>() {}.type
            val dictionaryModelExternded: ArrayList<DictionaryExtendedData> = gson.fromJson(array, type)
            val responseData: ResponseData<Any> = ResponseData.success(dictionaryModelExternded)
            server_response = responseData
        }
        return server_response
    }

    /**
     * The "data" array is decoded as Array<BankData>, which needs no TypeToken, then copied into
     * an ArrayList for callers.
     */
    fun requestServiceItems(url: String): ResponseData<Any> {
        var server_response: ResponseData<Any> = request(RequestMethod.GET, url, null)
        if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val jsonObject = gson.fromJson(JSONObject(responseBody).getString("data"), Array<BankData>::class.java)
            val servicesList: ArrayList<BankData> = ArrayList()
            servicesList.addAll(jsonObject)
            val responseData: ResponseData<Any> = ResponseData.success(servicesList)
            server_response = responseData
        }
        return server_response
    }

    /**
     * Same array-to-ArrayList pattern, for AccountsData.
     */
    fun requestSelectAccountByBranchID(url: String): ResponseData<Any> {
        var server_response: ResponseData<Any> = request(RequestMethod.GET, url, null)
        if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val jsonObject = gson.fromJson(JSONObject(responseBody).getString("data"), Array<AccountsData>::class.java)
            val accountsDataList: ArrayList<AccountsData> = ArrayList()
            accountsDataList.addAll(jsonObject)
            val responseData: ResponseData<Any> = ResponseData.success(accountsDataList)
            server_response = responseData
        }
        return server_response
    }

    /**
     * Same pattern, for LabelResponseModel items loaded from a link.
     */
    fun requestDinamicDataFromLink(url: String): ResponseData<Any> {
        var server_response: ResponseData<Any> = request(RequestMethod.GET, url, null)
        if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val jsonObject = gson.fromJson(JSONObject(responseBody).getString("data"), Array<LabelResponseModel>::class.java)
            val labelList: ArrayList<LabelResponseModel> = ArrayList()
            labelList.addAll(jsonObject)
            val responseData: ResponseData<Any> = ResponseData.success(labelList)
            server_response = responseData
        }
        return server_response
    }

    /**
     * Pages through transfers, e.g. page 2 requests the transfers path plus "?page=2". Unlike the
     * other loaders, the whole body rather than its "data" field is mapped to TransfersData.
     */
    @Throws(JSONException::class)
    fun requestTransfersHistory(page: Int): ResponseData<Any> {
        var server_response: ResponseData<Any> = request(RequestMethod.GET, api.getTransfers() + "?page=" + page, null)
        if(server_response.status == NetworkStatus.SUCCESS){
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json = JSONObject(responseBody)
            val transfersData = gson.fromJson(responseBody, TransfersData::class.java)
            val responseData: ResponseData<Any> = ResponseData.success(transfersData)
            server_response = responseData
        }
        return server_response
    }

    /**
     * The id is appended to the transfers path with no separator added. On success the list of
     * ParamsData is returned straight from inside the if.
     */
    @Throws(JSONException::class)
    fun requestTransferDetailHistory(id: String): ResponseData<Any> {
        val server_response: ResponseData<Any> = request(RequestMethod.GET, api.getTransfers() + id, null)
        if(server_response.status == NetworkStatus.SUCCESS){
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json = JSONObject(responseBody)
            val array = gson.fromJson(json.getString("data"), Array<ParamsData>::class.java)
            val paramsList: ArrayList<ParamsData> = ArrayList()
            paramsList.addAll(array)
            val responseData: ResponseData<Any> = ResponseData.success(paramsList)
            return responseData
        }
        return server_response
    }

    /**
     * Saves a transaction as a favourite under the given name and raises the favourites sync flag;
     * the result is the reply's "data" read as a string.
     */
    fun requestAddToFavorite(favorite_name: String, transaction_id: String): ResponseData<Any> {
        val reqAddToFavorite = requestBodyBuilder.getReqAddToFavorite(transaction_id, favorite_name)
        val server_response: ResponseData<Any> = request(RequestMethod.POST, api.getRequestFavoritesAdd(), reqAddToFavorite)
        val responseData: ResponseData<Any> = if (server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json: JSONObject = JSONObject(responseBody)
            setSyncFavorites(true)
            ResponseData.success(json.getString("data"))
        } else {
            server_response
        }
        return responseData
    }

    /**
     * Shared loader for service forms: sends the given method, path and optional body, then maps
     * "data" to PaymentData. Several methods above delegate here.
     */
    fun requestServiceData(method: RequestMethod, url: String, body: RequestBody? = null): ResponseData<Any> {
        var server_response: ResponseData<Any> = request(method, url, body)
        if(server_response.status == NetworkStatus.SUCCESS) {
            val responseBody: String = ((server_response.data) as Response).body!!.string()
            val json = JSONObject(responseBody)
            val paymentData: PaymentData = gson.fromJson(json.getString("data"), PaymentData::class.java)
            val responseData: ResponseData<Any> = ResponseData.success(paymentData)
            server_response = responseData
        }
        return server_response
    }
}
