/*
 * Links the storage permission request to the video gallery. Once permission is granted, it opens
 * a video-only picker limited to maxCount items and hands itself to MediaResultCallback, which
 * reads the fragment and type back from it.
 */
package com.prilania.movies5.ui.mime.main.fra;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.viterbi.common.utils.PermissionUtil;
import com.prilania.movies5.utils.GlideEngine2;

class PermissionPickCallback implements PermissionUtil.PermissionCallback {
    final ThreeMainFragment fragment;
    final int maxCount;
    final String type;

    PermissionPickCallback(ThreeMainFragment fragment, int maxCount, String type){
        this.fragment = fragment;
        this.maxCount = maxCount;
        this.type = type;
    }

    @Override
    public void onResult(boolean isSuccess) {
        // A refused request opens no picker.
        if (isSuccess) {
            // Only videos from 3 seconds to 60 × 60 = 3600 seconds are listed, and the picker's
            // camera entry is hidden.
            PictureSelector.create(fragment.mContext)
                    .openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(GlideEngine2.createGlideEngine2())
                    .setMaxSelectNum(maxCount)
                    .isDisplayCamera(false)
                    .setFilterVideoMaxSecond(60 * 60)
                    .setFilterVideoMinSecond(3)
                    .forResult(new MediaResultCallback(this));
        }
    }
}
