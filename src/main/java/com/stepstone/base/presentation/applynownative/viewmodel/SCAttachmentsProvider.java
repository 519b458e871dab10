/*
 * Helpers that query and edit lists of Attachment, treating an entry whose type is "CV" as special
 * and matching other entries by id. Lookups take the first match in list order. replaceCv,
 * upsertById and removeById change the passed list in place, while withoutCv builds a new list. A
 * null list turns the edits into no-ops, makes findCv and withoutCv return null, and makes
 * totalSize return -1.
 */
package com.stepstone.base.presentation.applynownative.viewmodel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

import app.profile.model.Attachment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class SCAttachmentsProvider {

    /**
     * Returns the first entry typed "CV", or null when the list is null or has no CV.
     */
    public final Attachment findCv(List<Attachment> attachments) {
        if (attachments != null) {
            for (Object element : attachments) {
                if (Intrinsics.areEqual((Object) ((Attachment) element).getType(), (Object) "CV")) {
                    return (Attachment) element;
                }
            }
        }
        return null;
    }

    /**
     * Overwrites the first "CV" entry with cv, or appends cv when there is none; a null cv or a
     * null list leaves everything untouched.
     */
    public final void replaceCv(Attachment cv, List<Attachment> toAttachments) {
        if (cv == null) {
            return;
        }
        List<Attachment> toReplaceIn = toAttachments;
        if (toReplaceIn != null) {
            Iterator<Attachment> iterator = toReplaceIn.iterator();
            int index = 0;
            // index counts the entries already passed and becomes -1 when the iterator runs out;
            // for [photo, CV] the loop stops at 1 and that slot is replaced, for [photo] it ends
            // at -1 and cv is appended.
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                } else if (Intrinsics.areEqual((Object) iterator.next().getType(), (Object) "CV")) {
                    break;
                } else {
                    index++;
                }
            }
            if (index >= 0) {
                toReplaceIn.set(index, cv);
            } else {
                toReplaceIn.add(cv);
            }
        }
    }

    /**
     * Keeps the order of the non-CV entries in a fresh list, so the caller's list is not changed.
     */
    public final List<Attachment> withoutCv(List<Attachment> attachments) {
        List<Attachment> filtered;
        if (attachments != null) {

            List<Attachment> result = new ArrayList<>();
            for (Attachment element : attachments) {
                if (!Intrinsics.areEqual((Object) element.getType(), (Object) "CV")) {
                    result.add(element);
                }
            }
            filtered = result;
        } else {
            filtered = null;
        }
        return filtered;
    }

    /**
     * Sums every attachment size; -1 marks a null list, distinct from 0 for an empty one. Sizes
     * 100 and 250 give 350.
     */
    public final long totalSize(List<Attachment> attachments) {
        if (attachments != null) {
            Iterable source = attachments;
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
            Iterator it = source.iterator();
            while (it.hasNext()) {
                destination.add(((Attachment) it.next()).getSize());
            }
            return CollectionsKt.sumOfLong((List) destination);
        }
        return -1;
    }

    /**
     * Subtracts the excluded size from the total without checking that excluding is in the list;
     * with a null list the -1 is shifted, e.g. -1 - 200 = -201.
     */
    public final long sizeExcluding(Attachment excluding, List<Attachment> attachments) {
        return totalSize(attachments) - (excluding != null ? excluding.getSize() : 0);
    }

    /**
     * Finds the first entry whose id equals excludedId; if none matches, attachment stays null and
     * the plain total comes back. For [a:100, b:250] and "b" the result is 100.
     */
    public final long sizeExcludingId(String excludedId, List<Attachment> attachments) {
        Attachment attachment = null;
        if (attachments != null) {
            Iterator<Attachment> iterator = attachments.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Attachment next = iterator.next();
                    if (Intrinsics.areEqual((Object) next.getId(), (Object) excludedId)) {
                        attachment = next;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return sizeExcluding(attachment, attachments);
    }

    /**
     * Looks up the slot by the id argument, not by attachment's own id; a match is overwritten,
     * otherwise attachment is inserted at index 0, ahead of existing entries.
     */
    public final void upsertById(Attachment attachment, List<Attachment> toAttachments, String id) {
        if (attachment == null || toAttachments == null) {
            return;
        }
        Integer findIndexById = indexOfId(id, toAttachments);
        if (findIndexById == null) {
            toAttachments.add(0, attachment);
        } else {
            toAttachments.set(findIndexById.intValue(), attachment);
        }
    }

    /**
     * Returns the index of the first entry whose id equals id, or null when none does; all
     * matching indices are gathered before the first is taken, so the whole list is scanned. Ids
     * [x, y, y] with "y" give 1.
     */
    private final Integer indexOfId(String id, List<Attachment> matching) {
        Iterable<IndexedValue<Attachment>> indexed = CollectionsKt.withIndex(matching);

        List<IndexedValue<Attachment>> result = new ArrayList<>();
        for (IndexedValue<Attachment> element : indexed) {
            if (Intrinsics.areEqual((Object) element.getValue().getId(), (Object) id)) {
                result.add(element);
            }
        }

        Iterable<IndexedValue<Attachment>> matches = result;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(matches, 10));
        for (IndexedValue<Attachment> item : matches) {
            destination.add(item.getIndex());
        }

        return (Integer) CollectionsKt.firstOrNull((List) destination);
    }

    /**
     * Removes every entry with that id, not just the first, using AttachmentIdMatcher as the
     * predicate.
     */
    public final void removeById(String id, List<Attachment> from) {
        if (from == null) {
            return;
        }
        CollectionsKt.removeAll(from, new AttachmentIdMatcher(id));
    }
}
