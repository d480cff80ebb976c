package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.Call;

/** Video and ring columns, lists by column or by ids, searches and hot search words (items from the data file). */
class MediaRoutes {

    static void register(BackendServer s) {
        for (String kind : new String[]{"video", "ring"}) {
            String Kind = kind.equals("video") ? "Video" : "CallRing";
            s.open(kind.equals("video") ? "xunfei/getVideoSection" : "xunfei/getCallRingHome", c -> {
                Map<String, Object> m = new HashMap<>();
                m.put("cols", c.store.list(kind + "Sections"));
                if (kind.equals("ring")) {
                    // The ring tab shows the tags of the first column.
                    Map<String, Object> col = new HashMap<>();
                    col.put("id", "0");
                    col.put("name", "彩铃");
                    col.put("cols", c.store.list("ringSections"));
                    m.put("cols", java.util.Collections.singletonList(col));
                }
                return m;
            });
            // By column; with ids (comma-separated) the items with those ids, in that order.
            s.open("xunfei/get" + Kind + "ListBySectionId", c -> {
                String ids = c.str(kind + "Ids");
                List<JsonElement> list = new ArrayList<>();
                if (!ids.isEmpty()) {
                    for (String id : ids.split(",")) {
                        items(c, kind, "id", id.trim(), list);
                    }
                    return list;
                }
                items(c, kind, "section", c.str("sectionId"), list);
                return page(c, kind, list);
            });
            s.open("xunfei/get" + Kind + "ListByKey", c -> {
                String key = c.str("searchKey").isEmpty() ? c.str("keyword") : c.str("searchKey");
                if (!key.isEmpty()) {
                    c.store.searches.merge(kind + ":" + key, 1, Integer::sum);
                }
                List<JsonElement> list = new ArrayList<>();
                for (JsonElement e : c.store.list(kind + "s")) {
                    if (e.getAsJsonObject().get(kind.equals("video") ? "nm" : "title").getAsString().contains(key)) {
                        list.add(kind.equals("video") ? served(c, e) : sounded(c, e));
                    }
                }
                return page(c, kind, list);
            });
            // Words searched most here first, then the data file's.
            s.open(kind.equals("video") ? "xunfei/getSearchVideoKey" : "xunfei/getSearchRingKey", c -> {
                List<String> words = new ArrayList<>();
                c.store.searches.entrySet().stream().filter(e -> e.getKey().startsWith(kind + ":"))
                        .sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> words.add(e.getKey().substring(kind.length() + 1)));
                for (JsonElement e : c.store.list(kind + "HotWords")) {
                    if (!words.contains(e.getAsString())) {
                        words.add(e.getAsString());
                    }
                }
                JsonArray keys = new JsonArray();
                for (String w : words.subList(0, Math.min(10, words.size()))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("w", w);
                    keys.add(o);
                }
                Map<String, Object> m = new HashMap<>();
                m.put(kind + "Key", keys);
                m.put("callRingKey", words.subList(0, Math.min(10, words.size())));
                return m;
            });
        }
    }

    /** The video screens count pages from 0 (pageIndex 0, 1, ...), the ring screens from 1. */
    static List<JsonElement> page(Call c, String kind, List<JsonElement> list) {
        if (kind.equals("ring")) {
            return c.page(list);
        }
        int size = Math.max(1, c.num("pageSize", 20));
        int from = Math.max(0, c.num("pageIndex", 0)) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static void items(Call c, String kind, String field, String value, List<JsonElement> into) {
        for (JsonElement e : c.store.list(kind + "s")) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && f.getAsString().equals(value)) {
                into.add(kind.equals("video") ? served(c, e) : sounded(c, e));
            }
        }
    }

    /** The file-store number of each served file (a video, its cover, a ring's audio, a task step's instruction picture), per server state. */
    static final Map<Store, Map<String, Integer>> FILES = new java.util.WeakHashMap<>();

    /**
     * A video of the data file without a url gets one on this server (files/n, where its bytes are
     * kept), so that the app's download of it (set as caller show, wallpaper or lock screen) works;
     * one without a cover address (pvurl) gets a cover picture there, a plain PNG in the video's own
     * colour, so that its cells and pages show it.
     */
    static JsonElement served(Call c, JsonElement e) {
        JsonObject o = e.getAsJsonObject();
        boolean url = o.has("url") && !o.get("url").getAsString().isEmpty();
        boolean cover = o.has("pvurl") && !o.get("pvurl").getAsString().isEmpty();
        if (url && cover) {
            return e;
        }
        String id = o.get("id").getAsString();
        JsonObject copy = o.deepCopy();
        if (!url) {
            copy.addProperty("url", c.base + "files/" + file(c, id, () -> ("video " + id + " " + o.get("nm").getAsString()).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        }
        if (!cover) {
            copy.addProperty("pvurl", c.base + "files/" + file(c, "cover " + id, () -> coverPng(id)));
        }
        return copy;
    }

    /** The file-store number of the file under this key (made once per server state). */
    static int file(Call c, String key, java.util.function.Supplier<byte[]> bytes) {
        Map<String, Integer> files = FILES.computeIfAbsent(c.store, k -> new HashMap<>());
        Integer n = files.get(key);
        if (n == null) {
            c.store.files.add(bytes.get());
            n = c.store.files.size();
            files.put(key, n);
        }
        return n;
    }

    /** A 90x160 (9:16, as the cells) PNG of one colour, taken from the video's id. */
    static byte[] coverPng(String id) {
        try {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(90, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int rgb = 0x303030 + (id.hashCode() & 0x7F7F7F);
            for (int y = 0; y < 160; y++) {
                for (int x = 0; x < 90; x++) {
                    image.setRGB(x, y, rgb);
                }
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 96x96 PNG of a plain disc of the colour rgb on a clear ground (prizes, the game contest's entry). */
    static byte[] discPng(int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillOval(0, 0, 96, 96);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /**
     * A ring of the data file without an audiourl gets one on this server (files/n): a WAV of a
     * tone of its own pitch, so that the app plays it and sets it as a ringtone.
     */
    static JsonElement sounded(Call c, JsonElement e) {
        JsonObject o = e.getAsJsonObject();
        if (o.has("audiourl") && !o.get("audiourl").getAsString().isEmpty()) {
            return e;
        }
        String id = o.get("id").getAsString();
        JsonObject copy = o.deepCopy();
        copy.addProperty("audiourl", c.base + "files/" + file(c, "ring " + id, () -> wav(440 + Math.floorMod(id.hashCode(), 12) * 40, 2)));
        return copy;
    }

    /** A mono 8-bit 8 kHz PCM WAV of a sine tone of this pitch and length. */
    static byte[] wav(int hertz, int seconds) {
        int rate = 8000, samples = rate * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) {
            b.put((byte) (128 + 100 * Math.sin(2 * Math.PI * hertz * i / rate)));
        }
        return b.array();
    }
}
