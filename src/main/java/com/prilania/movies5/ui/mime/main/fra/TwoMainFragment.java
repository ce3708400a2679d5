/*
 * Drives the photo and album tab. Three buttons request permissions and then open the camera, a
 * multi-photo album picker or a single-video picker before starting the matching activity, one
 * opens the public album directly, and one guards the private album with a password. The password
 * flow keeps its state in SPutils under "pwd", "wenti" (the question text), "daan" (the answer)
 * and the "again" flag. The first visit goes through showSetPwdDialog, later visits go through
 * showLoginDialog, and its forget link leads to showResetPwdDialog.
 */
package com.prilania.movies5.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lhzyty.dbxqtp.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.viterbi.basecore.CoreKeys;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtil;
import com.prilania.movies5.widget.dialog.LoginDialog;
import com.prilania.movies5.widget.dialog.ResetPwdDialog;
import com.prilania.movies5.widget.dialog.SetPwdDialog;
import com.prilania.movies5.databinding.FraMainTwoBinding;
import com.prilania.movies5.ui.mime.main.myphoto.AlbumImportActivity;
import com.prilania.movies5.ui.mime.main.myphoto.CameraActivity;
import com.prilania.movies5.ui.mime.main.myphoto.PrivateActivity;
import com.prilania.movies5.ui.mime.main.myphoto.PublicActivity;
import com.prilania.movies5.ui.mime.main.myphoto.VideoShowActivity;
import com.prilania.movies5.utils.GlideEngine;
import com.prilania.movies5.utils.GlideEngine2;
import com.prilania.movies5.utils.SPutils;
import com.prilania.movies5.utils.VTBStringUtils;

