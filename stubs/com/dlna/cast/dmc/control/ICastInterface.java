// Stand-in for the DLNA control library's callback interfaces.
package com.dlna.cast.dmc.control;

import androidx.annotation.Nullable;

public interface ICastInterface {

    /** The result of a cast: the renderer loaded the URL, or why it could not. */
    interface CastEventListener {
        void onSuccess(String url);

        void onFailed(String error);
    }

    /** An answer read from a renderer: the value, or null and the error. */
    interface GetInfoListener<T> {
        void onGetInfoResult(@Nullable T t, @Nullable String error);
    }
}
