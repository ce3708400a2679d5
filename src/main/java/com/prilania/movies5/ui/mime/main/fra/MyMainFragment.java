/*
 * Builds the "mine" tab. It shows the cache size, a switch for the personalized setting kept by
 * CoreManager, and entries that open the feedback, terms, privacy policy and about screens.
 * initCacheSize runs on creation, on each resume and after a confirmed clear, so the label follows
 * the latest cache state. Clicks come through the data binding's listener and are routed by view
 * id in onClickCallback.
 */
package com.prilania.movies5.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lhzyty.dbxqtp.R;
import com.viterbi.basecore.CoreKeys;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PrivacySettingDialog;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.movies5.common.App;
import com.prilania.movies5.databinding.FraMainMyBinding;
import com.prilania.movies5.utils.CacheDataManager;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        initCacheSize();
        // The switch starts from the stored value, and each change is written straight back
        // through setPersonalized without confirmation.
        boolean isPersonalized = CoreManager.getInstance().isPersonalized(getLifecycleActivity());
        binding.stGxh.setChecked(isPersonalized);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CoreManager.getInstance().setPersonalized(getLifecycleActivity(), isChecked);
            }
        });
        // The privacy settings row is hidden, so the ll_yinsi_setting case below cannot be reached
        // from this layout.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is read again on every resume, not only in initView.
        initCacheSize();
        CoreManager.getInstance().showOnResume(getLifecycleActivity(), CoreKeys.MINE);
    }


    /**
     * 控件点击聚焦
     *
     * @param view 视图
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_clear://清理缓存
                // The cache is cleared only from onConfirm; cancel does nothing.
                DialogUtil.showConfirmDialog(mContext, "",
                        "确认清理缓存吗？(清理后会重新加载图片资源)", new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void cancel() {
                            }

                            @Override
                            public void onConfirm() {
                                //清理缓存
                                CacheDataManager.clearAllCache(requireContext());
                                // The size is read again after clearing, so the label shows the
                                // new total at once.
                                initCacheSize();
                                ToastUtil.show("已经清理干净了");
                            }
                        });
                break;
            case R.id.ll_mine_message: //意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan: //用户条款

                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // Both agreement entries open the same activity; the "type" extra, which is the
                // enum constant's name, selects terms or privacy text.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.AgreementType.agreement.name());
                intent.putExtra("replayCompanyName", "示例科技");
                intent.putExtra("replayAppName", "蛋播星球");
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi: //隐私协议
                Intent intent2 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent2.putExtra("type", UserPrivacyOrAgreementActivity.AgreementType.privacy.name());
                intent2.putExtra("replayCompanyName", "示例科技");
                intent2.putExtra("replayAppName","蛋播星球");
                intent2.putExtra("channelType", App.channel);
                // Unlike the terms entry, the privacy entry also passes the channel and the policy
                // URL from App.
                intent2.putExtra("app_privacy", App.privacyPolicyUrl);
                startActivity(intent2);
                break;
            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_yinsi_setting: //隐私设置
                new PrivacySettingDialog(getLifecycleActivity()).show();
                break;
            default:
                break;
        }
    }

    private void initCacheSize() {
        // Shown when reading the size throws, so the label is always set.
        String totalCacheSize = "0.0M";
        try {
            totalCacheSize = CacheDataManager.getTotalCacheSize(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.setTotalCacheSize(totalCacheSize);
    }
}
