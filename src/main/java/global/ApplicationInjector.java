package global;

import j.a.c;

public final class ApplicationInjector {

    public static void setApplicationCallback(GlobalApplication application, c<Object> callback) {
        application.publisher = callback;
    }
}
