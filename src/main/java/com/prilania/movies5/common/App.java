package com.prilania.movies5.common;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;

import upnp.core.model.meta.device.CastDevice;

public class App extends Application {
    /**
     * The screen that the user picked in the device popup; the cast screens read it.
     */
    public static MutableLiveData<CastDevice> deviceLiveData = new MutableLiveData<>();
    public static String channel = "official";
    public static String privacyPolicyUrl = "https://example.com/privacy";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
