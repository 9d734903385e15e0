package com.veldevo.online.credit.model

import q5.b_2
import java.io.Serializable
import java.util.ArrayList

/**
 * Every nested type also implements Serializable, and the lists are declared as ArrayList rather
 * than List, so a whole StepData can be Java-serialized without a field failing. nextQuestion has
 * no key annotation and defaults to null, so it stays null until the app assigns it.
 */
data class StepData(
    @b_2("id")
    val id: String,
    @b_2("icon")
    var icon: String,
    @b_2("question")
    var question: String?,
    @b_2("step_info")
    val stepInfo: StepInfo?,
    @b_2("answers")
    val answers: ArrayList<Answer>,
    var nextQuestion: String? = null
) : Serializable {

    data class StepInfo(
        @b_2("title")
        val title: String,
        @b_2("text")
        val text: String
    ) : Serializable

    data class Answer(
        @b_2("type")
        val type: String,
        @b_2("keyboard_type")
        val keyboardType: String,
        @b_2("second_keyboard_type")
        val secondKeyboardType: String,
        @b_2("placeholder")
        val placeholder: String,
        @b_2("second_placeholder")
        val secondPlaceholder: String,
        @b_2("title")
        val title: String,
        @b_2("second_title")
        val secondTitle: String,
        @b_2("validation")
        val validation: Validation?,
        @b_2("data")
        val `data`: ArrayList<Variant>?
    ) : Serializable {

        data class Variant(
            @b_2("id")
            val id: String,
            @b_2("text")
            val text: String,
            @b_2("next_page_question_text")
            val nextPageQuestionText: String
        ) : Serializable

        /**
         * regexSecond may be null while regex and message are required.
         */
        data class Validation(
            @b_2("regex")
            val regex: String,
            @b_2("second_regex")
            val regexSecond: String? = null,
            @b_2("message")
            val message: String
        ) : Serializable
    }
}
