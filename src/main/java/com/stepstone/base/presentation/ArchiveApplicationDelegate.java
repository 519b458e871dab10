package com.stepstone.base.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ArchiveApplicationDelegate {

    void dispose();

    void changeArchivedStatus(Integer applicationId, boolean archive);

    void changeArchivedStatusWithCallback(Integer applicationId, boolean archive, Function1<? super Integer, Unit> callback);
}
