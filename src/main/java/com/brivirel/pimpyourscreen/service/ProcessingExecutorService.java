/*
 * Process-wide background runner: getInstance lazily creates one shared instance under the class
 * lock. submit queues tasks on a single worker thread, so they run one at a time in the order they
 * were submitted.
 */
package com.brivirel.pimpyourscreen.service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Single-threaded executor for running tasks in the background.
 */
public class ProcessingExecutorService {
    private static ProcessingExecutorService service;
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private ProcessingExecutorService() {
    }

    public static synchronized ProcessingExecutorService getInstance() {
        if (service == null) {
            service = new ProcessingExecutorService();
        }

        return service;
    }

    public void submit(Runnable runnable) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.submit(runnable);
    }
}
