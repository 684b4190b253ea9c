/*
 * Holds app-wide configuration in one eagerly created instance: the server config, the
 * post-authorization constants and three retry and timeout counters that callers set and read.
 */
package data_managers;

import models.retrofit_models.___global.PostAutorizationConstants;
import models.retrofit_models.___global.PreaAutorizationConstants;
import models.retrofit_models.config.Config;

public class AppSettings {
    private static AppSettings sInstance = new AppSettings();
    private Config config;
    private PostAutorizationConstants postConstants;
    private int retryLimit;
    private int maxAttempts;
    private int timeoutSeconds;

    /**
     * Seeding config and postConstants makes their getters return non-null objects before any
     * setter runs. The three int counters stay 0 until they are set.
     */
    private AppSettings() {
        config = new Config();
        postConstants = new PostAutorizationConstants();
    }

    public static AppSettings getInstance() {
        return sInstance;
    }

    public Config getConfig() {
        return config;
    }

    public PostAutorizationConstants getPostConstants() {
        return postConstants;
    }

    /**
     * Delegates to the current config, so after setConfig(null) this call throws a
     * NullPointerException.
     */
    public PreaAutorizationConstants getPreConstants() {
        return config.getConstants();
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setPostConstants(PostAutorizationConstants postConstants) {
        this.postConstants = postConstants;
    }

    public void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public void setMaxAttempts(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }
}
