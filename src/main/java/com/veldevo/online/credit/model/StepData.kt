/*
 * Gson-mapped model of one questionnaire step: a question with an optional info block and a list
 * of answer definitions. Each answer carries keyboard types, placeholders and titles, an optional
 * regex validation and an optional list of selectable variants. Every nested type is Serializable,
 * so a whole step can go through Java serialization.
 */
package com.veldevo.online.credit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Only nextQuestion lacks a snake_case key; Gson matches it by its field name, and Kotlin
 * construction defaults it to null.
 */
data class StepData(
    @SerializedName("id")
    val id: String,
    @SerializedName("icon")
    var icon: String,
    @SerializedName("question")
    var question: String?,
    @SerializedName("step_info")
    val stepInfo: StepInfo?,
    @SerializedName("answers")
    val answers: ArrayList<Answer>,
    var nextQuestion: String? = null
) : Serializable {

    data class StepInfo(
        @SerializedName("title")
        val title: String,
        @SerializedName("text")
        val text: String
    ) : Serializable

    /**
     * Each second_* field pairs with the matching first one, as a second input within the same
     * answer.
     */
    data class Answer(
        @SerializedName("type")
        val type: String,
        @SerializedName("keyboard_type")
        val keyboardType: String,
        @SerializedName("second_keyboard_type")
        val secondKeyboardType: String,
        @SerializedName("placeholder")
        val placeholder: String,
        @SerializedName("second_placeholder")
        val secondPlaceholder: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("second_title")
        val secondTitle: String,
        @SerializedName("validation")
        val validation: Validation?,
        @SerializedName("data")
        val `data`: ArrayList<Variant>?
    ) : Serializable {

        data class Variant(
            @SerializedName("id")
            val id: String,
            @SerializedName("text")
            val text: String,
            @SerializedName("next_page_question_text")
            val nextPageQuestionText: String
        ) : Serializable

        /**
         * regexSecond may be absent, so it defaults to null, unlike the required regex and
         * message.
         */
        data class Validation(
            @SerializedName("regex")
            val regex: String,
            @SerializedName("second_regex")
            val regexSecond: String? = null,
            @SerializedName("message")
            val message: String
        ) : Serializable
    }
}
