/*
 * Keeps one eagerly created, shared token string, which is null until setToken is called.
 */
package data_managers;

public class TokenHolder {

    private static TokenHolder instance = new TokenHolder();
    public static TokenHolder getInstance(){
        return instance;
    }
    private TokenHolder(){}

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
