// Stand-in for the EasyPhotos album library: its entry and builder (names kept as the app calls them).
// The builder opens EasyPhotosActivity, which lists the device's images and reports to the callback.
package com.huantansheng.easyphotos;

import android.content.Context;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class ILil_2 {
    public static ImageEngine engine;
    public static int maxCount = 1;
    public static com.huantansheng.easyphotos.I1I.ILil_2 callback;

    private final Context context;

    private ILil_2(Context context) {
        this.context = context;
    }

    /** Creates the picker; the camera entry and size flags are not used by this stand-in. */
    public static ILil_2 IL1Iii(Context context, boolean showCamera, boolean useWidth, ImageEngine imageEngine) {
        engine = imageEngine;
        maxCount = 1;
        return new ILil_2(context);
    }

    /** The most images the user may tick. */
    public ILil_2 Ilil(int max) {
        maxCount = max;
        return this;
    }

    /** Opens the picker; the result goes to the callback. */
    public void L丨1丨1丨I(com.huantansheng.easyphotos.I1I.ILil_2 resultCallback) {
        callback = resultCallback;
        context.startActivity(new Intent(context, EasyPhotosActivity.class));
    }
}
