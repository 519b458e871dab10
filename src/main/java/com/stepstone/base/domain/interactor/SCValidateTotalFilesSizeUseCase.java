/*
 * Checks whether adding one more file keeps the attachments within the size limit, and records an
 * analytics event when it does not. execute reads the already-attached total and the new file's
 * size from Params. It hands both to the attachment repository's validateTotalFilesSize and calls
 * trackFileSizeLimitExceeded on a false result. Params is an immutable pair with value equality.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.domain.interactor.base.SynchronousUseCase;
import com.stepstone.base.domain.repository.SCAttachmentRepository;
import com.stepstone.base.domain.repository.SCEventTrackingRepository;

import toothpick.InjectConstructor;

@InjectConstructor
public final class SCValidateTotalFilesSizeUseCase implements SynchronousUseCase<Boolean, SCValidateTotalFilesSizeUseCase.Params> {

    private final SCAttachmentRepository attachmentRepository;
    private final SCEventTrackingRepository eventTrackingRepository;

    public SCValidateTotalFilesSizeUseCase(
            SCAttachmentRepository attachmentRepository,
            SCEventTrackingRepository eventTrackingRepository) {
        this.attachmentRepository = attachmentRepository;
        this.eventTrackingRepository = eventTrackingRepository;
    }

    @Override
    public Boolean execute(Params params) {
        // Starts false, so a null params returns false without tracking any event.
        boolean validated = false;
        if (params != null) {
            long totalSize = params.getTotalPreviousAttachmentsSize();
            long fileSize = params.getFileSize();
            // The limit rule itself lives in the repository. This method neither adds nor compares
            // the two sizes.
            validated = attachmentRepository.validateTotalFilesSize(totalSize, fileSize);
            if (!validated) {
                eventTrackingRepository.trackFileSizeLimitExceeded();
            }
        }
        return validated;
    }

    public static final class Params {

        private final long totalPreviousAttachmentsSize;
        private final long fileSize;

        public Params(long totalPreviousAttachmentsSize,
                      long fileSize) {
            this.totalPreviousAttachmentsSize = totalPreviousAttachmentsSize;
            this.fileSize = fileSize;
        }

        public long getTotalPreviousAttachmentsSize() {
            return totalPreviousAttachmentsSize;
        }

        public long getFileSize() {
            return fileSize;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false here.
            if (!(o instanceof Params)) {
                return false;
            }
            Params other = (Params) o;
            return totalPreviousAttachmentsSize == other.totalPreviousAttachmentsSize
                    && fileSize == other.fileSize;
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as h1 * 31 + h2, matching equals on both fields. For
            // example, sizes 10 and 20 give 10 * 31 + 20 = 330.
            return Long.hashCode(totalPreviousAttachmentsSize) * 31 + Long.hashCode(fileSize);
        }

        @Override
        public String toString() {
            return "Params(totalPreviousAttachmentsSize=" + totalPreviousAttachmentsSize + ", fileSize=" + fileSize + ")";
        }
    }

}
