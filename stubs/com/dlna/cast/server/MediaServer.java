// Stand-in for the DLNA library's local media server: serves this device's files over HTTP with
// NanoHTTPD, GET <base URL><absolute path>. It listens on the address that the system property
// dlna.server.host names (127.0.0.1, this machine, when unset), on a free port.
package com.dlna.cast.server;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.UUID;

import fi.iki.elonen.NanoHTTPD;
import upnp.core.model.meta.device.CastDevice;

public class MediaServer extends NanoHTTPD {
    private final CastDevice device = new CastDevice("uuid:" + UUID.randomUUID(), "MediaServer");

    public MediaServer(Context context) {
        super(System.getProperty("dlna.server.host", "127.0.0.1"), 0);
    }

    @Override
    public void start() {
        try {
            super.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public CastDevice getDevice() {
        return device;
    }

    public String getBaseUrl() {
        return "http://" + getHostname() + ":" + getListeningPort();
    }

    @Override
    public Response serve(IHTTPSession session) {
        File file = new File(session.getUri());
        if (!file.isFile()) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        }
        try {
            return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()), new FileInputStream(file), file.length());
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.getMessage());
        }
    }
}
