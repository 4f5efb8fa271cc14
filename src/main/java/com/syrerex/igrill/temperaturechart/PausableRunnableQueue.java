/*
 * Runs each task at once while running, or keeps it in FIFO order while paused until resume runs
 * the backlog; every method synchronizes on the instance.
 */
package com.syrerex.igrill.temperaturechart;

import java.util.Deque;
import java.util.LinkedList;

class PausableRunnableQueue {

    private boolean running = true;
    private Deque<Runnable> pendingTasks = new LinkedList<>();

    synchronized void runOrQueue(Runnable runnable) {
        if (running) {
            runnable.run();
        } else {
            pendingTasks.add(runnable);
        }
    }


    synchronized void pause() {
        this.running = false;
    }

    synchronized void resume() {
        this.running = true;
        // Tasks run while the lock is held, so a task that calls runOrQueue runs immediately
        // because running is already true.
        while (!pendingTasks.isEmpty()) {
            pendingTasks.removeFirst().run();
        }
    }

    synchronized void clearQueue() {
        pendingTasks.clear();
    }
}
