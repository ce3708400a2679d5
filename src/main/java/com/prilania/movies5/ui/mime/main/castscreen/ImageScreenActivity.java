/*
 * Shows the image paths passed in the intent as a banner slideshow and, while a cast device is
 * connected, casts the image on show to it over DLNA. Images are served by a local MediaServer,
 * and each cast URL is the server's base URL followed by the image path. play() starts banner
 * auto-play and casts the current item, and pause() stops both. Every page change recasts the
 * newly selected image, so auto-play advances the local banner and the remote screen together. The
 * cast listener tells the receiver to play once a cast succeeds, and the device is re-read from
 * App.deviceLiveData on each resume.
 */
package com.prilania.movies5.ui.mime.main.castscreen;

import upnp.core.model.meta.device.CastDevice;

import android.graphics.Bitmap;
import android.graphics.Outline;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dlna.cast.server.MediaServer;
import com.dlna.cast.dmc.DLNACastManager;
import com.dlna.cast.dmc.control.ICastInterface;
import com.lhzyty.dbxqtp.R;
import com.stx.xhb.xbanner.XBanner;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtil;
import com.prilania.movies5.common.App;
import com.prilania.movies5.databinding.ActivityImageScreenBinding;
import com.prilania.movies5.utils.CastObject;

import java.io.File;
import java.util.ArrayList;

public class ImageScreenActivity extends BaseActivity<ActivityImageScreenBinding, BasePresenter> {
    /**
     * Image paths from the "images" intent extra; when null or empty, SettingBanner and play()
     * both return without doing anything.
     */
    ArrayList<String> images;
    int localType;
    private static final String TAG = "ImageScreenActivity";
    private MediaServer mMediaServer;
    private CastDevice device;
    /**
     * Holds -1 until the volume query made in onResume returns a non-null value.
     */
    private int volume = -1;
    /**
     * Whether the slideshow is playing; the play button toggles on it, onResume checks it to avoid
     * starting twice, and onStart uses it to restart auto-play.
     */
    private boolean isPlay = false;
    /**
     * Stops the slideshow both locally and on the receiver, and switches the icon back so the next
     * tap on the button calls play().
     */
    private void pause() {
        isPlay = false;
        binding.icPlay.setImageResource(R.mipmap.ic_play);
        DLNACastManager.getInstance().pause();
        binding.banner.stopAutoPlay();

    }

