/*
 * Backs a file-manager screen that shows attachments of one type and lets the user add external
 * files, choose or unchoose them, preview, remove and store them. All list state lives in
 * mutableFileInfoList. Each handler copies the current value, changes the copy and publishes a new
 * list, so every callback works on whatever was published last. Adding a file runs as a chain of
 * asynchronous use-case callbacks: file info, local save, local store, upload, then writing the
 * server id back by local id. Dialogs, toasts, preview and reset reach the view through the events
 * stream. The size and count checks read attachmentType and otherTypesSize, which loadFilesForType
 * sets, so that call has to come before toggling for the checks to apply to the shown type.
 */
package com.stepstone.feature.filemanager.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import attachment.AttachmentDataModel
import attachment.AttachmentItem
import attachment.AttachmentItem.AttachmentSelectionState
import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.feature.filemanager.domain.interactor.GetOrDownloadFileUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetAttachmentFilesWithTypeUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetFileInfoUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetFileInfoUseCase.Result.FailedResult
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCSaveAttachmentLocallyUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCSaveAttachmentLocallyUseCase.Result.FailedSaveResult
import com.stepstone.feature.filemanager.domain.interactor.SCSendFileAndSaveServerIdUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFileUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFilesUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCValidateFileNotEmptyUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCValidateTotalFilesSizeUseCase
import com.stepstone.feature.filemanager.presentation.view.SCFileIconProvider
import livedata.SingleLiveEvent
import permission.PermissionModel
import repository.AttachmentRepository
import app.labels.StringResources
import timber.log.Timber
import toothpick.InjectConstructor

