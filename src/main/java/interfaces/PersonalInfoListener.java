package interfaces;

/**
 * Told a changed personal value (e-mail, phone, password) and its type.
 */
public interface PersonalInfoListener {
    void updateInfo(String value, String type);
}
