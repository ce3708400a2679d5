// Stand-in for the DLNA control point library: a search reports the renderer stand-ins that the
// system property dlna.renderers names (comma-separated friendly names; none when unset), and the
// controls act on the renderer last cast to. Answers and results arrive on the main thread.
package com.dlna.cast.dmc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dlna.cast.dmc.control.ICastInterface;
import com.prilania.movies5.utils.CastObject;

import org.fourthline.cling.support.model.PositionInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import upnp.core.model.meta.device.CastDevice;

public class DLNACastManager {
    private static final DLNACastManager INSTANCE = new DLNACastManager();

    private final Map<String, Renderer> renderers = new HashMap<>();
    private final List<OnDeviceRegistryListener> deviceListeners = new CopyOnWriteArrayList<>();
    private final Set<CastDevice> mediaServers = new HashSet<>();
    private volatile ICastInterface.CastEventListener actionCallback;
    private Renderer current;

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void bindCastService(Context context) {
        // No service to bind: the stand-in's control point lives in this object.
    }

    public void unbindCastService(Context context) {
    }

    public void search(Object type, int timeoutSeconds) {
        for (String name : System.getProperty("dlna.renderers", "").split(",")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            Renderer renderer = renderers.computeIfAbsent(name.trim(), Renderer::new);
            onMain(() -> {
                for (OnDeviceRegistryListener l : deviceListeners) {
                    l.onDeviceAdded(renderer);
                }
            });
        }
    }

    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        if (!deviceListeners.contains(listener)) {
            deviceListeners.add(listener);
        }
    }

    public void unregisterListener(OnDeviceRegistryListener listener) {
        deviceListeners.remove(listener);
    }

    public void registerActionCallbacks(ICastInterface.CastEventListener callback) {
        actionCallback = callback;
    }

    public void addMediaServer(CastDevice server) {
        mediaServers.add(server);
    }

    public void removeMediaServer(CastDevice server) {
        mediaServers.remove(server);
    }

    /** The renderer fetches the URL on a background thread; the action callback hears the result. */
    public void cast(CastDevice device, CastObject media) {
        Renderer renderer = (Renderer) device;
        current = renderer;
        new Thread(() -> {
            String error = null;
            try {
                renderer.load(media.url);
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            }
            String failure = error;
            onMain(() -> {
                ICastInterface.CastEventListener callback = actionCallback;
                if (callback == null) {
                    return;
                }
                if (failure == null) {
                    callback.onSuccess(media.url);
                } else {
                    callback.onFailed(failure);
                }
            });
        }).start();
    }

    public void play() {
        if (current != null) {
            current.play();
        }
    }

    public void pause() {
        if (current != null) {
            current.pause();
        }
    }

    public void stop() {
        if (current != null) {
            current.stop();
        }
    }

    public void seekTo(long ms) {
        if (current != null) {
            current.seek(ms);
        }
    }

    public void setVolume(int volume) {
        if (current != null) {
            current.setVolume(volume);
        }
    }

    public void getVolumeInfo(CastDevice device, ICastInterface.GetInfoListener<Integer> listener) {
        Renderer renderer = (Renderer) device;
        onMain(() -> listener.onGetInfoResult(renderer.getVolume(), null));
    }

    public void getPositionInfo(CastDevice device, ICastInterface.GetInfoListener<PositionInfo> listener) {
        Renderer renderer = (Renderer) device;
        onMain(() -> listener.onGetInfoResult(new PositionInfo(renderer.getDurationMs() / 1000, renderer.getPositionMs() / 1000), null));
    }
}
