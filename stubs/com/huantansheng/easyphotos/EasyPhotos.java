// Stand-in for the EasyPhotos album library: its entry and builder. The builder opens
// EasyPhotosActivity, which lists the device's images and reports to the callback.
package com.huantansheng.easyphotos;

import android.content.Context;
import android.content.Intent;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class EasyPhotos {
    public static ImageEngine engine;
    public static int maxCount = 1;
    public static SelectCallback callback;

    private final Context context;

    private EasyPhotos(Context context) {
        this.context = context;
    }

    /** Creates the picker; the camera entry and size flags are not used by this stand-in. */
    public static EasyPhotos createAlbum(Context context, boolean showCamera, boolean useWidth, ImageEngine imageEngine) {
        engine = imageEngine;
        maxCount = 1;
        return new EasyPhotos(context);
    }

    /** The most images the user may tick. */
    public EasyPhotos setCount(int max) {
        maxCount = max;
        return this;
    }

    /** Opens the picker; the result goes to the callback. */
    public void start(SelectCallback resultCallback) {
        callback = resultCallback;
        context.startActivity(new Intent(context, EasyPhotosActivity.class));
    }
}
