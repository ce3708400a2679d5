package com.prilania.movies5.ui.mime.main.fra;

import com.luck.picture.lib.Ilil.u4e28iIu4e28u4e28LLl;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilania.movies5.ui.mime.main.video.CropDurationActivity;
import com.prilania.movies5.ui.mime.main.video.EmojiActivity;
import com.prilania.movies5.ui.mime.main.video.FilterActivity;
import com.prilania.movies5.ui.mime.main.video.SubtitleActivity;
import com.prilania.movies5.ui.mime.main.video.VideoMontageActivity;
import com.prilania.movies5.ui.mime.main.video.VideoSpeedActivity;

import java.util.ArrayList;

class MediaResultCallback implements u4e28iIu4e28u4e28LLl<LocalMedia> {
    final PermissionPickCallback pickCallback;

    MediaResultCallback(PermissionPickCallback pickCallback){
        this.pickCallback = pickCallback;
    }

    @Override
    public void IL1Iii(ArrayList<LocalMedia> result) {
        String path = result.get(0).I11L();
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
                ArrayList<String> paths = new ArrayList<>();
                for (LocalMedia media : result) {
                    paths.add(media.I11L());
                }
                VideoMontageActivity.startActivity(pickCallback.fragment.mContext, paths, pickCallback.type);
                break;

        }
    }

    @Override
    public void onCancel() {

    }
}
