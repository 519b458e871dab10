/*
 * Supplies the repository's interview DAO on demand. The repository wraps this in Kotlin's lazy,
 * so invoke, which asks the database helper for the DAO, runs on first DAO use and not at
 * construction. The zero passed to the superclass is the function's arity.
 */
package com.stepstone.base.data.repository.applications;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.dao.SCInterviewDao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SCInterviewSynchronisationRepositoryImpl$InterviewDaoInitializer extends Lambda<SCInterviewDao>
        implements Function0<SCInterviewDao> {

    @Override
    public final SCInterviewDao invoke() {
        return this.databaseHelper.getInterviewDao();
    }

    SCInterviewSynchronisationRepositoryImpl$InterviewDaoInitializer(SCDatabaseHelper databaseHelper) {
        super(0);
        this.databaseHelper = databaseHelper;
    }


    final SCDatabaseHelper databaseHelper;
}
