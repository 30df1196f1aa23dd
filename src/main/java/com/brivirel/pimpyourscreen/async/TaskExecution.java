package com.brivirel.pimpyourscreen.async;

/**
 * A callback notified when a task has ended its execution.
 */
public interface TaskExecution {

    /**
     * Takes no arguments; anything the implementer needs must come from its own state.
     */
    void endExecution();
}
