/*
 * Synchronously places a CV attachment into the current user's attachment list and writes the
 * updated user back through UserRepository. buildUseCaseResult delegates to syncCvToProfile and
 * returns Unit, so callers get no value back; the work happens on the calling thread.
 */
package com.stepstone.feature.apply.domain.interactor;

import usecase.SyncUseCase;
import app.profile.model.Attachment;
import app.model.SCUserInfoModel;
import app.repository.UserRepository;
import com.stepstone.feature.apply.presentation.nativ.form.viewmodel.SCAttachmentsProvider;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class SCUpdateCvInUserProfileSyncUseCase implements SyncUseCase<Attachment, Unit> {
	@Override
	public Unit buildUseCaseResult(Attachment cv) {
		// The replacement is done before Unit is returned, so any state read after this call
		// already reflects the new CV.
		syncCvToProfile(cv);
		return Unit.INSTANCE;
	}

	private final UserRepository userRepository;
	private final SCAttachmentsProvider attachmentsProvider;

	@Inject
	public SCUpdateCvInUserProfileSyncUseCase(UserRepository userRepository, SCAttachmentsProvider attachmentsProvider) {
		Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
		Intrinsics.checkParameterIsNotNull(attachmentsProvider, "attachmentsProvider");
		this.userRepository = userRepository;
		this.attachmentsProvider = attachmentsProvider;
	}

	public void syncCvToProfile(Attachment cv) {
		SCUserInfoModel user = userRepository.getUserInfo();
		List<Attachment> attachments;
		List<Attachment> mutableAttachments;
		// If there is no user or no attachment list, an empty ArrayList is used, so
		// replaceCoverLetter always receives a mutable list.
		if (user == null || (attachments = user.getAttachments()) == null
				|| (mutableAttachments = CollectionsKt.toMutableList(attachments)) == null) {
			mutableAttachments = new ArrayList<>();
		}
		// The provider edits a mutable copy made by toMutableList, not the user's own list, so its
		// changes reach the profile only through the copy below.
		attachmentsProvider.replaceCoverLetter(cv, mutableAttachments);
		// Mask 16383 has its low fourteen bits set, so the first fourteen properties keep the
		// user's values and only attachments is replaced by a read-only snapshot; with no user,
		// null goes to updateUserInfo.
		userRepository.updateUserInfo(user != null ? SCUserInfoModel.copy$default(user, null, null, null, null, false, null, null, null, null, null, null, null, null, null, CollectionsKt.toList(mutableAttachments), 16383, null) : null);
	}
}
