// Stand-in for RSS Parser (com.prof.rssparser:rssparser), which the registry does not serve:
// fetches an RSS feed with OkHttp and reads its items with Android's XmlPullParser.
package com.prof.rssparser;

public interface OnTaskCompleted {
    void onTaskCompleted(Channel channel);

    void onError(Exception e);
}
