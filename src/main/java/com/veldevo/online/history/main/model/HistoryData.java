/*
 * A Serializable model for one history entry. Gson fills it from the JSON names in the
 * SerializedName annotations, or the constructor builds it directly. Its status and type fields
 * use the types nested in HistoryDetailData. Only the icon and the line flag can change after the
 * object is built; every other field is final.
 */
package com.veldevo.online.history.main.model;

import com.veldevo.online.history.detail.model.HistoryDetailData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class HistoryData implements Serializable {


    @SerializedName("date")
    private final String date;

    @SerializedName("header")
    private final String header;

    @SerializedName("content")
    private final String content;

    @SerializedName("footer")
    private final String footer;

    @SerializedName("transaction_id")
    private final String transaction_id;

    @SerializedName("session_number")
    private final String session_number;

    /**
     * This is the only non-final JSON field, so setService_icon can replace the icon after the
     * entry has loaded.
     */
    @SerializedName("service_icon")
    private String service_icon;

    @SerializedName("transaction_type")
    private final HistoryDetailData.TransactionType transaction_type;


    @SerializedName("transaction_status")
    private final HistoryDetailData.TransactionStatus transaction_status;

    /**
     * A non-static inner class, so each instance belongs to an enclosing HistoryData. It holds a
     * code and a name, both fixed by the constructor.
     */
    public  final class TransactionStatus{
        @SerializedName("code")
        private final String code;

        @SerializedName("name")
        private final String name;

        public TransactionStatus(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Nothing here assigns code, so it stays null unless it is set reflectively, for example by
     * Gson's field binding.
     */
    public  final class TransactionType{
        @SerializedName("code")
        private String code;
        public String getCode() {
            return code;
        }
    }

    /**
     * Because the field is transient, Gson and Java serialization both skip it, whatever its
     * SerializedName says. It is a local display flag, not data from the response.
     */
    @SerializedName("message")
    private transient boolean isHasLine;


    /**
     * Takes its status and type from HistoryDetailData's nested types. Every object made through
     * this constructor starts with the line flag set to true.
     */
    public HistoryData(String date,
                       String header,
                       String content,
                       String footer,
                       String transaction_id,
                       String session_number,
                       String service_icon,
                       HistoryDetailData.TransactionStatus transaction_status,
                       HistoryDetailData.TransactionType transaction_type
    ) {
        this.date = date;
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.transaction_id = transaction_id;
        this.session_number = session_number;
        this.service_icon = service_icon;
        this.transaction_status = transaction_status;
        this.transaction_type = transaction_type;
        isHasLine = true;
    }

    public String getSession_number() {
        return session_number;
    }

    public String getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getService_icon() {
        return service_icon;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setService_icon(String service_icon) {
        this.service_icon = service_icon;
    }

    public boolean isHasLine() {
        return isHasLine;
    }
    /**
     * Lets a list turn the line flag off for particular entries after they are created.
     */
    public void setHasLine(boolean hasLine) {
        this.isHasLine = hasLine;
    }

    public HistoryDetailData.TransactionStatus getTransaction_status() {
        return transaction_status;
    }

    public HistoryDetailData.TransactionType getTransaction_type() {
        return transaction_type;
    }
}
