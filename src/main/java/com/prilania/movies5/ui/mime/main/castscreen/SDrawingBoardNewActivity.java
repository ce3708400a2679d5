/*
 * Lets the user draw on a board, optionally over an image whose path arrives in the intent, then
 * saves the drawing as a JPEG and casts it to the connected DLNA device. The source image is
 * compressed before it is decoded and shown. Tool buttons switch between pen and eraser and set
 * the pen type, the widths and the color on the board view. Saving first asks for storage
 * permission, writes the bitmap on an IO thread and, back on the main thread, casts the saved path
 * through the local MediaServer, which is registered only between onStart and onStop.
 */
package com.prilania.movies5.ui.mime.main.castscreen;

import upnp.core.model.meta.device.CastDevice;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dlna.cast.server.MediaServer;
import com.dlna.cast.dmc.DLNACastManager;
import com.dlna.cast.dmc.control.ICastInterface;
import com.lhzyty.dbxqtp.R;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.popup.base.BasePopup;
import com.viterbi.common.utils.ImageSaveUtil;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.movies5.common.App;
import com.prilania.movies5.databinding.ActivitySdrawingBoardNewBinding;
import com.prilania.movies5.utils.CastObject;
import com.prilania.movies5.utils.STimeUtils;
import com.prilania.movies5.utils.VTBStringUtils;
import com.prilania.movies5.widget.pop.DrawToolPopup;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class SDrawingBoardNewActivity extends BaseActivity<ActivitySdrawingBoardNewBinding, BasePresenter> {

    /**
     * One popup helper serves the pen type, pen width and eraser width choices.
     */
    private DrawToolPopup pop;
    private MediaServer mMediaServer;
    private CastDevice device;
    /**
     * True while pen mode is on; the pen and eraser buttons return early when their mode is
     * already active, so tapping the same tool again changes nothing.
     */
    private boolean showPen = true;

    /**
     * Current stroke widths, passed to the popups as the preselected value and replaced by
     * whatever value the popup returns.
     */
    private int lineStrokeWidth = 5;
    private int eraserStrokeWidth = 10;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // A null or empty path skips image loading and leaves a blank board.
        String path = getIntent().getStringExtra("path");
        //启动DLNA服务器
        mMediaServer = new MediaServer(mContext);
        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String title) {
                // Once the receiver accepts the image, it is told to play.
                DLNACastManager.getInstance().play();
            }


            @Override
            public void onFailed(String message) {
                ToastUtils.showShort("投屏异常");
            }
        });
        if (!StringUtils.isEmpty(path)) {
            showLoadingDialog();
            // The picture is limited to 4000 px and a size cap before decoding; both the success
            // and error callbacks hide the loading dialog so it cannot stay up.
            EasyImgCompress.withSinglePic(mContext, path)
                    .maxPx(4000)
                    .maxSize(10240)
                    .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                        @Override
                        public void onSuccess(File result) {
                            hideLoadingDialog();
                            // decodeFile returns null for a file it cannot read, in which case the
                            // board keeps what it already shows.
                            Bitmap bm = BitmapFactory.decodeFile(result.getPath());
                            if (bm != null) {
                                binding.drawBoardView.setImageBitmap(bm);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            hideLoadingDialog();
                        }

                        @Override
                        public void onStart() {

                        }
                    }).start();
        }

        pop = new DrawToolPopup(mContext);
        // Starts in draw mode 1, the same mode the pen button sets, which matches showPen being
        // true at start.
        binding.drawBoardView.setDrawMode(1);
        binding.drawBoardView.setDrawTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        } else if(view.getId() == R.id.ic_finish){
            //保存然后投屏
            PermissionUtil.requestPermissions(SDrawingBoardNewActivity.this, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取",
                    true, VTBStringUtils.getPersmissionsPrompt(mContext),
                    new PermissionUtil.PermissionCallback() {
                        @Override
                        public void onResult(boolean allGranted) {
                            // save() runs only when every requested storage permission is granted;
                            // a denial does nothing more.
                            if (allGranted) {
                                save();
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        } else if(view.getId() == R.id.iv_clear){
            //清空画布
            DialogUtil.showConfirmDialog(mContext, "", "点击确定清除画布", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Clears the board only after the user confirms; cancel leaves the drawing
                    // untouched.
                    binding.drawBoardView.clear();
                }

                @Override
                public void cancel() {

                }
            });
        } else if(view.getId() == R.id.iv_pen){
            //画笔
            if (showPen){
                return;
            }
            // Switching to pen shows the pen tool row, hides the eraser size button, moves the 80
            // px bottom padding from the eraser icon to the pen icon and sets draw mode 1.
            showPen = true;
            binding.llPen.setVisibility(View.VISIBLE);
            binding.iv04.setVisibility(View.GONE);
            binding.ivPen.setPadding(0,0,0, 80);
            binding.ivEraser.setPadding(0,0,0,0);
            binding.drawBoardView.setDrawMode(1);
        } else if(view.getId() == R.id.iv_eraser){
            //橡皮擦
            if (!showPen){
                return;
            }
            // Switching to eraser mirrors the pen branch: the pen row is hidden, the eraser size
            // button appears, the padding moves to the eraser icon and draw mode 9 is set.
            showPen = false;
            binding.llPen.setVisibility(View.GONE);
            binding.iv04.setVisibility(View.VISIBLE);
            binding.ivPen.setPadding(0,0,0,0);
            binding.ivEraser.setPadding(0,0,0,80);
            binding.drawBoardView.setDrawMode(9);
        } else if(view.getId() == R.id.iv_03){
            //画笔类型
            pop.showPenTypePop(view, new BasePopup.OnSelectedListener() {
                @Override
                public void onSelected(Object data) {

                    // data is the view tapped inside the popup; its id picks the icon shown on the
                    // pen type button and, in most branches, the board's draw mode as well.
                    int id = ((View) data).getId();
                    if (id == R.id.iv_pen_01) {
                        binding.drawBoardView.setDrawMode(1);
                        binding.iv03.setImageResource(R.mipmap.s_ic_48);
                    } else if (id == R.id.iv_pen_02) {
                        binding.drawBoardView.setDrawMode(3);
                        binding.iv03.setImageResource(R.mipmap.s_ic_46);
                    } else if (id == R.id.iv_pen_03) {
                        binding.iv03.setImageResource(R.mipmap.s_ic_49);
                    } else if (id == R.id.iv_pen_04) {
                        binding.drawBoardView.setDrawMode(5);
                        binding.iv03.setImageResource(R.mipmap.s_ic_50);
                    } else if (id == R.id.iv_pen_05) {
                        binding.drawBoardView.setDrawMode(4);
                        binding.iv03.setImageResource(R.mipmap.s_ic_51);
                    } else if (id == R.id.iv_pen_06) {
                        binding.iv03.setImageResource(R.mipmap.s_ic_52);
                    }
                }
            });
        } else if(view.getId() == R.id.iv_02){
            //画笔大小
            pop.showLineWidthPop(view, lineStrokeWidth, new BasePopup.OnSelectedListener() {
                @Override
                public void onSelected(Object data) {
                    // The popup hands back the width as a boxed Integer; storing it means the next
                    // popup opens preset to this width.
                    lineStrokeWidth = (int) data;
                    binding.drawBoardView.setLineStrokeWidth(lineStrokeWidth);
                }
            });
        } else if(view.getId() == R.id.iv_01){
            //画笔颜色
            new ColorPickerDialog.Builder(this, R.style.MyDialog)
                    .setTitle("画笔颜色")
                    .setPreferenceName("MyColorPickerDialog")
                    .setPositiveButton("确定",
                            new ColorEnvelopeListener() {
                                @Override
                                public void onColorSelected(ColorEnvelope alpha, boolean fromUser) {
                                    // The same color goes to the board and to the color swatch, so
                                    // the swatch always shows the current pen color, including
                                    // alpha and brightness chosen on the slide bars.
                                    binding.drawBoardView.setDrawTextColor(alpha.getColor());
                                    binding.iv01.setColor(alpha.getColor());
                                }
                            })
                    .setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Dismisses without applying, so the board keeps its previous
                                    // color.
                                    dialogInterface.dismiss();
                                }
                            })
                    .attachAlphaSlideBar(true) // add AlphaSlideBar in dialog.
                    // a flag if you need to set whether to attach the brightness slide bar or not.
                    .attachBrightnessSlideBar(true)
                    .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                    .show();
        } else if(view.getId() == R.id.iv_04){
            //橡皮擦大小
            pop.showEraserWidthPop(view, eraserStrokeWidth, new BasePopup.OnSelectedListener() {
                @Override
                public void onSelected(Object data) {
                    // Stored so that the next eraser popup opens at this width, then applied to
                    // the board.
                    eraserStrokeWidth = (int) data;
                    binding.drawBoardView.setEraserStrokeWidth(eraserStrokeWidth);
                }
            });
        }
    }

    /**
     * Shows a loading dialog, then encodes and writes the bitmap on an IO thread so the main
     * thread is not blocked; the dialog is hidden on both the success and the error path.
     */
    private void save() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The file is named from the current date string with a .jpg suffix and saved in
                // the "drawboard" folder; the returned value is used as the path to cast.
                String fileName = STimeUtils.getNowDate() + ".jpg";
                String url = ImageSaveUtil.saveBitmap(mContext,
                        binding.drawBoardView.getImageBitmap(), "drawboard", fileName, false);
                // Only onNext is emitted; RxJava 3 turns a null value here into an error, so a
                // failed save ends in the error consumer and its toast.
                emitter.onNext(url);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String url) throws Exception {
                hideLoadingDialog();
                if (url != null) {
                    LogUtil.d("------------------------", url);
                    // Runs on the main thread after the save, so casting starts only once the file
                    // has been written.
                    putOnScreen(url);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                hideLoadingDialog();
                ToastUtil.show("保存失败,请重试");
            }
        });
    }

    /**
     * Casts only when there is a live device and also a device captured at the last resume; with
     * no live device it shows a toast and stops, and the URL is the server's base URL with the
     * saved path appended.
     */
    private void putOnScreen(String url) {
        if (App.deviceLiveData.getValue()==null){
           ToastUtils.showShort("还未连接投屏设备");
           return;
        }else{
            if (device!=null) {
                DLNACastManager.getInstance().cast(device, CastObject.CastImage.newInstance(mMediaServer.getBaseUrl() + url, "101","TouPing"));
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sdrawing_board_new);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Captured on every resume, so a device connected while another screen was open is picked
        // up on return.
        device = App.deviceLiveData.getValue();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The server is started and registered whenever the screen shows, before any cast; onStop
        // removes and stops it.
        mMediaServer.start();
        // Registers the server with the manager after starting it, so casts made while the screen
        // is visible can use it.
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The server is unregistered from the manager before it is stopped, the reverse of the
        // order used in onStart.
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
    }
}
