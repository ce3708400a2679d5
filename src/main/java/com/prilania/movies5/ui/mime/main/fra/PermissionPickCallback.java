package com.prilania.movies5.ui.mime.main.fra;

import com.luck.picture.lib.ILil.lu4e28Li1LL;
import com.viterbi.common.permission.PermissionHelper;
import com.prilania.movies5.utils.GlideEngine2;

class PermissionPickCallback implements PermissionHelper.PermissionCallback {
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
        if (isSuccess) {
            com.luck.picture.lib.basic.ILL.IL1Iii(fragment.mContext)
                    .ILil(lu4e28Li1LL.I丨L())
                    .I1I(GlideEngine2.createGlideEngine2())
                    .I丨L(maxCount)
                    .ILil(false)
                    .l丨Li1LL(60 * 60)
                    .iI丨LLL1(3)
                    .IL1Iii(new MediaResultCallback(this));
        }
    }
}
