package data_managers;

import adapter.RvMultiFileAdapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import droidninja.filepicker.FilePickerBuilder;

import global.AppContextHolder;
import global.PdfSaveTask;

import infinit.vtb.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.FileAttribute;
import models.retrofit_models.mail_chain.MailChain;
import models.retrofit_models.mail_chain.MailFile;
import models.retrofit_models.online_chat.ChatMessageAttachment;

import okhttp3.ResponseBody;

import view.activity.MainActivity;

import app.network2.PermissionHelper;
import app.network2.RetrofitCalls;

//class to manage files in mail, chat and demand
public class AttachedFilesManager {


    private boolean editable;
    private String sourceType;

    /**
     * Read once, when the singleton is created; a FILE_SIZE setting that is not a whole number
     * makes Integer.parseInt throw here.
     */
    private int maxSizeMb = Integer.parseInt(AppSettings.getInstance().getPostConstants().getFILE_SIZE());
    /**
     * Total MB reserved through canAddFile. Files attached in setup are never counted here.
     */
    private float currentSizeMb;

    private List<String> fileNames = new ArrayList<>();//file names to display in rv
    private List<File> files = new ArrayList<>();//all files
    private List<File> newFiles = new ArrayList<>();//files that were already attached when the views were bound
    /**
     * Filled only in setup, for files already on the demand or mail. Their ids line up with the
     * first entries of files, while addFile adds no id.
     */
    private List<String> fileIds;//ids of all attached files

    private RvMultiFileAdapter adapter;

    private View addButton;
    private RecyclerView recyclerView;

    /**
     * One shared instance for the whole process, so the lists and the size total carry over from
     * one binding to the next.
     */
    public static final AttachedFilesManager instance = new AttachedFilesManager();


    private AttachedFilesManager() {
        fileIds = new ArrayList<>();
    }

    /**
     * bind layout and setup its views programmatically to support different styles
     *
     * @param layout     parent layout that holds the file list and the add button
     * @param editable   can add/delete items
     * @param sourceType where is attrs displayed
     */
    public void bindLayout(LinearLayout layout, boolean editable, String sourceType) {

        this.sourceType = sourceType;
        this.editable = editable;
        // The layout must contain R.id.rv, or the setVisibility calls below throw.
        // R.id.btnAddFiles may be missing, since setup checks addButton for null.
        recyclerView = layout.findViewById(R.id.rv);
        layout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);

        addButton = layout.findViewById(R.id.btnAddFiles);

