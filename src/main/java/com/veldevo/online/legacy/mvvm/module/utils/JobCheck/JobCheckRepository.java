/*
 * Contract for tracking jobs by id: adding, checking and removing them, starting one with a delay
 * in seconds, stopping, and LiveData for each job's status, its loading state and shared errors.
 */
package com.veldevo.online.legacy.mvvm.module.utils.JobCheck;

import androidx.lifecycle.LiveData;

import com.veldevo.online.core.handler.ResponseError;
import com.veldevo.online.legacy.service.model.JobStatusData;

public interface JobCheckRepository {
    boolean addJob(String jobId);

    LiveData<ResponseError> getErrorHandler();

    LiveData<Boolean> getIsLoading(String jobId);

    LiveData<JobStatusData> getJobStatus(String jobId);

    boolean isHasJob(String jobId);

    boolean isJobRunning();

    void removeJob(String jobId);

    boolean start(String jobId, int delaySeconds);

    void stop();
}
