/*
 * Opens the next editing screen for the videos picked in the gallery. The type string carried by
 * the PermissionPickCallback decides which activity opens, and the fragment it holds supplies the
 * context. Single-video types pass only the first item's real path, while "montage" passes the
 * path of every returned item.
 */
package com.prilania.movies5.ui.mime.main.fra;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilania.movies5.ui.mime.main.video.CropDurationActivity;
import com.prilania.movies5.ui.mime.main.video.EmojiActivity;
import com.prilania.movies5.ui.mime.main.video.FilterActivity;
import com.prilania.movies5.ui.mime.main.video.SubtitleActivity;
import com.prilania.movies5.ui.mime.main.video.VideoMontageActivity;
import com.prilania.movies5.ui.mime.main.video.VideoSpeedActivity;

import java.util.ArrayList;

class MediaResultCallback implements OnResultCallbackListener<LocalMedia> {
    /**
     * Supplies both the type key that chooses the screen and the fragment whose context launches
     * it.
     */
    final PermissionPickCallback pickCallback;

    MediaResultCallback(PermissionPickCallback pickCallback){
        this.pickCallback = pickCallback;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Assumes the picker returned at least one item. This is read before the switch, so the
        // montage case reads index 0 too.
        String path = result.get(0).getRealPath();
        // The keys match the strings ThreeMainFragment passes to start. An unknown type matches no
        // case, so nothing opens.
        switch (pickCallback.type) {
            case "shifting":
                VideoSpeedActivity.startActivity(pickCallback.fragment.mContext, path, pickCallback.type);
                break;
            case "cropping_time":
                CropDurationActivity.startActivity(pickCallback.fragment.mContext, path, pickCallback.type);
                break;
            case "subtitle":
                SubtitleActivity.startActivity(pickCallback.fragment.mContext, path, pickCallback.type);
                break;
            case "filter":
                FilterActivity.startActivity(pickCallback.fragment.mContext, path, pickCallback.type);
                break;
            case "sticker":
                EmojiActivity.startActivity(pickCallback.fragment.mContext, path, pickCallback.type);
                break;
            case "montage":
                // Paths are copied in the order the picker returned them. ThreeMainFragment caps
                // this type at six, so the list holds at most six entries.
                ArrayList<String> paths = new ArrayList<>();
                for (LocalMedia media : result) {
                    paths.add(media.getRealPath());
                }
                VideoMontageActivity.startActivity(pickCallback.fragment.mContext, paths, pickCallback.type);
                break;

        }
    }

    /**
     * Dismissing the picker leaves the user on the fragment without starting any activity.
     */
    @Override
    public void onCancel() {

    }
}
