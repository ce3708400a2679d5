/*
 * Shows the video-editing menu. Each button requests storage permissions and, once they are
 * granted, opens a video picker whose result MediaResultCallback routes to the matching editor.
 * The button fixes a type string and a selection limit, which travel in one PermissionPickCallback
 * through permission, picker and result. Because of that, the strings used here must match the
 * case labels in MediaResultCallback exactly.
 */
package com.prilania.movies5.ui.mime.main.fra;

import android.Manifest;
import android.view.View;

import com.lhzyty.dbxqtp.R;
import com.viterbi.basecore.CoreKeys;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtil;
import com.prilania.movies5.databinding.FraMainThreeBinding;
import com.prilania.movies5.utils.VTBStringUtils;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    /**
     * Asks for read and write external storage. The callback object carries this fragment, the
     * limit and the type on to the picker and its result.
     */
    private void start(String type, int maxSelectNum) {
        PermissionUtil.requestPermissions(ThreeMainFragment.this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionPickCallback(this, maxSelectNum, type),
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View v) {
        // Montage is the only type that allows more than one video, up to six; every other button
        // allows one. Ids not listed do nothing.
        switch (v.getId()) {
            case R.id.ic_spbq:
                start("sticker", 1);
                break;
            case R.id.ic_spbs:
                start("shifting", 1);
                break;
            case R.id.ic_spcj:
                start("cropping_time", 1);
                break;
            case R.id.ic_splj:
                start("filter", 1);
                break;
            case R.id.ic_sppj:
                start("montage", 6);
                break;
            case R.id.ic_spwz:
                start("subtitle", 1);
                break;
            default:
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, passes the hosting activity and this screen's key to CoreManager.
        CoreManager.getInstance().showOnResume(getLifecycleActivity(), CoreKeys.THREE_MAIN);

    }
}