import java.util.ArrayList;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    /**
     * 记录密保问题的索引值
     */
    private int questionIndex = 0;
    /**
     * A position chosen in the bottom list indexes this array. The chosen text, not the index, is
     * what gets saved.
     */
    private String[] questionArr = {"我的小名叫什么", "我小学班主任姓名", "我最喜欢的水果"};

    /**
     * Assigned in showSetPwdDialog before setQuestionTextByIndex or the bottom list can run, since
     * both are reached only from that dialog.
     */
    SetPwdDialog setPwdDialog;
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }
    /**
     * 设置选中的密保问题
     */
    private void setQuestionTextByIndex() {
        // Also clears the answer, so an answer typed for the previous question is not kept for the
        // new one.
        setPwdDialog.getQuestionView().setText(questionArr[questionIndex]);
        setPwdDialog.getAnswerEdit().setText("");
    }
    private void showBottomList() {
        new XPopup.Builder(mContext)
                .asBottomList("",questionArr,new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        questionIndex = position;
                        setQuestionTextByIndex();
                    }
                })
                .show();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Asks CoreManager to fill binding.container, passing the hosting activity.
        CoreManager.getInstance().showInContainer(getLifecycleActivity(), binding.container);
    }
    private int pendingIndex;
    private String answer;
    public void showLoginDialog(){
        loginDialog=new LoginDialog(mContext);
        loginDialog.show();
        loginDialog.getForgetView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login closes before the reset dialog opens, so the next login dialog is built
                // fresh and rereads the possibly changed password.
                loginDialog.dismiss();
                showResetPwdDialog();
            }
        });
        loginDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginDialog.dismiss();
            }
        });
        // Read once when the dialog is built, and the confirm check compares against this captured
        // value.
        String pwd=SPutils.getString("pwd", "");
        loginDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Requires an exact string match with the stored password. On a match the private
               // album opens and the dialog closes; otherwise a "wrong password" toast leaves the
               // dialog open for another try.
               if (loginDialog.getPwdEdit().getText().toString().equals(pwd)) {
                   skipAct(PrivateActivity.class);
                   loginDialog.dismiss();
               }else {
                   Toast.makeText(mContext, "密码错误", Toast.LENGTH_SHORT).show();
               }
            }
        });
    }
    LoginDialog loginDialog;
    @Override
    public void onClickCallback(View v) {
        // Each permission request below has its own callback, and on refusal none of them starts
        // anything.
        switch (v.getId()){
            case R.id.ic_psdr:
                // Both audio recording and camera permissions must be granted before
                // CameraActivity starts.
                PermissionUtil.requestPermissions(TwoMainFragment.this, true, true, "", "当前功能需要使用相机和录音权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess){
                            skipAct(CameraActivity.class);
                        }
                    }
                }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
                break;
            case R.id.ic_xcdr:
                PermissionUtil.requestPermissions(TwoMainFragment.this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            // Allows up to nine photos. Their paths go to AlbumImportActivity
                            // under the "list" extra, so picking three photos yields a
                            // three-element list.
                            EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance()).setCount(9).start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> result, boolean isOriginal) {
                                    ArrayList<String> paths = new ArrayList<>();
                                    for (Photo photo : result) {
                                        paths.add(photo.path);
                                    }
                                    Intent intent = new Intent(mContext, AlbumImportActivity.class);
                                    intent.putStringArrayListExtra("list", paths);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.ic_gkxc:
                // The public album needs no permission and no password.
                skipAct(PublicActivity.class);
                break;
            case R.id.ic_imglist:
                PermissionUtil.requestPermissions(TwoMainFragment.this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            // Uses the same filters as the editing tab: one video from 3 to 3600
                            // seconds, with no camera entry.
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setImageEngine(GlideEngine2.createGlideEngine2())
                                    .setMaxSelectNum(1)
                                    .isDisplayCamera(false)
                                    .setFilterVideoMaxSecond(60 * 60)
                                    .setFilterVideoMinSecond(3)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> list) {
                                            // Assumes one returned item. Its real path is passed
                                            // to VideoShowActivity as "videourl".
                                            String url = list.get(0).getRealPath();
                                            Intent i = new Intent(mContext, VideoShowActivity.class);
                                            i.putExtra("videourl", url);
                                            startActivity(i);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.ic_smxc: {
                // "again" is set true at the end of a successful save in showSetPwdDialog, so it
                // chooses between first-time setup and login.
                boolean again = SPutils.getBoolean("again", false);
                if (!again) {
                    showSetPwdDialog();
                } else {
                    showLoginDialog();
                }
                break;
            }
            default:
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, passes the hosting activity and this tab's key to CoreManager.
        CoreManager.getInstance().showOnResume(getLifecycleActivity(), CoreKeys.TWO_MAIN);
    }
    ResetPwdDialog resetPwdDialog;
    public void showResetPwdDialog() {
        resetPwdDialog = new ResetPwdDialog(mContext);
        resetPwdDialog.show();
        // The saved question text is shown as stored. The answer and the current password read
        // next are captured once for the confirm check.
        String question = SPutils.getString("wenti", "");
        resetPwdDialog.getQuestionView().setText(question);
        String answer = SPutils.getString("daan", "");
        String pwd = SPutils.getString("pwd", "");
        resetPwdDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in a fixed order, and each failure shows its own toast and keeps the
                // dialog open: an empty field, a wrong answer, a new password not six characters
                // long, the two entries differing, then the new password equal to the old.
                // Example: correct answer, "123456" typed twice and stored "123456" gives the
                // "same as previous password" toast and saves nothing.
                if (resetPwdDialog.getNewPwdEdit().getText().toString().equals("") || resetPwdDialog.getNewPwdAgainEdit().getText().toString().equals("") || resetPwdDialog.getAnswerEdit().getText().toString().equals("")) {
                    Toast.makeText(mContext, "内容不能为空", Toast.LENGTH_SHORT).show();
                } else if (!resetPwdDialog.getAnswerEdit().getText().toString().equals(answer)) {
                    Toast.makeText(mContext, "密保答案错误", Toast.LENGTH_SHORT).show();
                } else if (resetPwdDialog.getNewPwdEdit().getText().length() == 6) {
                    if (resetPwdDialog.getNewPwdEdit().getText().toString().equals(resetPwdDialog.getNewPwdAgainEdit().getText().toString())) {
                        if (resetPwdDialog.getNewPwdEdit().getText().toString().equals(pwd)) {
                            Toast.makeText(mContext, "输入的密码与前密码一致", Toast.LENGTH_SHORT).show();
                        } else {
                            // Only the password is replaced; the question, the answer and the
                            // "again" flag keep their set-up values.
                            SPutils.putString("pwd", resetPwdDialog.getNewPwdEdit().getText().toString());
                            Toast.makeText(mContext, "密码修改成功", Toast.LENGTH_SHORT).show();
                            resetPwdDialog.dismiss();
                        }
                    } else {
                        Toast.makeText(mContext, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "请设置6位数字密码", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Cancel only closes the dialog; nothing stored changes.
        resetPwdDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPwdDialog.dismiss();
            }
        });
    }

    public void showSetPwdDialog() {

        // Kept in the field so the bottom list and setQuestionTextByIndex can reach this dialog's
        // views.
        setPwdDialog = new SetPwdDialog(mContext);
        setPwdDialog.show();
        // Shows the question at the current questionIndex. The index starts at 0 and keeps the
        // last choice for as long as this fragment lives.
        setQuestionTextByIndex();

        setPwdDialog.getSelectQuestionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen row updates this dialog through the setPwdDialog field.
                showBottomList();
            }
        });
        setPwdDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation order is: an empty field, the first password not six characters long,
                // the second not six characters long, then the two differing. The last two share
                // the "passwords differ" toast, so "123456" with "12345" fails the second length
                // check and shows that toast.
                if (setPwdDialog.getPwdEdit().getText().toString().equals("") || setPwdDialog.getPwdAgainEdit().getText().toString().equals("") || setPwdDialog.getAnswerEdit().getText().toString().equals("")) {
                    Toast.makeText(mContext, "请继续完善", Toast.LENGTH_SHORT).show();
                } else if (setPwdDialog.getPwdEdit().getText().length() == 6) {
                    if (setPwdDialog.getPwdAgainEdit().getText().length() == 6) {
                        if (setPwdDialog.getPwdAgainEdit().getText().toString().equals(setPwdDialog.getPwdEdit().getText().toString())) {

                            // The four values are saved together. Once "again" is true, the
                            // private album button opens the login dialog instead of this one.
                            SPutils.putString("pwd", setPwdDialog.getPwdEdit().getText().toString());
                            // Saves the question text shown, not its index, and the reset dialog
                            // later displays this text.
                            SPutils.putString("wenti", setPwdDialog.getQuestionView().getText().toString());
                            SPutils.putString("daan", setPwdDialog.getAnswerEdit().getText().toString());
                            SPutils.putBoolean("again", true);
                            Toast.makeText(mContext, "设置完成", Toast.LENGTH_SHORT).show();
                            setPwdDialog.dismiss();
                        } else {
                            Toast.makeText(mContext, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "请设置6位数字密码", Toast.LENGTH_SHORT).show();
                }
            }
        });
        setPwdDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel saves nothing, so "again" stays unchanged and, on first-time setup, the
                // next tap opens this dialog again.
                setPwdDialog.dismiss();
            }
        });
    }

}
