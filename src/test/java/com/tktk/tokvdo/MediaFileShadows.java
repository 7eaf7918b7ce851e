package com.tktk.tokvdo;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * A media container for Robolectric, whose MediaMuxer writes only the samples' bytes and whose
 * MediaExtractor and MediaMetadataRetriever read only what a test registered: a file a muxer wrote
 * could not be read back. These shadows write each muxed file as JSON ({"tracks": [{"format",
 * "samples": [[timeUs, flags, base64]]}]}) and read such files back, as a phone reads its MP4s.
 * The retriever shows a video frame that is a raw I420 picture of the track's size (what the camera
 * stand-in writes) as a bitmap.
 */
public final class MediaFileShadows {
    private MediaFileShadows() {}

    static JSONObject read(String path) throws IOException {
        try {
            return new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("not a media file: " + path);
        }
    }

    static JSONObject toJson(MediaFormat format) throws JSONException {
        JSONObject out = new JSONObject();
        for (String key : format.getKeys()) {
            switch (format.getValueTypeForKey(key)) {
                case MediaFormat.TYPE_INTEGER: out.put(key, new JSONArray().put("i").put(format.getInteger(key))); break;
                case MediaFormat.TYPE_LONG: out.put(key, new JSONArray().put("l").put(format.getLong(key))); break;
                case MediaFormat.TYPE_FLOAT: out.put(key, new JSONArray().put("f").put(format.getFloat(key))); break;
                case MediaFormat.TYPE_STRING: out.put(key, new JSONArray().put("s").put(format.getString(key))); break;
                case MediaFormat.TYPE_BYTE_BUFFER:
                    ByteBuffer b = format.getByteBuffer(key).duplicate();
                    byte[] bytes = new byte[b.remaining()];
                    b.get(bytes);
                    out.put(key, new JSONArray().put("b").put(Base64.getEncoder().encodeToString(bytes)));
                    break;
                default:
            }
        }
        return out;
    }

