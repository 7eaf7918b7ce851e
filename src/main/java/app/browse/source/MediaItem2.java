package app.browse.source;

/**
 * The services the link downloader offers. Each one names the folder under
 * {@code VideoDownloader/} that its downloads go to (the folders the download tasks write to)
 * and the link that opens the service (a web page, or an app package name).
 */
public enum MediaItem2 {
    TIKTOK("TikTok", "https://www.tiktok.com"),
    INSTAGRAM("Insta", "https://www.instagram.com"),
    FACEBOOK("Facebook", "https://www.facebook.com"),
    TWITTER("Twitter", "https://twitter.com"),
    LIKEE("Likee", "https://likee.video"),
    SHARECHAT("ShareChat", "https://sharechat.com"),
    ROPOSO("Roposo", "https://www.roposo.com"),
    SNACKVIDEO("SnackVideo", "https://www.snackvideo.com"),
    MOJ("MOJ", "https://mojapp.in"),
    MXTAKATAK("MXTakatak", "https://www.mxtakatak.com"),
    JOSH("Josh", "https://share.myjosh.in"),
    ZILI("Zili", "https://zilivideo.com"),
    DAILYMOTION("dailymotion", "https://www.dailymotion.com"),
    VIMEO("vimeo", "https://vimeo.com"),
    HIND("Hind", "https://hind.app"),
    MITRON("Mitron", "https://web.mitron.tv"),
    CHINGARI("chingari", "https://chingari.io"),
    Flickr("Flickr", "https://www.flickr.com"),
    Pinterest("Pinterest", "https://www.pinterest.com"),
    TUMBLR("TUMBLR", "https://www.tumblr.com"),
    GDRIVE("GDrive", "https://drive.google.com"),
    RIZZELE("rizzle", "https://rizzle.tv"),
    TRELL("Trell", "https://trell.co"),
    Dubsmash("Dubsmash", "https://dubsmash.com"),
    Triller("Triller", "https://triller.co"),
    BoloIndya("BoloIndya", "https://www.boloindya.com"),
    BYTE("Byte", "https://byte.co"),
    FUNIMATE("Funimate", "https://funimate.com"),
    FAIRTOK("FAIRTOK", "https://fairtok.com"),
    BITTUBE("Bittube", "https://bittube.video"),
    IFUNNY("IFUNNY", "https://ifunny.co"),
    IMDB("IMDB", "https://www.imdb.com"),
    IMGUR("IMGUR", "https://imgur.com"),
    MEDIAFIRE("Mediafire", "https://www.mediafire.com"),
    OJOO("OJOO", "https://ojoo.com"),
    OKRU("OKRU", "https://ok.ru"),
    RAASK("raask", "https://raask.com"),
    SENDVID("SendVid", "https://sendvid.com"),
    SOLIDFILES("SolidFiles", "https://www.solidfiles.com"),
    VIDEOZA("Vidoza", "https://vidoza.net"),
    VK("VK", "https://vk.com");

    private final String folder;
    private final String link;

    MediaItem2(String folder, String link) {
        this.folder = folder;
        this.link = link;
    }

    public String getFolder() {
        return folder;
    }

    public String getLink() {
        return link;
    }
}
