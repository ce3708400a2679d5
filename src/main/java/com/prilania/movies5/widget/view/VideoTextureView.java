package com.prilania.movies5.widget.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

/** The surface a video player draws into: init(callback) hands over its SurfaceTexture once it is available. */
public class VideoTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    public interface Callback {
        void onSurfaceTexture(SurfaceTexture texture);
    }

    private Callback callback;
    private boolean delivered;

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Callback callback) {
        this.callback = callback;
        setSurfaceTextureListener(this);
        if (isAvailable()) {
            deliver(getSurfaceTexture());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // TextureView would make its texture only at its first hardware draw, which a host without
        // a GPU never does: a detached texture of our own serves both, made once laid out.
        if (w > 0 && h > 0 && !isAvailable()) {
            SurfaceTexture texture = new SurfaceTexture(false);
            setSurfaceTexture(texture);
            post(() -> deliver(texture));
        }
    }

    private void deliver(SurfaceTexture texture) {
        if (callback != null && !delivered) {
            delivered = true;
            callback.onSurfaceTexture(texture);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        deliver(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
