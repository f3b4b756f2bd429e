package core;

import androidx.lifecycle.Observer;

public final class StateCallbacks {
    /**
     * An Observer whose every change goes to checkState.
     */
    public interface Callback extends Observer<Object> {
        void checkState(Object value);

        @Override
        default void onChanged(Object value) {
            checkState(value);
        }
    }
}
