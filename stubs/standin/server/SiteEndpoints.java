/*
 * Part of the stand-in server (see StandInServer): the outside sites whose pages the link
 * downloader reads (app/download/task) cannot be had, so their pages and media files are served
 * here in their place, from what a test or an operator put into the store:
 *  - site/<name> (plain): the "body" of the row of table "site_files" whose "name" is <name>,
 *    a page (HTML) or a media file alike; 404 when there is none.
 * A link to http://127.0.0.1:<port>/site/<name> is pasted in the downloader like a link to the
 * site; the media address inside the page points back here.
 */
package standin.server;

import org.json.JSONObject;

final class SiteEndpoints {

    private SiteEndpoints() {
    }

    static void register(StandInServer server) {
        server.plain("site/*", exchange -> {
            String name = exchange.path().substring("site/".length());
            JSONObject file = exchange.store().first("site_files", row -> name.equals(row.optString("name")));
            if (file == null) {
                throw new HttpError(404, "no file " + name);
            }
            return file.optString("body");
        });
    }
}
