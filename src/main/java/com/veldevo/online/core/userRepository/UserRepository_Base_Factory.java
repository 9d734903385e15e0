/*
 * Builds UserRepository.Base instances from five injected Provider objects: an Android Context,
 * the MutableUserData and MutableUserPhotoUrl holders, the ShareDataToMain bridge and the
 * TimeRepository. The constructor and create only store the providers. get resolves each one in
 * constructor order and passes the results to newInstance, the single place that calls the Base
 * constructor.
 */
package com.veldevo.online.core.userRepository;

import android.content.Context;

import com.veldevo.online.core.bridgeWithMain.ShareDataToMain;
import com.veldevo.online.core.localRepository.MutableUserData;
import com.veldevo.online.core.localRepository.MutableUserPhotoUrl;
import com.veldevo.online.core.timeRepository.TimeRepository;

import javax.inject.Provider;

public final class UserRepository_Base_Factory implements Provider<UserRepository.Base> {
  /**
   * Supplies the Context handed to Base. Which Context that is depends on the provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MutableUserData> mutableUserDataProvider;

  /**
   * Resolved to the ShareDataToMain that Base receives as its third argument.
   */
  private final Provider<ShareDataToMain> sharedUserShareUserDataProvider;

  private final Provider<TimeRepository> timeRepositoryProvider;

  private final Provider<MutableUserPhotoUrl> mutableUserPhotoUrlProvider;

  public UserRepository_Base_Factory(Provider<Context> contextProvider,
      Provider<MutableUserData> mutableUserDataProvider,
      Provider<ShareDataToMain> sharedUserShareUserDataProvider,
      Provider<TimeRepository> timeRepositoryProvider,
      Provider<MutableUserPhotoUrl> mutableUserPhotoUrlProvider) {
    this.contextProvider = contextProvider;
    this.mutableUserDataProvider = mutableUserDataProvider;
    this.sharedUserShareUserDataProvider = sharedUserShareUserDataProvider;
    this.timeRepositoryProvider = timeRepositoryProvider;
    this.mutableUserPhotoUrlProvider = mutableUserPhotoUrlProvider;
  }

  @Override
  public UserRepository.Base get() {
    // Resolves every provider on each call, so each get builds a new Base. Whether the
    // dependencies are fresh or shared between calls comes from the providers themselves.
    return newInstance(contextProvider.get(), mutableUserDataProvider.get(), sharedUserShareUserDataProvider.get(), timeRepositoryProvider.get(), mutableUserPhotoUrlProvider.get());
  }

  public static UserRepository_Base_Factory create(Provider<Context> contextProvider,
      Provider<MutableUserData> mutableUserDataProvider,
      Provider<ShareDataToMain> sharedUserShareUserDataProvider,
      Provider<TimeRepository> timeRepositoryProvider,
      Provider<MutableUserPhotoUrl> mutableUserPhotoUrlProvider) {
    return new UserRepository_Base_Factory(contextProvider, mutableUserDataProvider, sharedUserShareUserDataProvider, timeRepositoryProvider, mutableUserPhotoUrlProvider);
  }

  /**
   * Builds a Base from dependencies that are already resolved, skipping the providers; get
   * delegates here.
   */
  public static UserRepository.Base newInstance(Context context, MutableUserData mutableUserData,
      ShareDataToMain shareDataToMain, TimeRepository timeRepository,
      MutableUserPhotoUrl mutableUserPhotoUrl) {
    return new UserRepository.Base(context, mutableUserData, shareDataToMain, timeRepository, mutableUserPhotoUrl);
  }
}
