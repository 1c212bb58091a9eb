/*
 * Tracks Retrofit callbacks so a screen can pause, resume or cancel their delivery as one group. A
 * CancelableCallback buffers a result that arrives while paused and hands it over on resume.
 * Callbacks must be registered with addCallback before the group methods can reach them. A
 * callback that delivers while not paused removes itself from the shared set.
 */
package com.galdador.ehealth.api;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallbacksManager {

    private final Set<CancelableCallback> callbacks = new HashSet<>();

    public void cancelAll() {
        // cancel(false) keeps the set unchanged during the loop, since removing inside a for-each
        // would throw ConcurrentModificationException; clear empties the set afterwards.
        for (CancelableCallback callback : callbacks) {
            callback.cancel(false);
        }
        callbacks.clear();
    }

    public void resumeAll() {
        Iterator<CancelableCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            CancelableCallback callback = it.next();
            // resume delivers without calling removeCallback, so removal goes through the
            // iterator; e.g. a callback paused when its response came now runs onSuccess, returns
            // true and is dropped.
            boolean finished = callback.resume();
            if (finished) {
                it.remove();
            }
        }
    }

    public void pauseAll() {
        for (CancelableCallback callback : callbacks) {
            callback.pause();
        }
    }

    /**
     * Inner class, so removeCallback acts on the enclosing manager's set.
     */
    public abstract class CancelableCallback<T> implements Callback<T> {
        private Call<T> pendingCall;
        private Response<T> pendingResponse;
        private Throwable pendingError;
        private boolean paused;
        private boolean canceled = false;

        public void pause() {
            paused = true;
        }

        public boolean resume() {
            paused = false;

            // a canceled callback counts as finished so it gets removed
            if (canceled) {
                return true;
            }

            // A pending error is delivered ahead of a pending response if both were stored.
            if (pendingError != null) {
                onError(pendingError);
                pendingError = null;
                return true;
            } else if (pendingCall != null) {
                onSuccess(pendingCall, pendingResponse);
                pendingCall = null;
                pendingResponse = null;
                return true;
            }

            return false;
        }

        public void cancel(boolean shouldRemoveCallback) {
            this.canceled = true;
            if (shouldRemoveCallback) {
                removeCallback(this);
            }
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Canceled callbacks drop results silently; one canceled without removal stays in the
            // set until resumeAll or cancelAll clears it.
            if (!canceled) {
                if (paused) {
                    pendingCall = call;
                    pendingResponse = response;
                } else {
                    onSuccess(call, response);
                    removeCallback(this);
                }
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            if (!canceled) {
                if (paused) {
                    pendingError = t;
                } else {
                    onError(t);
                    removeCallback(this);
                }
            }
        }

        protected abstract void onSuccess(Call<T> call, Response<T> response);

        protected abstract void onError(Throwable error);
    }

    public void addCallback(CancelableCallback<?> callback) {
        callbacks.add(callback);
    }

    private void removeCallback(CancelableCallback<?> callback) {
        callbacks.remove(callback);
    }
}
