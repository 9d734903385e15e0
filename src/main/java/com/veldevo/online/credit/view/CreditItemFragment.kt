/*
 * Builds one step of an online credit questionnaire from a serialized StepData and reports each
 * answer to the activity-scoped CreditViewModel. On view creation it shows the icon and question,
 * then adds one view per answer to the container: a list of tappable items, a two-column grid, one
 * text input, or a pair of inputs. Taps on items and grid cells report straight away. Inputs are
 * stored in maps with their validation, and the Next button reports every input that passes its
 * check.
 */
package com.veldevo.online.credit.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.extention.margins
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.core_ui.view.BaseFragment
import com.veldevo.online.credit.adapter.GridCreditAdapter
import com.veldevo.online.credit.custom_views.DoubleInputCreditView
import com.veldevo.online.credit.custom_views.InputCreditView
import com.veldevo.online.credit.custom_views.ItemCreditView
import com.veldevo.online.credit.model.OnlineCreditViewTypes
import com.veldevo.online.credit.model.StepData
import com.veldevo.online.credit.vm.CreditViewModel
import com.google.android.material.button.MaterialButton

/**
 * Acts as the grid adapter's selection listener, so a tapped grid cell reaches onItemSelected.
 */
internal class CreditItemFragment : BaseFragment(R.layout.fragment_credit_item), ItemSelected<StepData.Answer.Variant> {

    /**
     * Read once from the arguments set by newInstance; without arguments it is null and every
     * stepData-driven step of setup is skipped.
     */
    private val stepData by lazy { arguments?.let { it.getSerializable("data") as StepData } }

    /**
     * Scoped to the activity, so every step fragment reads and writes the same saved answers.
     */
    private val sharedViewModel: CreditViewModel by activityViewModels()

    /**
     * These getters look the view up on each access through requireView, so they work only while
     * the fragment has a view.
     */
    private val imageViewIcon: ImageView get() = requireView().findViewById(R.id.imageViewIcon)
    private val textViewQuestion: TextView get() = requireView().findViewById(R.id.textViewQuestion)
    private val linearContainer: LinearLayout get() = requireView().findViewById(R.id.linearContainer)
    private val buttonNext: MaterialButton get() = requireView().findViewById(R.id.buttonNext)
    private val buttonContainer: LinearLayout get() = requireView().findViewById(R.id.buttonContainer)

    /**
     * Filled by createView for INPUT answers and read by the Next button; the key is the
     * validation that the text must pass.
     */
    private val inputMap = hashMapOf<StepData.Answer.Validation, InputCreditView>()

    /**
     * Filled only for DOUBLE_INPUT answers that have a validation; the Next button checks both
     * fields against that key.
     */
    private val doubleInputMap = hashMapOf<StepData.Answer.Validation, DoubleInputCreditView>()