    /** The track's format, with its length when the file did not say it. */
    static MediaFormat fromJson(JSONObject track) throws JSONException {
        MediaFormat format = new MediaFormat();
        JSONObject json = track.getJSONObject("format");
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JSONArray v = json.getJSONArray(key);
            switch (v.getString(0)) {
                case "i": format.setInteger(key, v.getInt(1)); break;
                case "l": format.setLong(key, v.getLong(1)); break;
                case "f": format.setFloat(key, (float) v.getDouble(1)); break;
                case "s": format.setString(key, v.getString(1)); break;
                default: format.setByteBuffer(key, ByteBuffer.wrap(Base64.getDecoder().decode(v.getString(1))));
            }
        }
        JSONArray samples = track.getJSONArray("samples");
        if (!format.containsKey(MediaFormat.KEY_DURATION) && samples.length() > 0) {
            long first = samples.getJSONArray(0).getLong(0);
            long last = samples.getJSONArray(samples.length() - 1).getLong(0);
            format.setLong(MediaFormat.KEY_DURATION, samples.length() > 1 ? last + (last - first) / (samples.length() - 1) : last);
        }
        return format;
    }

    @Implements(MediaMuxer.class)
    public static class MuxerShadow {
        private String path;
        private final JSONArray tracks = new JSONArray();

        @Implementation
        protected void __constructor__(String path, int format) throws IOException {
            this.path = path;
            new FileOutputStream(path).close();
        }

        @Implementation
        protected int addTrack(MediaFormat format) throws JSONException {
            tracks.put(new JSONObject().put("format", toJson(format)).put("samples", new JSONArray()));
            return tracks.length() - 1;
        }

        @Implementation
        protected void start() {}

        @Implementation
        protected void setOrientationHint(int degrees) {}

        @Implementation
        protected void writeSampleData(int track, ByteBuffer data, MediaCodec.BufferInfo info) throws JSONException {
            byte[] bytes = new byte[info.size];
            for (int i = 0; i < info.size; i++) bytes[i] = data.get(info.offset + i);
            tracks.getJSONObject(track).getJSONArray("samples").put(new JSONArray()
                    .put(info.presentationTimeUs).put(info.flags).put(Base64.getEncoder().encodeToString(bytes)));
        }

        @Implementation
        protected void stop() throws IOException, JSONException {
            Files.write(Paths.get(path), new JSONObject().put("tracks", tracks).toString().getBytes(StandardCharsets.UTF_8));
        }

        @Implementation
        protected void release() {}
    }

    @Implements(MediaExtractor.class)
    public static class ExtractorShadow {
        private final List<JSONObject> tracks = new ArrayList<>();
        private final List<Integer> selected = new ArrayList<>();
        /** [track, sample] of the selected tracks, by time. */
        private final List<int[]> order = new ArrayList<>();
        private int position;

        @Implementation
        protected void setDataSource(String path) throws IOException, JSONException {
            JSONArray all = read(path).getJSONArray("tracks");
            for (int i = 0; i < all.length(); i++) tracks.add(all.getJSONObject(i));
        }

        @Implementation
        protected int getTrackCount() {
            return tracks.size();
        }

        @Implementation
        protected MediaFormat getTrackFormat(int index) throws JSONException {
            return fromJson(tracks.get(index));
        }

        @Implementation
        protected void selectTrack(int index) throws JSONException {
            if (!selected.contains(index)) selected.add(index);
            reorder();
        }

        @Implementation
        protected void unselectTrack(int index) throws JSONException {
            selected.remove((Integer) index);
            reorder();
        }

        private void reorder() throws JSONException {
            order.clear();
            for (int t : selected) {
                for (int s = 0; s < samples(t).length(); s++) order.add(new int[] {t, s});
            }
            order.sort((a, b) -> Long.compare(sample(a).optLong(0), sample(b).optLong(0)));
            position = 0;
        }

        private JSONArray samples(int track) throws JSONException {
            return tracks.get(track).getJSONArray("samples");
        }

        private JSONArray sample(int[] at) {
            return tracks.get(at[0]).optJSONArray("samples").optJSONArray(at[1]);
        }

        @Implementation
        protected void seekTo(long timeUs, int mode) {
            position = 0;
            while (position + 1 < order.size() && sample(order.get(position + 1)).optLong(0) <= timeUs) position++;
        }

        @Implementation
        protected int readSampleData(ByteBuffer buffer, int offset) {
            if (position >= order.size()) return -1;
            byte[] bytes = Base64.getDecoder().decode(sample(order.get(position)).optString(2));
            buffer.clear();
            buffer.position(offset);
            buffer.put(bytes);
            buffer.limit(offset + bytes.length);
            buffer.position(offset);
            return bytes.length;
        }

        @Implementation
        protected long getSampleTime() {
            return position < order.size() ? sample(order.get(position)).optLong(0) : -1;
        }

        @Implementation
        protected int getSampleFlags() {
            return position < order.size() ? sample(order.get(position)).optInt(1) : -1;
        }

        @Implementation
        protected int getSampleTrackIndex() {
            return position < order.size() ? order.get(position)[0] : -1;
        }

        @Implementation
        protected boolean advance() {
            position++;
            return position < order.size();
        }

        @Implementation
        protected void release() {}
    }

    @Implements(MediaMetadataRetriever.class)
    public static class RetrieverShadow {
        private MediaFormat video;
        private JSONArray frames;
        private long durationUs;

        @Implementation
        protected void setDataSource(String path) throws JSONException {
            JSONArray tracks;
            try {
                tracks = read(path).getJSONArray("tracks");
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
            for (int i = 0; i < tracks.length(); i++) {
                MediaFormat format = fromJson(tracks.getJSONObject(i));
                durationUs = Math.max(durationUs, format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0);
                if (video == null && format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                    video = format;
                    frames = tracks.getJSONObject(i).getJSONArray("samples");
                }
            }
        }

        @Implementation
        protected String extractMetadata(int key) {
            switch (key) {
                case MediaMetadataRetriever.METADATA_KEY_DURATION: return String.valueOf(durationUs / 1000);
                case MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO: return video != null ? "yes" : null;
                case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH: return video != null ? String.valueOf(video.getInteger(MediaFormat.KEY_WIDTH)) : null;
                case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT: return video != null ? String.valueOf(video.getInteger(MediaFormat.KEY_HEIGHT)) : null;
                default: return null;
            }
        }

        @Implementation
        protected byte[] getEmbeddedPicture() {
            return null;
        }

        @Implementation
        protected Bitmap getFrameAtTime(long timeUs, int option, MediaMetadataRetriever.BitmapParams params) {
            return frame(timeUs);
        }

        @Implementation
        protected Bitmap getFrameAtTime(long timeUs, int option) {
            return frame(timeUs);
        }

        @Implementation
        protected Bitmap getScaledFrameAtTime(long timeUs, int option, int width, int height, MediaMetadataRetriever.BitmapParams params) {
            Bitmap frame = frame(timeUs);
            return frame == null ? null : Bitmap.createScaledBitmap(frame, width, height, true);
        }

        /** The I420 frame at or before timeUs, as a bitmap; null without one. */
        private Bitmap frame(long timeUs) {
            if (video == null || frames.length() == 0) return null;
            int w = video.getInteger(MediaFormat.KEY_WIDTH);
            int h = video.getInteger(MediaFormat.KEY_HEIGHT);
            int n = 0;
            while (n + 1 < frames.length() && frames.optJSONArray(n + 1).optLong(0) <= timeUs) n++;
            byte[] yuv = Base64.getDecoder().decode(frames.optJSONArray(n).optString(2));
            if (yuv.length < w * h * 3 / 2) return null;
            int[] argb = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = (yuv[y * w + x] & 0xff) - 16;
                    int u = (yuv[w * h + (y / 2) * (w / 2) + x / 2] & 0xff) - 128;
                    int v = (yuv[w * h * 5 / 4 + (y / 2) * (w / 2) + x / 2] & 0xff) - 128;
                    argb[y * w + x] = 0xff000000 | clamp(1.164 * c + 1.596 * v) << 16
                            | clamp(1.164 * c - 0.392 * u - 0.813 * v) << 8 | clamp(1.164 * c + 2.017 * u);
                }
            }
            return Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
        }

        private static int clamp(double value) {
            return (int) Math.max(0, Math.min(255, value));
        }

        @Implementation
        protected void release() {}
    }
}
