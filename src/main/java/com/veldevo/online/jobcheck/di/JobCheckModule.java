package com.veldevo.online.jobcheck.di;

import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository;

/**
 * Dependency injection module for JobCheck.
 * Binds the implementation of [JobCheckRepository].
 */
public interface JobCheckModule {

    /**
     * Binds the implementation of [JobCheckRepository] to the specified [JobCheckRepository.Base].
     *
     * @param repositoryImpl The implementation of [JobCheckRepository].
     * @return The bound [JobCheckRepository] interface.
     */
    JobCheckRepository binds(JobCheckRepository.Base repositoryImpl);

}
