/*
 * Drives the home tab of the casting app. It shows the phone model and the current Wi-Fi name,
 * lets the user find a DLNA renderer, and hands a chosen local video, image set or audio file to
 * the matching cast screen. The cast service is bound in onStart and unbound in onDestroy. Device
 * discovery runs in a full-screen popup that is built on first use; its DeviceRecycleAdapter is
 * registered as a device listener while the popup is open. Picking a row stores the device in
 * App.deviceLiveData, which selectMediaFile checks before any picker opens.
 */
package com.prilania.movies5.ui.mime.main.fra;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dlna.cast.dmc.DLNACastManager;
import com.dlna.cast.dmc.control.ICastInterface;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lhzyty.dbxqtp.R;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.viterbi.basecore.CoreKeys;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtil;
import com.prilania.movies5.common.App;
import com.prilania.movies5.databinding.FraMainOneBinding;
import com.prilania.movies5.databinding.PopupWindowDevicesSearchBinding;
import com.prilania.movies5.ui.adapter.DeviceRecycleAdapter;
import com.prilania.movies5.ui.mime.main.castscreen.AudioScreenActivity;
import com.prilania.movies5.ui.mime.main.castscreen.ImageScreenActivity;
import com.prilania.movies5.ui.mime.main.castscreen.SDrawingBoardNewActivity;
import com.prilania.movies5.ui.mime.main.castscreen.VideoScreenActivity;
import com.prilania.movies5.utils.GlideEngine;
import com.prilania.movies5.utils.GlideEngine2;
import com.prilania.movies5.utils.VTBStringUtils;

import java.util.ArrayList;

import upnp.core.model.meta.device.CastDevice;