        setup();
    }

    /**
     * bind given views and set them up
     *
     * @param recyclerView rv
     * @param addButton    btn to add files
     * @param sourceType   where is attr displayed
     * @param editable     if can edit
     */
    public void bindViews(RecyclerView recyclerView, View addButton, String sourceType, boolean editable) {

        this.sourceType = sourceType;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
        this.editable = editable;

        setup();
    }

    /**
     * actual method that setup layout/adapter
     */
    private void setup() {
        if (addButton != null)//if needed add functionality to enable adding files(pick photo or document)
            addButton.setOnClickListener(v -> {
                addButton.setEnabled(false);
                if (PermissionHelper.hasStoragePermissions()) {
                    // The callback context must be a MainActivity, or this cast throws.
                    MainActivity activity = (MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext();
                    com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(activity);
                    builder.title(LocalizationData.getInstance().getLocalization().getSelectFileType());
                    builder.items(LocalizationData.getInstance().getLocalization().getPicture(), LocalizationData.getInstance().getLocalization().getMobileDocument());
                    builder.itemsCallback((dialog, view, position, text) -> {
                        // Positions follow the option order given to items above: 0 is the picture
                        // option, 1 the document option. Keep the two in step.
                        switch (position) {
                            case 0:
                                FilePickerBuilder photoPicker = FilePickerBuilder.getInstance();
                                photoPicker.setMaxCount(1);
                                photoPicker.setActivityTheme(R.style.LibAppTheme);
                                photoPicker.pickPhoto(activity);
                                break;
                            case 1:
                                String[] transferExtensions = new String[]{".pdf"};
                                FilePickerBuilder pdfPicker = FilePickerBuilder.getInstance();
                                pdfPicker.setMaxCount(1);
                                pdfPicker.setActivityTheme(R.style.LibAppTheme);
                                pdfPicker.addFileSupport("PDF", transferExtensions);
                                pdfPicker.enableDocSupport(false);
                                pdfPicker.pickFile(activity);
                                break;
                        }
                    });
                    builder.show();
                } else {
                    // Uses the same request code, 11, as downloadFile.
                    PermissionHelper.requestPermissions(PermissionHelper.storagePermissions, 11);
                }
                addButton.setEnabled(true);
            });

        if (editable) {
            //depends on sourceType just put all files attached to demand\mail to adapter
            if (sourceType.equals("Files")) {
                for (FileAttribute f : DemandState.getInstance().getFilledDemand().getFileAttributes()) {
                    if (fileIds.contains(f.getFileId())) continue;
                    fileNames.add(f.getFileName());
                    // These File objects carry only the stored name. They let getFilesToSend drop
                    // the already attached files again.
                    File file = new File(f.getFileName());
                    files.add(file);
                    // File.equals compares paths, so removeAll in getFilesToSend also drops any
                    // later file whose path equals one of these names.
                    newFiles.add(file);
                    fileIds.add(f.getFileId());
                }
            } else if (sourceType.equals("MAIL_SEND_FILES")) {
                for (MailFile f : MailChainData.getInstance().getMailFiles()) {
                    if (fileIds.contains(f.getId())) continue;
                    File file = new File(f.getName());
                    fileNames.add(f.getName());
                    files.add(file);
                    newFiles.add(file);
                    fileIds.add(f.getId());
                }
            }
        }

        if (recyclerView != null) {
            Context c = AppContextHolder.getInstance().getCallback().getActivityContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(c, LinearLayoutManager.VERTICAL, false));
            recyclerView.setNestedScrollingEnabled(false);
            // The adapter gets the fileNames list itself, and later setFiles calls pass that same
            // list.
            adapter = new RvMultiFileAdapter(fileNames, sourceType);
            recyclerView.setAdapter(adapter);
        }
    }


    /**
     * method that checks if there's permission to write external storage
     * then starts a task that saves the pdf file
     *
     * @param response retrofit response
     * @param fileName attached file name
     */
    private void downloadFile(ResponseBody response, String fileName) {

        if (PermissionHelper.hasStoragePermissions()) {
            PdfSaveTask task = new PdfSaveTask();
            task.setFileName(fileName, AppContextHolder.getInstance().getCallback().getActivityContext());
            task.execute(response);
        } else
            PermissionHelper.requestPermissions(PermissionHelper.storagePermissions, 11);
    }


    /**
     * add newly added file to list of files to send
     *
     * @param file added file
     */
    public void addFile(File file) {
        // Call canAddFile first: it reserves the size, and this method neither checks nor counts
        // it. Needs a bound RecyclerView, because adapter is used below.
        files.add(file);
        fileNames.add(file.getName());
        setAddEnabled(true);
        adapter.setFiles(fileNames);
    }

    /**
     * check if possible to add one more file without exceeding max total size in MB
     */
    public boolean canAddFile(File file) {
        // Bytes to MB, with 1048576 = 1024 * 1024. For example, 5,242,880 bytes gives 5.0. The
        // test is strict: with a limit of 10 and 8 MB reserved, a 2 MB file is rejected. A true
        // result also reserves the size.
        float sizeToAdd = (float) file.length() / 1048576;
        if (currentSizeMb + sizeToAdd < maxSizeMb) {
            currentSizeMb += sizeToAdd;
            return true;
        } else
            return false;
    }


    /**
     * clear all attached files
     */
    public void clearFiles() {
        // fileIds and newFiles are cleared as well.
        files.clear();
        fileNames.clear();
        fileIds.clear();
        newFiles.clear();

        // For chat and demand the backing store is cleared too. For "Files" this clears the
        // demand's own list, where a demand is still held (a sent one is dropped first).
        if (sourceType.equals("CHAT_SEND_FILES")) {
            ChatAttachmentStore.getInstance().clearAttachments();
        } else if (sourceType.equals("Files") && DemandState.getInstance().getFilledDemand() != null) {
            List<FileAttribute> allFiles = DemandState.getInstance().getFilledDemand().getFileAttributes();
            if (allFiles != null)
                allFiles.clear();
        }
        adapter.setFiles(fileNames);
        currentSizeMb = 0;
    }

    /**
     * remove one of attached files
     *
     * @param position position in adapter
     */
    public void removeFile(int position) {

        // position must be valid in files, or get throws.
        float sizeToRemove = (float) files.get(position).length() / 1048576;//to mb
        currentSizeMb -= sizeToRemove;
        // Clamped so that removing a file whose size was never reserved cannot drive the total
        // below zero.
        if (currentSizeMb < 0) currentSizeMb = 0;

        files.remove(position);
        fileNames.remove(position);

        // Only the already attached files have ids, and they sit at the front, so a later position
        // has no id to remove.
        if (position < fileIds.size())
            fileIds.remove(position);


        if (sourceType.equals("Files")) {
            List<FileAttribute> allFiles = DemandState.getInstance().getFilledDemand().getFileAttributes();
            // The backing store may be shorter than files, so it is trimmed only when it holds
            // that position.
            if (allFiles != null && allFiles.size() != 0 && (position < allFiles.size()))
                allFiles.remove(position);
        } else if (sourceType.equals("CHAT_SEND_FILES")) {
            List<?> allFiles = ChatAttachmentStore.getInstance().getAttachments();
            if (allFiles != null && !allFiles.isEmpty() && (position < allFiles.size()))
                allFiles.remove(position);
        }

        adapter.setFiles(fileNames);
    }


    /**
     * method that download file from retrofit call
     *
     * @param position can be position of attr in demand or file in mail
     */
    public void openAttachment(int position, int rootPosition, String sourceType) {
        // The sourceType parameter, not the field, picks the branch. For chat and mail,
        // rootPosition indexes the message and position the file within it. For "Files",
        // rootPosition is unused and nothing happens unless the manager is editable.
        if (sourceType.equals("Files")) {
            if (editable) {
                FileAttribute item = DemandState.getInstance().getFilledDemand().getFileAttributes().get(position);
                if (item != null) {
                    RetrofitCalls.loadDemandFiles((response1, fileName) -> downloadFile(response1, fileName), item.getFileId(), item.getFileName());
                }
            }
        } else if (sourceType.equals("CHAT_RECEIVE_FILES")) {
            ChatMessageAttachment item = ChatAttachmentStore.getInstance().getMessages().get(rootPosition).getFiles().get(position);
            RetrofitCalls.downloadChatFile(item.getId(), response -> downloadFile(response, item.getName()));
        } else if (sourceType.equals("MAIL_RECEIVE_FILES")) {
            MailChain mailChain = MailChainData.getInstance().getMailChain();
            if (mailChain != null) {
                MailFile item = mailChain.getChain().get(rootPosition).getAttachedFiles().get(position);
                RetrofitCalls.downloadMailFile(String.valueOf(item.getId()), response1 -> downloadFile(response1, item.getName()));
            }
        }
    }


    /**
     * get all attached files that were added after the views were bound
     *
     * @return list of files to be sent
     */
    public List<File> getFilesToSend() {
        // This removes entries from files itself, not from a copy, and returns that same list.
        // fileNames is left unchanged.
        files.removeAll(newFiles);//leave only new files to send
        return files;
    }


    /**
     * @param enable if user can add more files or not
     */
    public void setAddEnabled(boolean enable) {
        if (addButton != null)
            addButton.setEnabled(enable);
    }

    public String getSourceType() {
        return sourceType;
    }

    public List<String> getFileIds() {
        return fileIds;
    }

    /**
     * @return string with all ids of attached files separated by commas
     */
    public String getFileIdsCsv() {
        // Example: ids "7" and "12" give "7,12". With no ids the result is "".
        String s = "";
        for (int i = 0; i < fileIds.size(); i++) {
            s += fileIds.get(i);
            if (i < (fileIds.size() - 1)) {
                s += ",";
            }
        }
        return s;
    }
}
