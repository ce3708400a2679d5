package com.prilania.movies5.utils;

/**
 * What DLNACastManager.cast takes: the media's URL (the local media server's base URL and the
 * file's path), an id and a title; one kind each for video, image and audio.
 */
public class CastObject {
    public final String url;
    public final String id;
    public final String name;

    CastObject(String url, String id, String name) {
        this.url = url;
        this.id = id;
        this.name = name;
    }

    public static class CastVideo extends CastObject {
        CastVideo(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastVideo newInstance(String url, String id, String name) {
            return new CastVideo(url, id, name);
        }
    }

    public static class CastImage extends CastObject {
        CastImage(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastImage newInstance(String url, String id, String name) {
            return new CastImage(url, id, name);
        }
    }

    public static class CastAudio extends CastObject {
        CastAudio(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastAudio newInstance(String url, String id, String name) {
            return new CastAudio(url, id, name);
        }
    }
}