    /**
     * Does nothing for an empty list, so isPlay stays false; otherwise it starts auto-play, shows
     * the current file's name and, with a device connected, casts the current image at once
     * instead of waiting for the next page change.
     */
    private void play() {
        if (images!=null && images.size()>0) {
            isPlay = true;
            binding.icPlay.setImageResource(R.mipmap.ic_pause);
            binding.banner.startAutoPlay();
            int bannerCurrentItem = binding.banner.getBannerCurrentItem();
            binding.imgName.setText(new File(images.get(bannerCurrentItem)).getName());
            if (device!=null) {
                // The local path is appended directly to the base URL with no separator added, so
                // the cast URL is only as valid as that joined string.
                DLNACastManager.getInstance().cast(device, CastObject.CastImage.newInstance(mMediaServer.getBaseUrl() + images.get(bannerCurrentItem), "101", "TouPing"));

            }
        }
    }
    /**
     * Sets up the banner once: rounded clipping, the data, a Glide loader and a page listener that
     * renames and recasts on each page; for an empty list it returns before any of this, leaving
     * the banner unset.
     */
    public void SettingBanner(){

        if (images==null || images.size()==0){
            return;
        }

        binding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // A 30 px radius for the banner's own outline; the images get a separate 20 px
                // rounding from Glide.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30f);
            }
        });
        // CenterCrop runs before RoundedCorners, so the corners are cut from the bitmap after it
        // has been cropped to the view's shape.
        Transformation<Bitmap> transformation = new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(20));

        // Without clipping to the outline, the rounded outline would not trim the drawn content.
        binding.banner.setClipToOutline(true);
        binding.banner.setData(images,null);//第二个参数为提示文字资源集合
        binding.banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                // Loads the image by position from the same list passed to setData, so the list
                // and the banner data must stay in step.
                Glide.with(mContext)
                        .load(images.get(position))
                        .transform(transformation)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((ImageView) view);
            }
        });
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Reads the banner's current item rather than the listener argument, then updates
                // the name and recasts; this fires for swipes and for auto-play alike.
                int bannerCurrentItem = binding.banner.getBannerCurrentItem();
                binding.imgName.setText(new File(images.get(bannerCurrentItem)).getName());
                if (device!=null) {
                    DLNACastManager.getInstance().cast(device, CastObject.CastImage.newInstance(mMediaServer.getBaseUrl() + images.get(bannerCurrentItem), "101", "TouPing"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void bindEvent() {

        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        // May be null if the extra is missing, which leaves the banner and play() inactive.
        images = getIntent().getStringArrayListExtra("images");

        //启动DLNA服务器
        mMediaServer = new MediaServer(mContext);
        // Registered on the shared manager instance: a successful cast is followed by a play
        // command to the receiver, and a failure shows a toast.
        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String title) {
                DLNACastManager.getInstance().play();
                Log.d(TAG, "onSuccess: "+title);
            }


            @Override
            public void onFailed(String message) {
                ToastUtil.show("投屏异常");
            }
        });
        SettingBanner();
        CoreManager.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Read before the switch so that previous and next are computed from the item showing at
        // the time of the tap.
        int bannerCurrentItem = binding.banner.getBannerCurrentItem();
        switch (view.getId()){
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.ic_shang:
                // Wraps around: with 5 images, previous from item 0 goes to 4, and next from item
                // 4 goes back to 0.
                if (bannerCurrentItem==0){
                    binding.banner.setBannerCurrentItem(images.size()-1);

                }else {
                    binding.banner.setBannerCurrentItem(bannerCurrentItem-1);
                }
                break;
            case R.id.ic_play:
                if (isPlay){
                    pause();
                }else {
                    play();
                }
                break;
            case R.id.ic_xia:
                if (bannerCurrentItem==images.size()-1){
                    binding.banner.setBannerCurrentItem(0);

                }else {
                    binding.banner.setBannerCurrentItem(bannerCurrentItem+1);
                }
                break;
            case R.id.ic_over:
                // Stops playback on the receiver before closing; the back button closes without
                // stopping it.
                DLNACastManager.getInstance().stop();
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_screen);
    }

    @Override
    protected void onResume() {
        super.onResume();
        device = App.deviceLiveData.getValue();
        // 仅在已连接投屏设备时开始播放
        if (device != null) {
            // The query is asynchronous, so the result reaches volume at some later point rather
            // than before play() below.
            DLNACastManager.getInstance().getVolumeInfo(device, new ICastInterface.GetInfoListener<Integer>() {
                @Override
                public void onGetInfoResult(@Nullable Integer response, @Nullable String result) {
                    if (response != null) {
                        volume = response;
                    }
                }
            });
            binding.textview2.setText(device.getDetails().getFriendlyName());
            // Starts the slideshow on a resume that finds a device, and skips this while it is
            // already playing so no duplicate cast is sent.
            if (!isPlay){
                play();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The server is started and registered whenever the screen shows, before any cast; onStop
        // removes and stops it.
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
        // onStop halted the banner; a slide show that was playing goes on.
        if (isPlay) {
            // Auto-play resumes only if the slideshow was playing; a paused show stays paused.
            binding.banner.startAutoPlay();
        }
    }

    @Override
    protected void onStop() {

        super.onStop();
        // The server is unregistered from the manager before it is stopped, so the manager does
        // not keep a server that no longer runs.
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
        binding.banner.stopAutoPlay();
    }
}
