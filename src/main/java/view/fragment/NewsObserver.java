package view.fragment;

import global.GlobalApplication;
import global.AppContextHolder;

import retrofit.rx.c;

import m.b.q.a;

import models.retrofit_models.news.NewsAll;

/**
 * Passes the loaded news rows to NewsFragment. On an error it hides loading, stops the refresh
 * indicator and passes errors of type c to GlobalApplication.
 */
class NewsObserver extends a<NewsAll> {
    final NewsFragment fragment;


    NewsObserver(final NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void f(final NewsAll newsAll) {
        fragment.showNews(newsAll.getRows());
    }

    @Override
    public void c(final Throwable e) {
        AppContextHolder.getInstance().getCallback().hideProgress();
        fragment.stopRefreshing();

        if (e instanceof c) {
            final c error = (c) e;
            GlobalApplication.getInstance()
                    .handleError(error.b(), null);
        }
    }

    @Override
    public void a() {
    }
}
