package view.fragment;

import global.GlobalApplication;
import global.AppContextHolder;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.observers.DisposableObserver;

import models.retrofit_models.news.NewsAll;

/**
 * Passes the loaded news rows to NewsFragment. On an error it hides loading, stops the refresh
 * indicator and passes HttpException errors to GlobalApplication.
 */
class NewsObserver extends DisposableObserver<NewsAll> {
    final NewsFragment fragment;


    NewsObserver(final NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(final NewsAll newsAll) {
        fragment.showNews(newsAll.getRows());
    }

    @Override
    public void onError(final Throwable e) {
        AppContextHolder.getInstance().getCallback().hideProgress();
        fragment.stopRefreshing();

        if (e instanceof HttpException) {
            final HttpException error = (HttpException) e;
            GlobalApplication.getInstance()
                    .handleError(error.response(), null);
        }
    }

    @Override
    public void onComplete() {
    }
}
