/*
 * Coordinates startup work on the main thread: callers register keys with startTask, submit work
 * with runWhenIdle and release keys with finishTask. Work submitted while a different key is
 * active is held in pendingTasks and runs in submission order once the last active key is
 * released. The three task calls post to the main thread, so they take effect there in posting
 * order. A separate ready flag is pushed to listeners by setReady.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InitGate {
    private boolean ready;
    private final List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    private final List<String> activeKeys = new CopyOnWriteArrayList<>();
    private final List<Callback3<Boolean>> readyListeners = new CopyOnWriteArrayList<>();

    public static class InstanceHolder {
        private static final InitGate INSTANCE = new InitGate();

        private InstanceHolder() {
        }

        public static InitGate getInstance() {
            return INSTANCE;
        }
    }

    private InitGate() {
    }

    /**
     * The queue is flushed only when no keys remain, and cleared after every queued runnable has
     * run, so one runnable that throws leaves the rest queued.
     */
    private void onTaskFinished(String key) {
        this.activeKeys.remove(key);
        if (this.activeKeys.isEmpty()) {
            for (Runnable runnable : this.pendingTasks) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                runnable.run();
            }
            this.pendingTasks.clear();
        }
    }

    private void onTaskStarted(String key) {
        // Null keys are ignored and duplicates are stored once, so a key started twice is released
        // by a single finishTask.
        if (key != null && !this.activeKeys.contains(key)) {
            this.activeKeys.add(key);
        }
    }

    // Runs the task now unless other keys are still active; then it waits until they have all finished
    private void runOrQueue(String str, Runnable runnable) {
        // A task tagged with an already-active key runs at once rather than waiting on itself:
        // with {A} active, runWhenIdle(A, r) runs r now, while runWhenIdle(B, r) queues it.
        if (!this.activeKeys.isEmpty() && !this.activeKeys.contains(str)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
            this.pendingTasks.add(runnable);
            return;
        }
        runnable.run();
    }

    public static InitGate getInstance() {
        return InstanceHolder.getInstance();
    }

    public void addReadyListener(Callback3<Boolean> listener) {
        if (listener != null) {
            this.readyListeners.add(listener);
        }
    }

    public void removeReadyListener(Callback3<Boolean> listener) {
        if (listener != null) {
            this.readyListeners.remove(listener);
        }
    }

    public boolean isReady() {
        return this.ready;
    }

    public void finishTask(String key) {
        AsyncHandlerUtil.postOnMainThread(() -> onTaskFinished(key), false);
    }

    public void startTask(String key) {
        AsyncHandlerUtil.postOnMainThread(() -> onTaskStarted(key), false);
    }

    public void runWhenIdle(String str, Runnable runnable) {
        AsyncHandlerUtil.postOnMainThread(() -> runOrQueue(str, runnable), false);
    }

    /**
     * Unlike the task calls, this runs on the caller's thread and notifies every listener even
     * when the value has not changed.
     */
    public void setReady(boolean isReady) {
        this.ready = isReady;
        for (Callback3<Boolean> callback : this.readyListeners) {
            callback.onResult(this.ready);
        }
    }
}
