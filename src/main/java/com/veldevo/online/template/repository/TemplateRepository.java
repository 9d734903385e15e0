/*
 * Loads templates as paged data by creating a new TemplatePagingSource around the shared
 * TemplateApi, the given Pagination and an image URL. Each call returns a fresh source, and the
 * repository caches nothing between calls.
 */
package com.veldevo.online.template.repository;

import com.veldevo.online.template.api.TemplateApi;
import com.veldevo.online.template.model.FavoritesData;

import kotlin.jvm.internal.Intrinsics;

public interface TemplateRepository {
    TemplatePagingSource getTemplates(FavoritesData.Pagination pagination, String imageUrl);

    public final class TemplateRepositoryImpl implements TemplateRepository {
        private final TemplateApi templateApi;

        public TemplateRepositoryImpl(TemplateApi templateApi) {
            Intrinsics.checkNotNullParameter(templateApi, "templateApi");
            this.templateApi = templateApi;
        }

        @Override
        public TemplatePagingSource getTemplates(FavoritesData.Pagination pagination, String imageUrl) {
            // Both arguments are null-checked before the source is built, so a null argument
            // throws here rather than during paging.
            Intrinsics.checkNotNullParameter(pagination, "pagingation");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            return new TemplatePagingSource(templateApi, pagination, imageUrl);
        }
    }
}
