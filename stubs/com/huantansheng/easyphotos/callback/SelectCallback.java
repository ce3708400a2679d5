// Stand-in for the EasyPhotos album library: the picker's result callback.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public interface SelectCallback {
    /** The user confirmed these photos. */
    void onResult(ArrayList<Photo> result, boolean isOriginal);

    /** The user left the picker without confirming. */
    void onCancel();
}
