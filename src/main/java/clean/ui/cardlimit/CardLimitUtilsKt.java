/*
 * Static helpers that turn the list of limit groups into other shapes. They cover lookup by group
 * name, a snapshot of switch states and amounts for change detection, a list without the TOTAL
 * group, and a request body with a phone number. None of them modify the input lists, and each
 * builds new objects or returns an existing element.
 */
package clean.ui.cardlimit;

import clean.model.CardLimitJsonCustom;
import clean.model.CardLimitJsonCustomChild;
import clean.ui.cardlimit.model.CardLimitGroupsItem;
import clean.ui.cardlimit.model.CardLimitResponse;
import clean.ui.cardlimit.model.LimitRequestData;
import clean.ui.cardlimit.model.LimitsItem;
import clean.ui.cardlimit.model.ResponseLimitItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CardLimitUtilsKt {

    // The last group with a matching name wins; an empty response is returned when none matches.
    public static final CardLimitResponse findByGroup(List<CardLimitResponse> data, String title) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(title, "title");
        // Starts with a fresh object so callers never get null, even when data is empty.
        CardLimitResponse cardLimitResponse = new CardLimitResponse();
        for (CardLimitResponse response : data) {
            if (title.equals(response.getCardLimitGroup())) {
                cardLimitResponse = response;
            }
        }
        return cardLimitResponse;
    }

    /**
     * As in findByGroup, the last match wins: scanning names A, B, A for A returns 2, and -1 means
     * no group has that name. The below-zero check only fires if the counter overflows.
     */
    public static final int indexOfGroup(List<CardLimitResponse> data, String title) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(title, "title");
        int result = -1;
        int index = 0;
        for (CardLimitResponse response : data) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (title.equals(response.getCardLimitGroup())) {
                result = index;
            }
            index = nextIndex;
        }
        return result;
    }

    /**
     * Compares the lists pairwise by index with compareTo and returns true at the first pair that
     * differs. edited must be at least as long as fromServer, or get throws. Extra elements in
     * edited are ignored, so a longer edited list whose prefix matches reports no change.
     */
    public static final boolean hasChanges(List<CardLimitJsonCustom> fromServer,
        List<CardLimitJsonCustom> edited) {
        Intrinsics.checkNotNullParameter(fromServer, "fromServer");
        Intrinsics.checkNotNullParameter(edited, "edited");
        int index = 0;
        for (CardLimitJsonCustom custom : fromServer) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (custom.compareTo(edited.get(index)) != 0) {
                return true;
            }
            index = nextIndex;
        }
        return false;
    }

    /**
     * Builds one CardLimitJsonCustom per group, in input order, with its limitIsOn and one child
     * per limit holding title, used amount, limit amount and code. A group with null limits gets
     * an empty child list.
     */
    public static final List<CardLimitJsonCustom> toJsonCustom(List<CardLimitResponse> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ArrayList arrayList = new ArrayList();
        for (CardLimitResponse response : data) {
            ArrayList arrayList2 = new ArrayList();
            List<ResponseLimitItem> limits = response.getLimits();
            if (limits != null) {
                int index = 0;
                for (ResponseLimitItem responseLimitItem : limits) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    arrayList2.add(new CardLimitJsonCustomChild(responseLimitItem.getCardLimitTitle(),
                        responseLimitItem.getUsedAmount(), responseLimitItem.getLimitAmount(),
                        responseLimitItem.getCardLimitCode()));
                    index = nextIndex;
                }
            }
            arrayList.add(new CardLimitJsonCustom(response.getLimitIsOn(), arrayList2));
        }
        return arrayList;
    }

    /**
     * Drops the TOTAL group and also any group whose name is null.
     */
    public static final List<CardLimitResponse> excludeTotal(List<CardLimitResponse> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList arrayList = new ArrayList();
        for (CardLimitResponse response : list) {
            String cardLimitGroup = response.getCardLimitGroup();
            if (cardLimitGroup != null && !cardLimitGroup.equals("TOTAL")) {
                arrayList.add(response);
            }
        }
        return arrayList;
    }

    /**
     * Builds the outgoing request. For each group it copies the switch state, the group name, and
     * each limit's code and amount, leaving out titles and used amounts; null limits give an empty
     * list.
     */
    public static final LimitRequestData buildRequestData(List<CardLimitResponse> list, String phone) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(phone, "phone");
        LimitRequestData limitRequestData = new LimitRequestData();
        limitRequestData.setPhoneNumberFor3dSecure(phone);
        ArrayList arrayList = new ArrayList();
        for (CardLimitResponse response : list) {
            CardLimitGroupsItem cardLimitGroupsItem = new CardLimitGroupsItem();
            Boolean limitIsOn = response.getLimitIsOn();
            // Unboxes a present flag and passes null through unchanged.
            if (limitIsOn != null) {
                cardLimitGroupsItem.setLimitIsOn(limitIsOn.booleanValue());
            } else {
                cardLimitGroupsItem.setLimitIsOn(null);
            }
            cardLimitGroupsItem.setCardLimitGroup(response.getCardLimitGroup());
            ArrayList arrayList2 = new ArrayList();
            List<ResponseLimitItem> limits = response.getLimits();
            if (limits != null) {
                for (ResponseLimitItem responseLimitItem : limits) {
                    LimitsItem limitsItem = new LimitsItem();
                    limitsItem.setCardLimitCode(responseLimitItem.getCardLimitCode());
                    limitsItem.setLimitAmount(responseLimitItem.getLimitAmount());
                    arrayList2.add(limitsItem);
                }
            }
            cardLimitGroupsItem.setLimits(arrayList2);
            arrayList.add(cardLimitGroupsItem);
        }
        limitRequestData.setCardLimitGroups(arrayList);
        return limitRequestData;
    }
}