    /**
     * Keeps its last value across answers, so a type string that matches no constant reuses the
     * type of the previous answer.
     */
    private var creditType: OnlineCreditViewTypes? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initListener()
    }

    private fun initObservers() {
        stepData?.icon?.let { imageViewIcon.loadImage(it) }
        textViewQuestion.text = stepData?.nextQuestion ?: stepData?.question
        // map is used only for its side effects; its result is discarded.
        stepData?.answers?.map { answer ->
            when (answer.type) {
                LINEAR -> creditType = OnlineCreditViewTypes.LINEAR
                GRID -> creditType = OnlineCreditViewTypes.GRID
                INPUT -> creditType = OnlineCreditViewTypes.INPUT
                DOUBLE_INPUT -> creditType = OnlineCreditViewTypes.DOUBLE_INPUT
            }
            linearContainer.addView(createView(creditType, answer))
        }
    }

    /**
     * Picks the widget for an answer from the view type and returns null for a null type.
     */
    private fun createView(creditType: OnlineCreditViewTypes?, answer: StepData.Answer): View? {
        return when (creditType) {
            OnlineCreditViewTypes.LINEAR -> {
                LinearLayout(context).apply container@{
                    id = View.generateViewId()
                    orientation = LinearLayout.VERTICAL
                    // One ItemCreditView per variant, added to the vertical container by hand, so
                    // the result of map is unused.
                    answer.data?.map { data ->
                        ItemCreditView(requireContext()).apply {
                            id = View.generateViewId()
                            text(data.text)
                            // Highlights the variant the view model already holds, so returning to
                            // this step shows the earlier choice.
                            selected(sharedViewModel.isSelected(data.id))
                            setOnClickListener { navigate(data.id, data.nextPageQuestionText) }
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            margins(metrics.dpToPx(16), metrics.dpToPx(4), metrics.dpToPx(16), metrics.dpToPx(4))
                            this@container.addView(this)
                        }
                    }
                }
            }

            OnlineCreditViewTypes.INPUT -> {
                // The Next button is shown only for input types; list and grid answers navigate on
                // tap.
                buttonContainer.isVisible = true
                InputCreditView(requireContext()).apply {
                    id = View.generateViewId()
                    textTitle(answer.title)
                    textHint(answer.placeholder)
                    inputType(answer.keyboardType)
                    // Prefills the field with the text held in the view model.
                    text(sharedViewModel.getText())
                    // An answer without a validation takes any text, so Next still moves on.
                    inputMap[answer.validation ?: StepData.Answer.Validation(".*", message = "")] = this
                }
            }

            OnlineCreditViewTypes.GRID -> {
                RecyclerView(requireContext()).apply {
                    id = View.generateViewId()
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    margins(metrics.dpToPx(16), metrics.dpToPx(0), metrics.dpToPx(16), metrics.dpToPx(4))
                    layoutManager = GridLayoutManager(requireContext(), 2)
                    // With no data the adapter and its listener are left unset, so the grid stays
                    // empty.
                    adapter = answer.data?.let { data ->
                        GridCreditAdapter(data) { variantId ->
                            sharedViewModel.isSelected(variantId)
                        }
                    }?.apply {
                        listener(this@CreditItemFragment)
                    }
                }
            }

            OnlineCreditViewTypes.DOUBLE_INPUT -> {
                buttonContainer.isVisible = true
                DoubleInputCreditView(requireContext()).apply {
                    id = View.generateViewId()
                    textFirstTitle(answer.title)
                    textSecondTitle(answer.secondTitle)
                    textSecondHint(answer.secondPlaceholder)
                    textFirstHint(answer.placeholder)
                    inputTypeSecond(answer.secondKeyboardType)
                    inputTypeFirst(answer.keyboardType)
                    // Prefills each field from the "first" and "second" keys and falls back to an
                    // empty string when a key is absent.
                    sharedViewModel.getDoubleInputText()?.let { textFirst(it["first"] ?: "") }
                    sharedViewModel.getDoubleInputText()?.let { textSecond(it["second"] ?: "") }
                    // Without a validation the view is not stored, so Next never reports it.
                    answer.validation?.let { validation ->
                        doubleInputMap[validation] = this
                    }
                }
            }

            else -> {
                null
            }
        }
    }

    private fun initListener() {
        // Each input that passes its check calls navigate, so several passing inputs lead to
        // several calls.
        buttonNext.setOnClickListener {
            inputMap.forEach {
                if (it.value.checkValidation(it.key)) {
                    navigate(it.value.text())
                }
            }
            doubleInputMap.forEach { map ->
                if (map.value.checkValidations(map.key)) {
                    // Both fields are parsed as Int and combined as first * 12 + second; for
                    // example, 2 and 5 give 29, which is sent as "29".
                    navigate((map.value.textFirst().toInt() * 12 + map.value.textSecond().toInt()).toString())
                }
            }
        }
    }

    /**
     * Grid taps use the same path as list item taps and pass the variant's text for the next page.
     */
    override fun onItemSelected(item: StepData.Answer.Variant, position: Int) {
        navigate(item.id, item.nextPageQuestionText)
    }

    /**
     * With no text, as for input answers, only the id or value is saved.
     */
    private fun navigate(id: String, text: String? = null) {
        sharedViewModel.saveDataAndChangeStep(id, text)
    }

    companion object {

        /**
         * The StepData is passed through the arguments bundle, so it must be Serializable, and the
         * fragment can read it back after it is recreated.
         */
        fun newInstance(data: StepData) =
            CreditItemFragment().apply {
                arguments = bundleOf("data" to data)
            }

        /**
         * Matched against each answer's type string in initObservers.
         */
        private const val LINEAR = "linear"
        private const val GRID = "grid"
        private const val INPUT = "input"
        private const val DOUBLE_INPUT = "double_input"
    }
}
