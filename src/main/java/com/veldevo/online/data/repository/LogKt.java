package com.veldevo.online.data.repository;

import com.veldevo.online.data.repository.impl.LogRepositoryImpl;

public final class LogKt {

    /**
     * One shared instance for the whole process, created when the class loads.
     */
    private static final LogRepository log = (LogRepository) (new LogRepositoryImpl());

    public static final LogRepository getLog() {
        return log;
    }
}