/**
 * Implements the adapter's selection callback, so rows in the device popup report the chosen
 * device back here.
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> implements DeviceRecycleAdapter.OnItemSelectedListener {

    /**
     * The popup binding, window and adapter are created together on the first
     * searchDevicesPopupWindow call and reused after that.
     */
    private PopupWindowDevicesSearchBinding popupWindowDevicesSearchBinding;
    private PopupWindow devicesSearchPopupWindow;
    private DeviceRecycleAdapter deviceRecycleAdapter;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        // The observer is tied to this fragment's lifecycle, and its onChanged does nothing.
        App.deviceLiveData.observe(this, new Observer<CastDevice>() {
            @Override
            public void onChanged(CastDevice e) {
            }
        });

        // Fills the phone and network labels at creation; onResume repeats this.
        setWifi();
        CoreManager.getInstance().showInContainer(getLifecycleActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * 控件点击聚焦
     *
     * @param view 视图
     */
    @Override
    public void onClickCallback(View view) {
        // The ids con2 to con5 map to media types 1 to 4 in selectMediaFile.
        switch (view.getId()) {
            //选择手机内视频
            case R.id.con2:
                selectMediaFile(1);
                break;
            //选择手机内图片
            case R.id.con3:
                selectMediaFile(2);
                break;
            //选择手机内音频
            case R.id.con4:
                selectMediaFile(3);
                break;
            //选择手机内画笔
            case R.id.con5:
                selectMediaFile(4);
                break;
            //添加设备
            case R.id.add_sb:
                //获取定位权限后读取wifi名称并弹出设备搜索
                PermissionUtil.requestPermissions(this, true, true,
                        "", "获取网络需要获取定位权限",
                        true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onResult(boolean isAllGranted) {
                                if (isAllGranted) {
                                    //获取WIFI服务
                                    WifiManager wifiManager = (WifiManager) getLifecycleActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                                    //返回当前连接的SSID，如果没有则为空
                                    String ssid = null;
                                    if (wifiInfo != null){
                                        ssid = wifiInfo.getSSID();
                                    }
                                    if (ssid!=null){
                                        // getSSID can return the name wrapped in double quotes, so
                                        // "Home" with quotes becomes Home.
                                        ssid = ssid.replace("\"", "");//把引号去掉
                                    }
                                    if (ssid == null || ssid.equals("<unknown ssid>")) {//排除掉未知WIFi的情况
                                        // Shows the fallback text when there is no name or only
                                        // the placeholder.
                                        binding.icDqwl.setText(getString(R.string.tip_10));
                                    } else {
                                        binding.icDqwl.setText(ssid);
                                    }
                                    // The popup opens whether or not a network name was found.
                                    searchDevicesPopupWindow();//弹窗显示设备列表
                                }
                            }
                        },Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            default:
                break;
        }
    }

    /**
     * 选择手机文件
     * 1是视频，2是图片，3是音频，4是画笔
     */
    private void selectMediaFile(int mediaType) {
        //判断是否已连接投屏设备
        if (App.deviceLiveData.getValue() == null){
            ToastUtils.showShort("还未连接投屏设备");
            return;
        }
        // One callback serves all four media types; if permission is refused, nothing happens.
        PermissionUtil.requestPermissions(this, true, true,
                "", "当前功能需要使用存储权限,点击确定获取",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            if (mediaType == 1){
                                // Allows a single video between 3 s and 3600 s (60 * 60) long,
                                // with the camera tile hidden.
                                PictureSelector.create(mContext)
                                        .openGallery(SelectMimeType.ofVideo())
                                        .setImageEngine(GlideEngine2.createGlideEngine2())
                                        .setMaxSelectNum(1)
                                        .isDisplayCamera(false)
                                        .setFilterVideoMaxSecond(60 * 60)
                                        .setFilterVideoMinSecond(3)
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                // Only the first result is used, and a null real
                                                // path means no cast screen opens.
                                                String path = result.get(0).getRealPath();
                                                if (path != null) {
                                                    Intent intent = new Intent(mContext, VideoScreenActivity.class);
                                                    intent.putExtra("path", path);
                                                    startActivity(intent);
                                                }
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });

                            }else if (mediaType == 2){
                                // Up to 15 images can be picked; every chosen path goes to the
                                // image screen as a string list.
                                EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance())
                                        .setCount(15)
                                        .start(new SelectCallback() {
                                            @Override
                                            public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                                ArrayList<String> photoslist = new ArrayList<>();
                                                if (resultPhotos != null && resultPhotos.size() > 0) {
                                                    for (Photo photo : resultPhotos) {
                                                        photoslist.add(photo.path);
                                                    }
                                                }
                                                // The image screen starts even if no paths were
                                                // collected, in which case it gets an empty list.
                                                Intent intent = new Intent(mContext, ImageScreenActivity.class);
                                                intent.putStringArrayListExtra("images", photoslist);
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            }else if (mediaType == 3){
                                PictureSelector.create(mContext)
                                        .openGallery(SelectMimeType.ofAudio())
                                        .setImageEngine(GlideEngine2.createGlideEngine2())
                                        .isDisplayCamera(false)
                                        .setSelectionMode(SelectModeConfig.SINGLE)
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                // Only on API level 24 (N) and above is the audio
                                                // screen opened, with the first result's path.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                    String path = result.get(0).getRealPath();
                                                    Intent intent = new Intent(mContext, AudioScreenActivity.class);
                                                    intent.putExtra("path", path);
                                                    startActivity(intent);
                                                }
                                            }
                                            @Override
                                            public void onCancel() {

                                            }
                                        });

                            } else {
                                // Type 4, or any other value, opens the drawing board without a
                                // picker.
                                skipAct(SDrawingBoardNewActivity.class);
                            }
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * 设置WIFi
     */
    public void setWifi() {
        // The loading dialog is shown and hidden within this same call, around the label updates.
        showLoadingDialog();
        // The phone_info format string is filled with Build.BRAND and then Build.MODEL.
        binding.icDqsb.setText(String.format(getResources().getString(R.string.phone_info), Build.BRAND, Build.MODEL));
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        //返回当前连接的SSID
        String connectwifi = null;
        if (wifiInfo != null){
            connectwifi = wifiInfo.getSSID();
        }
        if (connectwifi != null) {
            connectwifi = connectwifi.replace("\"", "");//把引号去掉
        }
        // Uses the same filtering as the add-device path: quotes are removed, and null or
        // "<unknown ssid>" falls back to tip_10.
        if (connectwifi == null || connectwifi.equals("<unknown ssid>")) {//排除掉未知WIFi的情况
            binding.icDqwl.setText(getString(R.string.tip_10));
        } else {
            binding.icDqwl.setText(connectwifi);
        }
        hideLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        setWifi();
        CoreManager.getInstance().showOnResume(getLifecycleActivity(), CoreKeys.HOME);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds the cast service that onStart binds.
        DLNACastManager.getInstance().unbindCastService(mContext);
    }

    @Override
    public void onStart() {
        super.onStart();
        DLNACastManager.getInstance().bindCastService(mContext);
    }

    /**
     * Opens the device search popup, building it on the first call, and starts a DLNA search with
     * the adapter registered to receive results.
     */
    public void searchDevicesPopupWindow() {
        // The views are built only the first time; later calls just search again and show the
        // existing window.
        if (ObjectUtils.isEmpty(devicesSearchPopupWindow)) {
            popupWindowDevicesSearchBinding = PopupWindowDevicesSearchBinding.inflate(getLayoutInflater());
            popupWindowDevicesSearchBinding.rvDevices.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            popupWindowDevicesSearchBinding.rvDevices.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each row is inset 28 dp left and right and 8 dp top and bottom, converted to
                    // pixels for the screen density.
                    int margin = ConvertUtils.dp2px(8);
                    outRect.left = ConvertUtils.dp2px(28);
                    outRect.right = outRect.left;
                    outRect.top = margin;
                    outRect.bottom = margin;
                }
            });
            deviceRecycleAdapter = new DeviceRecycleAdapter(mContext, this);
            popupWindowDevicesSearchBinding.rvDevices.setAdapter(deviceRecycleAdapter);
            devicesSearchPopupWindow = new PopupWindow(popupWindowDevicesSearchBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            //重新搜索设备
            popupWindowDevicesSearchBinding.btSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Searches again with the same arguments as the first search, passing null and
                    // 60 to DLNACastManager.
                    DLNACastManager.getInstance().search(null,60);
                }
            });
            popupWindowDevicesSearchBinding.icClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关闭弹窗
                    devicesSearchPopupWindow.dismiss();
                }
            });
            devicesSearchPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  //要为popWindow设置一个背景才有效
            // Focusable and outside-touchable let Back or a tap outside close the window, which
            // fires the dismiss listener below.
            devicesSearchPopupWindow.setFocusable(true);
            devicesSearchPopupWindow.setOutsideTouchable(true);

            //关闭弹窗时取消设备监听
            devicesSearchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Stops list updates once the popup closes; each later showing registers the
                    // adapter again before the window appears.
                    DLNACastManager.getInstance().unregisterListener(deviceRecycleAdapter);
                }
            });
            //开始搜索设备
            DLNACastManager.getInstance().search(null, 60);
        }else{
            //重新搜索设备
            DLNACastManager.getInstance().search(null, 60);
        }
        //注册设备监听
        DLNACastManager.getInstance().registerDeviceListener(deviceRecycleAdapter);
        // Anchored at the bottom of the activity's decor view; with MATCH_PARENT in both
        // directions it covers the whole window.
        devicesSearchPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // A new action callback is registered each time the popup opens; success is ignored and
        // failures are only logged.
        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String url) {
            }

            @Override
            public void onFailed(String error) {
                Log.e("error------",error);
            }

        });
    }

    @Override
    public void onItemSelected(CastDevice device,boolean isClick) {
        // Replaces the stored device with the chosen one, which the next selectMediaFile check and
        // the cast screen then use.
        App.deviceLiveData.setValue(device);
    }

}
