/*
 * Holds fixed lookup tables filled once when the class is loaded. They map contribution-type
 * display texts to type codes, document type codes to display labels, and document status codes to
 * display labels.
 */
package data_managers;

import java.util.HashMap;

public class LabelDictionary {

    /**
     * contributionTypeCodes runs from display text to code, the reverse direction of the other two
     * tables; each code it yields is also a key of documentTypeLabels.
     */
    public static final HashMap<String, String> contributionTypeCodes = new HashMap<>(),
            documentTypeLabels;
    /**
     * Keys are status codes and values the texts shown for them; a code missing here gets null
     * from get.
     */
    public static HashMap<String, String> statusLabels;

    static {

        contributionTypeCodes.put("Возврат по пенсионному отчислению", "PensionContribution");
        contributionTypeCodes.put("Возврат по социальному отчислению", "SocialContribution");
        contributionTypeCodes.put("Возврат по зарплатному отчислению", "Payroll");
        
        documentTypeLabels = new HashMap<>();
        documentTypeLabels.put("PaymentOrder", "Платёжное поручение");
        documentTypeLabels.put("Payroll", "Зарплатное отчисление");
        documentTypeLabels.put("PensionContribution", "Пенсионное отчисление");
        documentTypeLabels.put("SocialContribution", "Социальное отчисление");

        statusLabels = new HashMap<>();
        statusLabels.put("Executed", "Выполнен");
        statusLabels.put("NotAccepted", "Не принят");
        statusLabels.put("AwaitsSignature", "Ожидает подписи");
        statusLabels.put("Paid", "Оплачен");
        statusLabels.put("Refused", "Отказан");
        statusLabels.put("Revoked", "Отозван");
        statusLabels.put("SentToRBS", "Отправлен в ДБО");
        statusLabels.put("Signed", "Подписан");
        statusLabels.put("AcceptedInABS", "Принят в АБС");
        statusLabels.put("AcceptedInRBS", "Принят в ДБО");
        statusLabels.put("Deleted", "Удалён");
        statusLabels.put("Draft", "Черновик");
        statusLabels.put("Accepted", "Принят");
    }

    /**
     * Returns the display label for a document type code, or null when the code is not one of the
     * four keys.
     */
    public static String getDocumentTypeLabel(String value) {
        return documentTypeLabels.get(value);
    }
}
