// Stand-in for RSS Parser (com.prof.rssparser:rssparser), which the registry does not serve:
// fetches an RSS feed with OkHttp and reads its items with Android's XmlPullParser.
package com.prof.rssparser;

import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Parser {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnTaskCompleted listener;

    public void onFinish(OnTaskCompleted listener) {
        this.listener = listener;
    }

    /** Downloads the feed at url on a background thread and reports the channel on the main thread. */
    public void execute(final String url) {
        new Thread(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                final Channel channel = parse(response.body().string());
                main.post(() -> { if (listener != null) listener.onTaskCompleted(channel); });
            } catch (final Exception e) {
                main.post(() -> { if (listener != null) listener.onError(e); });
            }
        }, "rss-parser").start();
    }

    /** Reads an RSS 2.0 document: channel title/link/description and each item's fields. */
    public static Channel parse(String xml) throws Exception {
        Channel channel = new Channel();
        XmlPullParser p = Xml.newPullParser();
        p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        p.setInput(new StringReader(xml));
        Article item = null;
        for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
            if (ev == XmlPullParser.START_TAG) {
                String name = p.getName();
                if ("item".equalsIgnoreCase(name)) {
                    item = new Article();
                } else if (item != null) {
                    switch (name) {
                        case "title": item.setTitle(p.nextText().trim()); break;
                        case "link": item.setLink(p.nextText().trim()); break;
                        case "guid": item.setGuid(p.nextText().trim()); break;
                        case "author": case "dc:creator": item.setAuthor(p.nextText().trim()); break;
                        case "pubDate": item.setPubDate(p.nextText().trim()); break;
                        case "description": item.setDescription(p.nextText().trim()); break;
                        case "content:encoded": item.setContent(p.nextText().trim()); break;
                        case "category": item.addCategory(p.nextText().trim()); break;
                        case "enclosure": case "media:content": case "media:thumbnail":
                            String u = p.getAttributeValue(null, "url");
                            if (u != null && item.getImage() == null) item.setImage(u);
                            break;
                        default: break;
                    }
                } else {
                    switch (name) {
                        case "title": if (channel.getTitle() == null) channel.setTitle(p.nextText().trim()); break;
                        case "link": if (channel.getLink() == null) channel.setLink(p.nextText().trim()); break;
                        case "description": if (channel.getDescription() == null) channel.setDescription(p.nextText().trim()); break;
                        default: break;
                    }
                }
            } else if (ev == XmlPullParser.END_TAG && "item".equalsIgnoreCase(p.getName()) && item != null) {
                channel.getArticles().add(item);
                item = null;
            }
        }
        return channel;
    }
}
