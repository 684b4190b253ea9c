/*
 * Holds the open mail chain and the attachment files of a draft letter in one lazily created
 * instance; loadAttachmentIds takes a letter's files and records their ids.
 */
package data_managers;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.mail_chain.DraftLetter;
import models.retrofit_models.mail_chain.MailChain;
import models.retrofit_models.mail_chain.MailFile;

public class MailChainData {
    private static MailChainData instance;

    private MailChain mailChain;
    private List<MailFile> mailFiles;

    private List<String> attachmentIds = new ArrayList<>();

    private MailChainData () {}

    public static MailChainData getInstance() {
        if (instance == null) {
            instance = new MailChainData();
        }

        return instance;
    }

    public MailChain getMailChain() {
        return mailChain;
    }
    /**
     * Creates and keeps an empty list when none is set, so callers never get null here.
     */
    public List<MailFile> getMailFiles() {
        if (mailFiles == null) {
            mailFiles = new ArrayList<>();
        }

        return mailFiles;
    }

    public void setMailChain(MailChain mailChain) {
        this.mailChain = mailChain;
    }

    /**
     * The letter's attachment list replaces mailFiles and each file id is appended in file order;
     * the letter and its attachment list must be non-null.
     */
    public void loadAttachmentIds(DraftLetter letter) {
        mailFiles = letter.getAttachmentFiles();

        for (MailFile file: mailFiles) {
            attachmentIds.add(file.getId());
        }
    }
}
