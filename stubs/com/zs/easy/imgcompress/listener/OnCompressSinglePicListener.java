// Stand-in for the EasyImgCompress library: what a single-picture compression reports (on the main thread).
package com.zs.easy.imgcompress.listener;

import java.io.File;

public interface OnCompressSinglePicListener {
    void onStart();

    void onSuccess(File file);

    void onError(String error);
}
