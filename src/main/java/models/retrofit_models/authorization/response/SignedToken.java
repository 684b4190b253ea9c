/*
 * Plain holder of a token, its signature and a certSn value. Each accessor reads or writes one
 * field with no checks, so unset values stay null.
 */
package models.retrofit_models.authorization.response;

import androidx.annotation.Keep;

@Keep
public class SignedToken {
    private String token;
    private String sign;
    private String certSn;

    public String getCertSn() {
        return certSn;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public void setCertSn(String certSn) {
        this.certSn = certSn;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
