// The server's public key as ApiService.getPublicKey returns it; no caller of that call reads its fields.
package clean.model;

import androidx.annotation.Keep;

@Keep
public class PublicKey {
}
