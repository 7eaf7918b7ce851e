package com.lanrenia.hsmtjcbm.sdownloader.newstemp.model;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prof.rssparser.Article;
import com.prof.rssparser.Channel;
import com.prof.rssparser.OnTaskCompleted;
import com.prof.rssparser.Parser;

import java.util.List;

/**
 * Holds one news feed for AllCommonNewsFragment: fetchFeed loads the RSS feed at a URL, the
 * articles arrive through getArticleList, and a failure message through getSnackbar until
 * onSnackbarShowed clears it.
 */
public class MainViewModel extends ViewModel {
    private final MutableLiveData<List<Article>> articleList = new MutableLiveData<>();
    private final MutableLiveData<String> snackbar = new MutableLiveData<>();

    public LiveData<List<Article>> getArticleList() {
        return articleList;
    }

    public LiveData<String> getSnackbar() {
        return snackbar;
    }

    public void onSnackbarShowed() {
        snackbar.setValue(null);
    }

    /** Loads the feed in the background; results are posted on the main thread. */
    public void fetchFeed(String url, Context context) {
        Parser parser = new Parser();
        parser.onFinish(new OnTaskCompleted() {
            @Override
            public void onTaskCompleted(Channel channel) {
                articleList.setValue(channel.getArticles());
            }

            @Override
            public void onError(Exception e) {
                articleList.setValue(null);
                snackbar.setValue(e.getMessage() != null ? e.getMessage() : "An error has occurred. Please try again");
            }
        });
        parser.execute(url);
    }
}
