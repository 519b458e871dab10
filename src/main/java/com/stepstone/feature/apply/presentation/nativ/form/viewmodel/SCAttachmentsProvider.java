/*
 * Queries and changes caller-owned attachment lists in place. Some methods find or swap the single
 * entry whose type is "CV". Others sum sizes, or locate entries by uuid through
 * AttachmentIdMatcher and findIndexById. The class keeps no state of its own, so changes show up
 * directly in the list the caller passed in.
 */
package com.stepstone.feature.apply.presentation.nativ.form.viewmodel;

import app.profile.model.Attachment;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Singleton;

/**
 * Utility class to perform aggregates and other operations directly on a mutable List
 * of {@link Attachment}s.
 */
@Singleton
public final class SCAttachmentsProvider {

    /**
     * Returns a new list with every attachment whose type is "CV" removed and the rest kept in
     * order. A null input gives null instead of an empty list.
     */
    public final List<Attachment> withoutCoverLetter(List<Attachment> userAttachments) {
        if (userAttachments == null) {
            return null;
        }
        List<Attachment> result = new ArrayList<>();
        for (Attachment userAttachment : userAttachments) {
            if (!Intrinsics.areEqual(userAttachment.getType(), "CV")) {
                result.add(userAttachment);
            }
        }
        return result;
    }

    /**
     * Returns the first attachment whose type is "CV", or null if the list is null or has no such
     * entry.
     */
    public final Attachment findCoverLetter(List<Attachment> userAttachments) {
        Attachment attachment = null;

        if (userAttachments != null) {
            for (Object element : userAttachments) {
                if (Intrinsics.areEqual((((Attachment) element).getType()), "CV")) {
                    attachment = (Attachment) element;
                    break;
                }
            }
        }
        return attachment;
    }

    /**
     * Removes every entry whose uuid matches, not just the first one. A null list is ignored.
     */
    public final void removeById(String removedId, List<Attachment> userSelectedUploads) {
        if (userSelectedUploads != null) {
            CollectionsKt.removeAll(userSelectedUploads, new AttachmentIdMatcher(removedId));
        }
    }

    /**
     * Swaps the first "CV" entry for the new one in the same position, or appends the new one if
     * there is none. For example, [A, CV1, B] becomes [A, new, B], and [A, B] becomes [A, B, new].
     * A null attachment does nothing. The list must be non-null, because it is iterated without a
     * check.
     */
    public final void replaceCoverLetter(Attachment newCoverLetter, List<Attachment> userAttachments) {
        if (newCoverLetter == null) {
            return;
        }

        int index = -1;
        int position = 0;
        for (Object element : userAttachments) {
            if (Intrinsics.areEqual((((Attachment) element).getType()), "CV")) {
                index = position;
                break;
            }
            position = position + 1;
        }

        if (index >= 0) {
            userAttachments.set(index, newCoverLetter);
        } else {
            userAttachments.add(newCoverLetter);
        }
    }

    /**
     * Adds up getSize over all entries. For example, sizes 100, 250 and 50 give 400, and an empty
     * list gives 0.
     */
    public final long totalSize(List<Attachment> userSelectedDocuments) {
        // -1 is returned only when the list is null.
        long result = -1;
        if (userSelectedDocuments != null) {
            Collection<Long> collection =
                    new ArrayList<Long>(CollectionsKt.collectionSizeOrDefault(userSelectedDocuments, 10));
            for (Attachment item : userSelectedDocuments) {
                collection.add(item.getSize());
            }

            result = CollectionsKt.sumOfLong(collection);
        }
        return result;
    }

    /**
     * Subtracts the excluded attachment's size from the total even if that attachment is not in
     * the list. A null attachment subtracts 0.
     */
    public final long totalSizeExcluding(Attachment excludedAttachment, List<Attachment> userUploads) {
        return totalSize(userUploads) - (excludedAttachment != null ? excludedAttachment.getSize() : 0L);
    }

    /**
     * Finds the first entry with the given uuid and subtracts its size from the total. If there is
     * no match, the full total is returned.
     */
    public final long sizeExcludingById(String attachmentId, List<Attachment> userUploads) {
        Attachment excludedAttachment = null;

        if (userUploads != null) {
            for (Object element : userUploads) {
                if (Intrinsics.areEqual(((Attachment) element).getUuid(), attachmentId)) {
                    excludedAttachment = (Attachment) element;
                    break;
                }
            }
        }
        return totalSizeExcluding(excludedAttachment, userUploads);
    }

    /**
     * Replaces the entry with the given id in place. If there is none, the new attachment is
     * inserted at the front, not the end. A null attachment or list does nothing.
     */
    public final void addOrReplaceById(Attachment attachment, List<Attachment> userSelectedUploads, String id) {
        if (attachment != null && userSelectedUploads != null) {
            Integer index = findIndexById(id, userSelectedUploads);
            if (index == null) {
                userSelectedUploads.add(0, attachment);
            } else {
                userSelectedUploads.set(index, attachment);
            }
        }
    }

    /**
     * Gathers the indexes of all entries whose uuid equals id, then returns the lowest, or null if
     * nothing matches. For example, id "x" in [a, x, b, x] gives 1.
     */
    private Integer findIndexById(String id, List<Attachment> userSelectedUploads) {
        ArrayList<IndexedValue> matches = new ArrayList<>();
        Iterator iterator = CollectionsKt.withIndex(userSelectedUploads).iterator();

        while (iterator.hasNext()) {
            IndexedValue indexedValue = (IndexedValue) iterator.next();
            if (Intrinsics.areEqual((((Attachment) indexedValue.getValue()).getUuid()), id)) {
                matches.add(indexedValue);
            }
        }

        ArrayList<Integer> indexes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matches, 10));
        Iterator matchIterator = matches.iterator();
        while (matchIterator.hasNext()) {
            indexes.add(((IndexedValue) matchIterator.next()).getIndex());
        }
        return CollectionsKt.firstOrNull(indexes);
    }
}
