/*
 * Tracks one background job for a screen. start records the job id and asks the repository to
 * begin the job. It posts the repository's start result as the loading state, then observes the
 * repository's status and loading streams for that id. Incoming status objects are split into
 * three LiveData: message, status code and the full data. Views read these through the read-only
 * getters. Every update goes through postValue, so it may arrive from any thread.
 */
package com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm;

import org.koin.core.context.GlobalContext;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldevo.online.core.handler.ResponseError;
import com.veldevo.online.legacy.mvvm.module.utils.JobCheck.JobCheckRepository;
import com.veldevo.online.legacy.service.model.JobStatusData;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.component.KoinComponent;

public final class JobCheckViewModel extends ViewModel implements KoinComponent {
   private final JobCheckRepository jobCheckModule;
   /**
    * Starts empty until start or setJobID sets it, and isHasJob() and initObservers use whatever
    * value it holds then.
    */
   private String jobID;
   private final MutableLiveData<String> jobMessage;
   private final MutableLiveData<Integer> jobStatus;
   private final MutableLiveData<JobStatusData> jobStatusData;
   private final MutableLiveData<Boolean> isLoading;
   /**
    * Captured from the repository in start, or set by setJobCheckRunning. Nothing else shown
    * updates it.
    */
   private boolean isJobCheckRunning;

   // Entry points used by the observers set in initObservers.
   public static void onJobDataChanged(JobCheckViewModel model, JobStatusData data) {
      postJobStatus(model, data);
   }

   public static void onLoadingChanged(JobCheckViewModel model, Boolean isLoading) {
      postLoading(model, isLoading);
   }

   public JobCheckViewModel(JobCheckRepository jobCheckModule) {
      super();
      Intrinsics.checkNotNullParameter(jobCheckModule, "jobCheckModule");
      this.jobCheckModule = jobCheckModule;
      this.jobID = "";
      this.jobMessage = new MutableLiveData<>();
      this.jobStatus = new MutableLiveData<>();
      this.jobStatusData = new MutableLiveData<>();
      this.isLoading = new MutableLiveData<>();
   }

   @Override
   public org.koin.core.Koin getKoin() {
      // Resolves the process-wide Koin instance, so Koin must have been started globally first.
      return GlobalContext.INSTANCE.get();
   }

   public final boolean isHasJob() {
      return this.jobCheckModule.isHasJob(this.jobID);
   }

   /**
    * Checks any id without changing the tracked jobID.
    */
   public final boolean isHasJob(String job_id) {
      Intrinsics.checkNotNullParameter(job_id, "job_id");
      return this.jobCheckModule.isHasJob(job_id);
   }

   private static final void postJobStatus(JobCheckViewModel viewModel, JobStatusData jobSt) {
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      // The message is posted only if non-null and non-empty. For example, data with message ""
      // and status 2 leaves jobMessage unchanged but posts 2 and the data object below.
      if (!(jobSt.getMessage() == null || jobSt.getMessage().length() == 0)) {
         viewModel.jobMessage.postValue(jobSt.getMessage());
      }

      // Status and full data are posted together and only when status is set. Data carrying just a
      // message updates jobMessage alone.
      if (jobSt.getStatus() != null) {
         viewModel.jobStatus.postValue(jobSt.getStatus());
         viewModel.jobStatusData.postValue(jobSt);
      }

   }

   private static final void postLoading(JobCheckViewModel viewModel, Boolean isLoading) {
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      viewModel.isLoading.postValue(isLoading);
   }

   public final LiveData<ResponseError> getErrorHandler() {
      return this.jobCheckModule.getErrorHandler();
   }

   public final String getJobID() {
      return this.jobID;
   }

   public final LiveData<String> getJobMessage() {
      return this.jobMessage;
   }

   public final LiveData<Integer> getJobStatus() {
      return this.jobStatus;
   }

   public final LiveData<JobStatusData> getJobStatusData() {
      return this.jobStatusData;
   }

   public final LiveData<Boolean> getLoading() {
      return this.isLoading;
   }

   public final void initObservers(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      // The repository may return null for an id. In that case that observer is skipped. Observers
      // follow the owner's lifecycle, and each call adds another pair.
      LiveData it = this.jobCheckModule.getJobStatus(this.jobID);
      if (it != null) {
         it.observe(owner, value -> onJobDataChanged(this, (JobStatusData) value));
      }

      it = this.jobCheckModule.getIsLoading(this.jobID);
      if (it != null) {
         it.observe(owner, value -> onLoadingChanged(this, (Boolean) value));
      }

   }

   public final boolean isJobCheckRunning() {
      return this.isJobCheckRunning;
   }

   public final void setJobCheckRunning(boolean isJobCheckRunning) {
      this.isJobCheckRunning = isJobCheckRunning;
   }

   public final void setJobID(String jobID) {
      Intrinsics.checkNotNullParameter(jobID, "<set-?>");
      this.jobID = jobID;
   }

   public final void start(int type, String jobID, LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(jobID, "jobID");
      Intrinsics.checkNotNullParameter(owner, "owner");
      // The id is set first so that initObservers, called last, subscribes to this job's streams.
      this.jobID = jobID;
      // Read before starting, so it reflects the repository's state prior to this start.
      this.isJobCheckRunning = this.jobCheckModule.isJobRunning();
      this.isLoading.postValue(this.jobCheckModule.start(jobID, type));
      this.initObservers(owner);
   }
}
