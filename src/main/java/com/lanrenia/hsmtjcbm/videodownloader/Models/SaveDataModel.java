package com.lanrenia.hsmtjcbm.videodownloader.Models;

import java.io.File;

import app.browse.source.MediaItem2;

/**
 * One link-downloader service as a screen sees it: which service it is, the folder its downloads
 * are saved in, and the link that opens the service.
 */
public final class SaveDataModel {
    private final MediaItem2 enmService;
    private final File rootDirectory;
    private final String serviceLink;

    public SaveDataModel(MediaItem2 enmService, File rootDirectory, String serviceLink) {
        this.enmService = enmService;
        this.rootDirectory = rootDirectory;
        this.serviceLink = serviceLink;
    }

    public MediaItem2 getEnmService() {
        return enmService;
    }

    public File getRootDirectory() {
        return rootDirectory;
    }

    public String getServiceLink() {
        return serviceLink;
    }
}
