/*
 * Checks a three-digit mobile prefix against a fixed list of 23 accepted codes, exposed through
 * one shared instance.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class MobilePrefixChecker {
    public static final MobilePrefixChecker instance = new MobilePrefixChecker();

    private MobilePrefixChecker() {
    }

    /**
     * phone must equal a code exactly: "700" matches but "7001234567" does not, and a null phone
     * throws NullPointerException. The list is rebuilt on every call.
     */
    public final boolean isKnownPrefix(String phone) {
        ArrayList<String> prefixes = new ArrayList<>();
        prefixes.add("700");
        prefixes.add("701");
        prefixes.add("702");
        prefixes.add("703");
        prefixes.add("704");
        prefixes.add("705");
        prefixes.add("706");
        prefixes.add("707");
        prefixes.add("708");
        prefixes.add("709");
        prefixes.add("747");
        prefixes.add("750");
        prefixes.add("751");
        prefixes.add("760");
        prefixes.add("761");
        prefixes.add("762");
        prefixes.add("763");
        prefixes.add("764");
        prefixes.add("771");
        prefixes.add("775");
        prefixes.add("776");
        prefixes.add("777");
        prefixes.add("778");
        Iterator<String> iterator = prefixes.iterator();
        boolean found = false;
        while (iterator.hasNext()) {
            if (phone.equals(iterator.next())) {
                found = true;
            }
        }

        return found;
    }
}
