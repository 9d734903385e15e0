/*
 * Shows one analysis category's children as a list, choosing between two sources. When the
 * category carries subcategories, CategoryAdapter shows them directly, and tapping one opens
 * another instance of this fragment for that child with the same body model, so the tree is walked
 * one level per screen. When it carries none, the body model is tagged with the category id and a
 * paged list from the view model fills SubcategoryAdapter. In that case the loader stays up until
 * page loading stops.
 */
package com.veldevo.online.view.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.adapter.CategoryAdapter
import com.veldevo.online.adapter.SubcategoryAdapter
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseNetworkFragment
import com.veldevo.online.model.FinancialAnalysisBodyModel
import com.veldevo.online.model.FinancialAnalysisModel
import com.veldevo.online.vm.FinancialAnalysisSubcategoriesViewModel
import kotlinx.coroutines.launch

class FinancialAnalysisCategoriesFragment :
    BaseNetworkFragment<FinancialAnalysisSubcategoriesViewModel>(
        contentLayoutId = R.layout.fragment_financial_analysis_categories,
        clazz = FinancialAnalysisSubcategoriesViewModel::class.java
    ), ItemSelected<FinancialAnalysisModel.Analytics.Category> {

    companion object {
        fun newInstance(
            categories: FinancialAnalysisModel.Analytics.Category,
            bodyModel: FinancialAnalysisBodyModel?
        ): FinancialAnalysisCategoriesFragment =
            FinancialAnalysisCategoriesFragment().apply {
                arguments = bundleOf(
                    "categories" to categories,
                    "body_model" to bodyModel
                )
            }
    }

    /**
     * Null when the fragment has no arguments; the cast assumes newInstance stored a Category
     * under this key.
     */
    private val categories by lazy {
        arguments?.let { it.getSerializable("categories") as FinancialAnalysisModel.Analytics.Category }
    }

    private val categoryAdapter by lazy {
        CategoryAdapter()
    }

    private val subcategoryAdapter by lazy {
        // The icons URL comes from the category; an empty string is passed when the category or
        // its URL is null.
        SubcategoryAdapter(categories?.iconsUrl ?: "")
    }
    private val bodyModel by lazy {
        arguments?.let { it.getSerializable("body_model") as FinancialAnalysisBodyModel }
    }

    override fun onInitViews() {
        recyclerView = requireView().findViewById(R.id.recycler_view)
        toolbarUtil.init(R.id.base_material_toolbar)
        toolbarUtil.setTitle(categories?.title)
        toolbarUtil.setDisplayHomeEnable(true)
        // The pageLoadingState observer reads linearProgressIndicator, so it must not fire before
        // this method has assigned it.
        linearProgressIndicator = requireView().findViewById(R.id.linear_progress_bar)
        loader.init(R.id.base_lottie_loader)
        // The full-screen loader appears only in the paged case, since a category with local
        // subcategories has its list ready at once.
        loader.show(checkForHasEmptySubcategory())
        // Example: a category with three subcategories gets CategoryAdapter, while one whose
        // subcategories are null or empty gets the paged SubcategoryAdapter.
        recyclerView.adapter = when (checkForHasEmptySubcategory()) {
            true -> subcategoryAdapter
            else -> {
                // Only the branch with local subcategories writes the category type into the body
                // model, which onItemSelected then passes on to the child screen.
                bodyModel?.categoryType = categories?.categoryType
                categoryAdapter
            }
        }
        // Runs in both branches; when there are no subcategories it receives an empty list and is
        // not attached to the RecyclerView.
        categoryAdapter.updateData(
            categories?.subcategories.orEmpty(),
            bodyModel?.type
        )
        categoryAdapter.listener(this)
    }

    private fun checkForHasEmptySubcategory(): Boolean {
        return categories?.subcategories.isNullOrEmpty()
    }

    override fun onItemSelected(item: FinancialAnalysisModel.Analytics.Category, position: Int) {
        transaction(R.id.container, newInstance(item, bodyModel), false, true)
    }

    override fun onInitObservers() {
        // Falls back to "income" when the body model or its type is null.
        subcategoryAdapter.type = bodyModel?.type ?: "income"
        if (checkForHasEmptySubcategory()) {
            // The body model is changed in place to carry this category's id before it is sent as
            // the query; when it is null, no load starts.
            bodyModel?.apply {
                this.categoryId = categories?.id
            }?.let { model ->
                lifecycleScope.launch {
                    // Each PagingData the flow emits is handed to the paged adapter through
                    // submitData.
                    viewModel.loadSubcategories(model).collect {
                        subcategoryAdapter.submitData(it)
                    }
                }
            }
        }
        viewModel.pageLoadingState.observe(viewLifecycleOwner) { isLoading ->
            linearProgressIndicator.isVisible = isLoading
            // The loader is only ever hidden here, never shown again, so once loading stops the
            // first time it stays hidden.
            if (!isLoading) {
                loader.isVisible(false)
            }
        }
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var linearProgressIndicator: View
}
