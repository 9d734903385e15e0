/*
 * Rewrites the icon fields of financial analysis data into full image URLs. joinImageUrl walks
 * each model and calls joinBaseUrl for its expenses and its incomes. joinBaseUrl builds a prefix
 * from the meta model's icons host, the device display metrics and a slash. It then prepends that
 * prefix to every category icon and every first-level subcategory icon. The models are changed in
 * place, and the same list is returned.
 */
package com.veldevo.online.repository;


import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.model.FinancialAnalysisMetaModel;
import com.veldevo.online.model.FinancialAnalysisModel;

import java.util.Iterator;
import java.util.List;

public interface DataMetaJoinerRepository {
    final class Base implements DataMetaJoinerRepository {
        private final DeviceRepository deviceRepository;

        public Base(DeviceRepository deviceRepository) {
            this.deviceRepository = deviceRepository;
        }

        /**
         * Adds the trailing slash that separates the metrics segment from the icon name; this is
         * called again for every category.
         */
        private final String getDisplayMetrics() {
            return deviceRepository.getDisplayMetrics() + "/";
        }

        private final void joinBaseUrl(FinancialAnalysisModel.Analytics analytics, FinancialAnalysisMetaModel financialAnalysisMetaModel) {
            List<FinancialAnalysisModel.Analytics.Category> categories = analytics.getCategories();
            if (categories != null) {
                for (FinancialAnalysisModel.Analytics.Category category : categories) {
                    String iconsUrl = financialAnalysisMetaModel.getServiceIconsUrlHost() + getDisplayMetrics();
                    // For host H, metrics M and icon i.png, the icon becomes HM/i.png and iconsUrl
                    // becomes HM/. Running this twice on the same data adds the prefix to the icon
                    // a second time.
                    category.setIcon(new StringBuilder(iconsUrl).append(category.getIcon()).toString());
                    category.setIconsUrl(iconsUrl);
                    List<FinancialAnalysisModel.Analytics.Category> subcategories = category.getSubcategories();
                    if (subcategories != null) {
                        // Only one level of subcategories is handled, and each one reuses its
                        // parent's prefix.
                        for (FinancialAnalysisModel.Analytics.Category subcategory : subcategories) {
                            subcategory.setIcon(new StringBuilder(iconsUrl).append(subcategory.getIcon()).toString());
                            subcategory.setIconsUrl(iconsUrl);
                        }
                    }
                }
            }
        }

        @Override
        public List<FinancialAnalysisModel> joinImageUrl(List<FinancialAnalysisModel> list, FinancialAnalysisMetaModel financialAnalysisMetaModel) {
            // A null list throws NullPointerException here; models lacking expenses or incomes are
            // skipped.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                FinancialAnalysisModel financialAnalysisModel = (FinancialAnalysisModel) it.next();
                FinancialAnalysisModel.Analytics expenses = financialAnalysisModel.getExpenses();
                if (expenses != null) {
                    joinBaseUrl(expenses, financialAnalysisMetaModel);
                }
                FinancialAnalysisModel.Analytics incomes = financialAnalysisModel.getIncomes();
                if (incomes != null) {
                    joinBaseUrl(incomes, financialAnalysisMetaModel);
                }
            }
            return list;
        }
    }

    List<FinancialAnalysisModel> joinImageUrl(List<FinancialAnalysisModel> list, FinancialAnalysisMetaModel financialAnalysisMetaModel);
}
