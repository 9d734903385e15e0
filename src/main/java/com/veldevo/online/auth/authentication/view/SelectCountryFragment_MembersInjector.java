/*
 * Sets the imageLoader field of a SelectCountryFragment from one stored provider. injectMembers
 * asks the provider for an ImageLoader on each call and passes it to the static injectImageLoader.
 */
package com.veldevo.online.auth.authentication.view;

import com.veldevo.online.core.imageLoadRepository.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectCountryFragment_MembersInjector implements MembersInjector<SelectCountryFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public SelectCountryFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SelectCountryFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new SelectCountryFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(SelectCountryFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(SelectCountryFragment instance, ImageLoader imageLoader) {
    // This is a direct field write with no check. A null loader is stored as is, and a later call
    // replaces the earlier value.
    instance.imageLoader = imageLoader;
  }
}