@InjectConstructor
class SCFileManagerViewModel(
    private val getFileInfoUseCase: SCGetFileInfoUseCase,
    private val saveAttachmentLocallyUseCase: SCSaveAttachmentLocallyUseCase,
    private val validateTotalFilesSizeUseCase: SCValidateTotalFilesSizeUseCase,
    private val validateFileNotEmptyUseCase: SCValidateFileNotEmptyUseCase,
    private val sendFileAndSaveServerIdUseCase: SCSendFileAndSaveServerIdUseCase,
    private val idGenerator: SCIdGenerator,
    private val fileFormatStringProvider: SCFileFormatStringProvider,
    private val attachmentRepository: AttachmentRepository,
    private val storeAttachmentFilesUseCase: SCStoreAttachmentFilesUseCase,
    private val storeAttachmentFileUseCase: SCStoreAttachmentFileUseCase,
    private val getAttachmentFilesWithTypeUseCase: SCGetAttachmentFilesWithTypeUseCase,
    private val removeAttachmentUseCase: SCRemoveAttachmentUseCase,
    private val fileIconProvider: SCFileIconProvider,
    private val getSelectedAttachmentFilesUseCase: SCGetSelectedAttachmentFilesUseCase,
    private val downloadFileUseCase: GetOrDownloadFileUseCase,
) : ViewModel() {

    /**
     * One-shot instructions for the view, posted through events; ShowMessage carries an Int such
     * as a StringResources entry.
     */
    sealed class ViewEvent {

        object Reset : ViewEvent()

        class ShowMessage(
            val message: Int
        ) : ViewEvent()

        object Empty : ViewEvent()

        class OpenFilePreview(
            val fileInfoPresentationModel: AttachmentItem
        ) : ViewEvent()

        object Error : ViewEvent()

        class ShowErrorDialog(
            val errorTitle: String,
            val errorMessage: String
        ) : ViewEvent()

        class PermissionRequest(
            val permissionModel: PermissionModel
        ) : ViewEvent()
    }

    /**
     * Guards initializeFilesList so only its first call can seed the list; later calls change
     * nothing, even if the first one passed null.
     */
    private var initialized = false
    /**
     * Type whose files are fetched and to which new files are assigned; while it is "CV",
     * getTotalSelectedSize counts nothing for this type.
     */
    private var attachmentType = "CV"
    /**
     * Combined size of files of other types, set by handleOtherTypeSelectedDocuments and added to
     * every total-size check.
     */
    private var otherTypesSize = 0L
    /**
     * Ids of the items that were in Loaded state when the list was last fetched or reprocessed,
     * deleted ones included.
     */
    internal var initiallySelectedAttachments: List<String> = emptyList()

    private val events = SingleLiveEvent<ViewEvent>()
    /**
     * Assigning value uses LiveData.setValue, which must run on the main thread, so every callback
     * that writes here has to run there.
     */
    internal val mutableFileInfoList = MutableLiveData<List<AttachmentItem>>()
    /**
     * Same object as mutableFileInfoList, handed out read-only through getFilesState.
     */
    private val filesSource: LiveData<List<AttachmentItem>> by lazy { mutableFileInfoList }

    /**
     * Loaded items come first, then Error items, then newest date first; under descending order
     * true sorts before false. Example: Selected dated 5, Error dated 9, Loaded dated 1 and Loaded
     * dated 3 become Loaded 3, Loaded 1, Error 9, Selected 5.
     */
    private val fileComparator = compareByDescending<AttachmentItem> { fileInfo ->
        fileInfo.state is AttachmentSelectionState.Loaded
    }.thenByDescending { fileInfo ->
        fileInfo.state is AttachmentSelectionState.Error
    }.thenByDescending { fileInfo ->
        fileInfo.attachment.date
    }

    init {
        // A non-null empty list makes the first loadFilesForType fetch from the use case and gives
        // the add and toggle handlers a real list to copy.
        mutableFileInfoList.value = emptyList()
    }

    /**
     * Passes every item not in Error state to the store use case, then emits Reset once it
     * completes.
     */
    fun storeSelectedFiles() {
        storeAttachmentFilesUseCase.execute(getFilesNotLoadingList()) {
            reloadFilesCallback()
        }
    }

    fun getFilesState() = filesSource

    /**
     * Starts the add chain; the next step runs in handleFileInfoResult.
     */
    fun addExternalFile(externalUri: Uri) {
        getFileInfoUseCase.execute(externalUri, ::handleFileInfoResult)
    }

    /**
     * Routes each info result to the next step. A file that is both too large and of a wrong
     * extension gets only the unsupported-format dialog, because InvalidFileSizeAndExtension
     * shares the extension branch.
     */
    private fun handleFileInfoResult(fileInfoResult: SCGetFileInfoUseCase.Result) {
        when (fileInfoResult) {
            is SCGetFileInfoUseCase.Result.ValidFileInfo -> addAndSaveFile(fileInfoResult)
            is FailedResult -> when (fileInfoResult) {
                is FailedResult.InvalidFileExtension,
                is FailedResult.InvalidFileSizeAndExtension -> emitInvalidExtensionError()
                is FailedResult.InvalidFileSizeTooSmall -> emitCorruptedFileError()
                is FailedResult.InvalidFileSizeTooBig -> emitMaxFileSizeError()
                is FailedResult.UnknownError -> emitUnknownError(fileInfoResult.error)
            }
        }
    }

    /**
     * Copies the items whose state is not Error into a new ArrayList; a null value gives an empty
     * one. Example: states Loaded, Error, Selected give a list of two.
     */
    fun getFilesNotLoadingList(): ArrayList<AttachmentItem> =
        mutableFileInfoList.value?.filterTo(ArrayList()) { it.state !is AttachmentSelectionState.Error } ?: arrayListOf()

    fun getEvents() = events

    /**
     * The type is stored before either request, so both the shown list and the other-type total
     * use the new type; listingId is passed through and may be null.
     */
    fun loadFilesForType(attachmentType: String, listingId: String?) {
        this.attachmentType = attachmentType
        loadFilesIfEmpty(listingId)
        getSelectedAttachmentFilesUseCase.execute(listingId, ::handleOtherTypeSelectedDocuments)
    }

    /**
     * attachmentType is read when the callback runs. Example: with "CV" current, files of type CV
     * 1000, Letter 300 and Letter 200 give 500.
     */
    private fun handleOtherTypeSelectedDocuments(filesList: List<AttachmentItem>) {
        otherTypesSize = filesList
            .filterNot { it.attachment.type == attachmentType }
            .fold(0L) { sum, file -> sum + file.attachment.fileSize }
    }

    /**
     * A null or empty list is fetched; a non-empty list is kept and reprocessed, even right after
     * the type changed, so no fetch happens then.
     */
    private fun loadFilesIfEmpty(listingId: String?) {
        if (getFilesState().value.isNullOrEmpty()) {
            loadAttachmentFiles(listingId)
        } else {
            reprocessCurrentFiles()
        }
    }

    private fun reprocessCurrentFiles() {
        // A null value returns without doing anything.
        handleFilesListToBeShown(getFilesState().value ?: return)
    }

    private fun loadAttachmentFiles(listingId: String?) {
        getAttachmentFilesWithTypeUseCase.execute(
            SCGetAttachmentFilesWithTypeUseCase.Params(attachmentType, listingId),
            ::handleFilesListToBeShown
        )
    }

    /**
     * Deleted items are hidden, but Empty fires only when the received list itself is empty, so a
     * list of only deleted items shows nothing without Empty. The selected ids come from the
     * unfiltered list.
     */
    private fun handleFilesListToBeShown(filesList: List<AttachmentItem>) {
        val files = filesList.filterNot { it.attachment.isDeleted }
        val loadedFilesServerIds = filesList
            .filter { it.state == AttachmentSelectionState.Loaded }
            .map { it.attachment.id }
        initiallySelectedAttachments = loadedFilesServerIds
        // Icons are recomputed from file names before sorting.
        mutableFileInfoList.value = files.mapWithIcons().sortFiles()
        if (filesList.isEmpty()) {
            this.events.value = ViewEvent.Empty
        }
    }

    override fun onCleared() {
        super.onCleared()
        getFileInfoUseCase.dispose()
        saveAttachmentLocallyUseCase.dispose()
        getAttachmentFilesWithTypeUseCase.dispose()
        getSelectedAttachmentFilesUseCase.dispose()
    }

    fun previewFileItem(fileInfoPresentationModel: AttachmentItem) {
        previewFile(fileInfoPresentationModel)
    }

    fun onPermissionRequiredEvent(permissionModel: PermissionModel) {
        onPermissionRequired(permissionModel)
    }

    fun onPermissionResultEvent(permissionModel: PermissionModel) {
        onPermissionResult(permissionModel)
    }

    private fun onPermissionRequired(permissionModel: PermissionModel) {
        events.value = ViewEvent.PermissionRequest(permissionModel)
    }

    /**
     * Only request code 17 produces an event, and that event is Empty; other codes are ignored.
     */
    private fun onPermissionResult(permissionModel: PermissionModel) {
        if (permissionModel.requestCode == 17) {
            events.value = ViewEvent.Empty
        }
    }

    /**
     * Seeds the list once, sorted; a non-empty seed makes loadFilesIfEmpty reprocess it instead of
     * fetching.
     */
    fun initializeFilesList(initialList: List<AttachmentItem>?) {
        if (!initialized) {
            initialList?.let { mutableFileInfoList.value = it.sortFiles() }
            initialized = true
        }
    }

    /**
     * Both callbacks end in onFileSent: success with the model the use case returns, failure with
     * the model passed in, so the item leaves Error state either way and keeps its earlier
     * serverId on failure.
     */
    fun sendFileAndSaveServerId(userAttachmentModel: AttachmentDataModel) {
        Timber.d("File stored successfully: $userAttachmentModel")
        sendFileAndSaveServerIdUseCase.execute(userAttachmentModel, { attachmentModel ->
            onFileSent(attachmentModel)
        }, {
            onFileSent(userAttachmentModel)
        })
    }

    /**
     * The upload starts only from the store callback, after the item has been stored.
     */
    fun storeNewAttachmentFile(file: AttachmentItem) {
        storeAttachmentFileUseCase.execute(file) {
            sendFileAndSaveServerId(file.attachment)
        }
    }

    /**
     * A null value stays null.
     */
    fun refreshSortedFiles() {
        mutableFileInfoList.value = mutableFileInfoList.value?.sortFiles()
    }

    /**
     * Works on a copy and finds the file by id, so the passed item may be stale. Selected goes
     * through size and count checks toward Loaded; Loaded becomes Selected without checks; Error,
     * or an unknown id, returns before publishing.
     */
    fun toggleFileSelection(fileInfoPresentationModel: AttachmentItem) {
        val updatedFiles = mutableFileInfoList.value?.toMutableList() ?: mutableListOf()
        val indexOfCurrentFile = updatedFiles.indexOfAttachmentId(fileInfoPresentationModel.attachment.id)
        if (!updatedFiles.isValidIndex(indexOfCurrentFile)) return
        val fileGivenState = updatedFiles[indexOfCurrentFile].state

        when (fileGivenState) {
            is AttachmentSelectionState.Selected -> validateAndMarkAttachment(updatedFiles, indexOfCurrentFile, fileInfoPresentationModel)
            is AttachmentSelectionState.Loaded -> updatedFiles.updateFileState(AttachmentSelectionState.Selected, indexOfCurrentFile)
            is AttachmentSelectionState.Error -> return
        }
        // Published even when validation changed nothing, which notifies observers again.
        mutableFileInfoList.value = updatedFiles.toList()
    }

    /**
     * The list drops the file before the removal use case runs.
     */
    fun removeFile(fileInfoPresentationModel: AttachmentItem) {
        removeFileFromList(fileInfoPresentationModel)
        removeAttachmentUseCase.execute(params = fileInfoPresentationModel)
    }

    /**
     * Nothing changes when the empty-file check rejects the size. Below the count limit the
     * total-size check picks Loaded or an error dialog; at the limit only a file whose own type is
     * "CV" can swap in, and other types change nothing.
     */
    private fun validateAndMarkAttachment(
        updatedFiles: MutableList<AttachmentItem>,
        indexOfAttachment: Int,
        fileInfoModel: AttachmentItem,
    ) {
        val size = fileInfoModel.attachment.fileSize
        if (isFileNotEmpty(size)) {
            when {
                // canAddMoreFiles and isWithinTotalSizeLimit read the published list, not
                // updatedFiles.
                canAddMoreFiles() && isWithinTotalSizeLimit(size) -> updatedFiles.updateFileState(AttachmentSelectionState.Loaded, indexOfAttachment)
                canAddMoreFiles() && !isWithinTotalSizeLimit(size) -> emitTotalSizeError()
                !canAddMoreFiles() && fileInfoModel.attachment.type == "CV" -> reserveAttachmentSlot(updatedFiles, indexOfAttachment, size)
            }
        }
    }

    /**
     * At the count limit, swaps which file is chosen, so the count stays the same. Example: limit
     * 1, CV file A Loaded, CV file B Selected; tapping B leaves B Loaded and A Selected, if the
     * size check passes.
     */
    private fun reserveAttachmentSlot(
        updatedFiles: MutableList<AttachmentItem>,
        indexOfAttachment: Int,
        size: Long,
    ) {
        if (isWithinTotalSizeLimit(size)) {
            // visibleFiles reads the published sorted list, so its first Loaded item is located in
            // the working copy by id rather than by position.
            val firstSelectedAttachmentIndex = updatedFiles.indexOfAttachmentId(visibleFiles[0].attachment.id)
            updatedFiles.updateFileState(AttachmentSelectionState.Selected, firstSelectedAttachmentIndex)
            updatedFiles.updateFileState(AttachmentSelectionState.Loaded, indexOfAttachment)
        } else {
            emitTotalSizeError()
        }
    }

    /**
     * The new item is shown at once in Error state, before the local save starts; the save is
     * keyed by the generated local id so later callbacks can find the item.
     */
    private fun addAndSaveFile(fileInfoResult: SCGetFileInfoUseCase.Result.ValidFileInfo) {
        Timber.d("About to load file: $fileInfoResult")
        val attachmentItem = createFileInfoModel(fileInfoResult)
        val currentFiles = mutableFileInfoList.value?.toMutableList()
        currentFiles?.add(attachmentItem)
        mutableFileInfoList.value = currentFiles?.sortFiles()
        saveAttachmentLocallyUseCase.execute(
            SCSaveAttachmentLocallyUseCase.SaveAttachmentParams(
                fileInfoResult.uri,
                attachmentItem.attachment.id,
                attachmentItem.attachment.name,
                attachmentItem.attachment.type!!
            ),
            ::handleSaveAttachmentResult
        )
    }

    /**
     * A failed save removes the item; a successful one continues the chain in onFileSaved.
     */
    private fun handleSaveAttachmentResult(saveResult: SCSaveAttachmentLocallyUseCase.Result) {
        when (saveResult) {
            is FailedSaveResult -> handleSaveError(saveResult)
            is SCSaveAttachmentLocallyUseCase.Result.SavedFileInfo -> onFileSaved(saveResult)
        }
    }

    /**
     * If the item was removed meanwhile, the id lookup fails and the chain stops here, with
     * nothing stored or uploaded.
     */
    private fun onFileSaved(savedFileInfo: SCSaveAttachmentLocallyUseCase.Result.SavedFileInfo) {
        Timber.d("File saved successfully: $savedFileInfo")
        val currentFiles = mutableFileInfoList.value?.toMutableList() ?: mutableListOf()
        val indexOfAttachment = currentFiles.indexOfAttachmentId(savedFileInfo.id)
        if (currentFiles.isValidIndex(indexOfAttachment)) {
            val originalFile = currentFiles[indexOfAttachment]
            // Size and local URI from the save replace the values read from file info.
            val showModel = originalFile.copy(
                attachment = originalFile.attachment.withSavedFileInfo(savedFileInfo)
            )
            currentFiles[indexOfAttachment] = showModel
            mutableFileInfoList.value = currentFiles.toList()
            storeNewAttachmentFile(showModel)
        }
    }

    /**
     * updateAttachmentWithServerId picks the new state, and the list is re-sorted because state
     * drives order.
     */
    private fun onFileSent(userAttachmentModel: AttachmentDataModel) {
        Timber.d("File sending successful: $userAttachmentModel")
        val currentFiles = mutableFileInfoList.value?.toMutableList() ?: mutableListOf()
        val indexOfAttachment = currentFiles.indexOfAttachmentId(userAttachmentModel.id)
        if (currentFiles.isValidIndex(indexOfAttachment)) {
            currentFiles[indexOfAttachment] = currentFiles.updateAttachmentWithServerId(indexOfAttachment, userAttachmentModel.serverId)
            mutableFileInfoList.value = currentFiles.sortFiles()
        }
    }

    /**
     * The entry added in addAndSaveFile is dropped before the dialog or Error event is emitted.
     */
    private fun handleSaveError(
        saveResult: FailedSaveResult,
    ) {
        val currentFiles = mutableFileInfoList.value?.toMutableList() ?: mutableListOf()
        currentFiles.removeAll { saveResult.matchesSaveError(it) }
        mutableFileInfoList.value = currentFiles.toList()

        when (saveResult) {
            is FailedSaveResult.InvalidFileSize -> emitMaxFileSizeError()
            is FailedSaveResult.GeneralSaveError -> emitUnknownError(saveResult.throwable)
        }
    }

    /**
     * Matches by local id, the key carried by save results.
     */
    private fun FailedSaveResult.matchesSaveError(it: AttachmentItem) = it.attachment.id == id

    /**
     * localUri is stored as the string form of the saved URI.
     */
    private fun AttachmentDataModel.withSavedFileInfo(
        savedFileInfo: SCSaveAttachmentLocallyUseCase.Result.SavedFileInfo,
    ) = copy(
        fileSize = savedFileInfo.fileSize,
        localUri = savedFileInfo.localUri.toString(),
    )

    /**
     * Puts the file into Error state while the download runs; handleFilePreviewResult restores the
     * state from the returned model.
     */
    private fun previewFile(fileInfoPresentationModel: AttachmentItem) {
        setFileState(fileInfoPresentationModel, AttachmentSelectionState.Error)

        downloadFileUseCase.execute(fileInfoPresentationModel, ::handleFilePreviewResult)
    }

    private fun handleFilePreviewResult(result: GetOrDownloadFileUseCase.Result) {
        // If the result carries no model, the file stays in Error state.
        result.fileInfoModel?.let { setFileState(it, it.state) }
        when (result) {
            is GetOrDownloadFileUseCase.Result.Success -> {
                // the preview is opened only when no other file is still being processed
                if (filesList.any { it.state == AttachmentSelectionState.Error }) return
                events.value = ViewEvent.OpenFilePreview(result.fileInfoModel)
            }
            else -> {
                // Every result other than Success shows the download toast.
                events.value = ViewEvent.ShowMessage(StringResources.file_manager_toast_message_download)
            }
        }
    }

    /**
     * Replaces the item with the same id by a copy carrying the given state; an unknown id does
     * nothing.
     */
    private fun setFileState(
        fileInfoModel: AttachmentItem,
        state: AttachmentSelectionState,
    ) {
        val index = indexOfFileInfo(fileInfoModel)
        if (!index.isValidIndex()) return

        replaceFileInfoAt(index, fileInfoModel.copy(state = state))
    }

    private fun indexOfFileInfo(fileInfoPresentationModel: AttachmentItem) = filesList.indexOfAttachmentId(fileInfoPresentationModel.attachment.id)

    /**
     * filesList is a fresh copy, so this publishes a new list object.
     */
    private fun replaceFileInfoAt(index: Int, fileInfoPresentationModel: AttachmentItem) {
        val files = filesList
        files[index] = fileInfoPresentationModel
        mutableFileInfoList.value = files
    }

    /**
     * Removes the first element equal to the given item, matching by equality rather than by id as
     * the other lookups do.
     */
    private fun removeFileFromList(fileInfoPresentationModel: AttachmentItem) {
        val files = filesList
        files.remove(fileInfoPresentationModel)
        mutableFileInfoList.value = files
    }

    private fun isCvAttachmentType(): Boolean = attachmentType == "CV"

    private fun isFileNotEmpty(size: Long) = validateFileNotEmptyUseCase.execute(SCValidateFileNotEmptyUseCase.Params(size))

    /**
     * The total is the chosen size of the current type plus otherTypesSize, passed with the
     * candidate size. Example: type Letter, Loaded files of 200 and 300, otherTypesSize 1000 gives
     * a total of 1500.
     */
    private fun isWithinTotalSizeLimit(size: Long): Boolean {
        val totalSize = getTotalSelectedSize() + otherTypesSize
        return validateTotalFilesSizeUseCase.execute(SCValidateTotalFilesSizeUseCase.Params(totalSize, size))
    }

    /**
     * For "CV" this is 0, so only other types count toward the total; for any other type the sizes
     * of its Loaded items are summed.
     */
    private fun getTotalSelectedSize(): Long = if (isCvAttachmentType()) {
        0L
    } else {
        getLoadedFiles().fold(0L) { sum, fileInfo ->
            sum + fileInfo.attachment.fileSize
        }
    }

    private fun emitInvalidExtensionError() {
        Timber.w("Invalid file extension")
        events.value = ViewEvent.ShowErrorDialog(
            fileFormatStringProvider.getNotSupportedTitle(),
            fileFormatStringProvider.getNotSupportedMessage()
        )
    }

    private fun emitCorruptedFileError() {
        Timber.d("Invalid file!")
        events.value = ViewEvent.ShowMessage(StringResources.file_manager_toast_message_corrupted)
    }

    private fun emitMaxFileSizeError() {
        Timber.d("Invalid max file size!")
        events.value = ViewEvent.ShowErrorDialog(
            fileFormatStringProvider.getFileSizeLimitTitle(),
            fileFormatStringProvider.getFileSizeLimitMessage()
        )
    }

    /**
     * The dialog title slot gets the total-limit text and the message slot the smaller-file text.
     */
    private fun emitTotalSizeError() {
        Timber.d("Invalid total file size!")
        events.value = ViewEvent.ShowErrorDialog(
            fileFormatStringProvider.getTotalSizeLimitMessage(),
            fileFormatStringProvider.getSelectSmallerFileMessage()
        )
    }

    /**
     * The throwable is only logged; the view gets the generic Error event without details.
     */
    private fun emitUnknownError(throwable: Throwable) {
        Timber.e(throwable, "Unknown error occurred: ${throwable.localizedMessage}")
        events.value = ViewEvent.Error
    }

    private fun emitReset() {
        events.value = ViewEvent.Reset
    }

    /**
     * Ignores the list; only -1 counts as invalid.
     */
    private fun List<AttachmentItem>.isValidIndex(index: Int) = index.isValidIndex()

    /**
     * Compares local ids, not server ids; returns -1 when absent.
     */
    private fun List<AttachmentItem>.indexOfAttachmentId(savedFileInfoId: String): Int = indexOfFirst { it.attachment.id == savedFileInfoId }

    /**
     * An item becomes Loaded only when it is alone in the list and passes the total-size check;
     * with other items present it becomes Selected without a check. Example: an upload into an
     * otherwise empty list becomes Loaded, the same upload beside one other file becomes Selected.
     */
    private fun MutableList<AttachmentItem>.updateAttachmentWithServerId(indexOfAttachment: Int, serverId: String): AttachmentItem {
        val attachmentToUpdate = this[indexOfAttachment]
        val attachment = attachmentToUpdate.attachment
        val onlyAttachment = hasNoOtherAttachments(attachment.id)
        // The size check reads the published list, where this item still has its earlier state.
        val withinSizeLimit = isWithinTotalSizeLimit(attachment.fileSize)
        val state = when {
            onlyAttachment && withinSizeLimit -> AttachmentSelectionState.Loaded
            onlyAttachment && !withinSizeLimit -> {
                emitTotalSizeError()
                AttachmentSelectionState.Selected
            }
            else -> AttachmentSelectionState.Selected
        }

        return attachmentToUpdate.copy(
            attachment = attachment.copy(serverId = serverId),
            state = state
        )
    }

    // true when every file in the list is the given attachment
    private fun MutableList<AttachmentItem>.hasNoOtherAttachments(idOfAttachment: String): Boolean {
        // On an empty list indexOfFirst gives -1, so this also returns true.
        val indexOfOtherAttachment = indexOfFirst { it.attachment.id != idOfAttachment }
        return !this.isValidIndex(indexOfOtherAttachment)
    }

    /**
     * Remote items also lose isRemote and their error message when their state changes; local ones
     * change only state.
     */
    private fun MutableList<AttachmentItem>.updateFileState(state: AttachmentSelectionState, indexOfAttachment: Int) {
        val file = this[indexOfAttachment]
        this[indexOfAttachment] = when {
            file.attachment.isRemote -> {
                file.copy(
                    attachment = file.attachment.copy(isRemote = false, errorMessage = null),
                    state = state
                )
            }
            else -> this[indexOfAttachment].copy(state = state)
        }
    }

    /**
     * The item gets a fresh local id, the current attachmentType, no local URI yet, Error state
     * and an icon chosen by extension; onFileSent later writes the server id.
     */
    private fun createFileInfoModel(fileInfoResult: SCGetFileInfoUseCase.Result.ValidFileInfo): AttachmentItem {
        return AttachmentItem(
            attachment = AttachmentDataModel(
                id = idGenerator.generateId(),
                serverId = "",
                name = fileInfoResult.name,
                type = attachmentType,
                date = fileInfoResult.timestamp,
                fileSize = fileInfoResult.sizeInBytes,
                localUri = null,
            ),
            state = AttachmentSelectionState.Error,
            iconRes = fileIconProvider.getIconForExtension(fileInfoResult.extension)
        )
    }

    /**
     * Picks the icon from the file name, whereas createFileInfoModel uses the extension.
     */
    private fun List<AttachmentItem>.mapWithIcons(): List<AttachmentItem> =
        map { fileInfo ->
            fileInfo.copy(
                iconRes = fileIconProvider.getIconForFileName(fileInfo.attachment.name)
            )
        }

    /**
     * False once the number of Loaded items reaches the repository's maximum for the current type.
     */
    private fun canAddMoreFiles(): Boolean = visibleCount < attachmentRepository.getMaxCount(attachmentType)

    /**
     * Reads the published list, not a working copy.
     */
    private fun getLoadedFiles() = filesList.filter { it.state is AttachmentSelectionState.Loaded }

    private fun Int.isValidIndex() = this != -1

    /**
     * Returns a new list ordered by fileComparator; the receiver is unchanged.
     */
    private fun List<AttachmentItem>.sortFiles(): List<AttachmentItem> = sortedWith(fileComparator)

    private fun reloadFilesCallback() {
        emitReset()
    }

    /**
     * Each read gives a new mutable copy, or an empty list for a null value, so edits stay private
     * until assigned back to mutableFileInfoList.
     */
    private val filesList
        get() = mutableFileInfoList.value?.toMutableList() ?: mutableListOf()

    private val visibleFiles
        get() = getLoadedFiles()

    /**
     * Number of Loaded items, compared against the count limit.
     */
    private val visibleCount
        get() = visibleFiles.size
}
