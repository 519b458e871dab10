/*
 * Builds a flat list of SQL statements for database upgrades from bundled asset files, one file
 * per target version registered through addUpgradeVersion. Versions are read in the order they
 * were added, and each version's file content is split into lines. Blank lines and lines starting
 * with -- are dropped, so every remaining line is one statement and a statement cannot span lines.
 */
package com.stepstone.base.db;

import com.stepstone.base.core.common.data.SCFileRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.jobalert3.StringUtilsKt;

@Singleton
public class SCDatabaseUpgradeHelper {

    /**
     * Duplicates are kept, so a version added twice yields its statements twice.
     */
    private List<Integer> upgradeVersions = new LinkedList<>();
    private SCFileRepository fileRepository;

    @Inject
    public SCDatabaseUpgradeHelper(SCFileRepository fileRepository) {
        this.fileRepository = fileRepository;
    }

    private boolean isStatementLine(final String line) {
        return !StringUtilsKt.isBlank(line) && !line.startsWith("--");
    }

    public void addUpgradeVersion(int version) {
        upgradeVersions.add(version);
    }

    public List<String> getUpgradeStatements() {
        List<String> statements = new ArrayList<>();
        Iterator<Integer> iterator = upgradeVersions.iterator();
        while (iterator.hasNext()) {
            final Integer targetVersion = iterator.next();
            // For version 5 this gives db_upgrades/upgradeTo-5.sql.
            final String fileName = "db_upgrades/" + String.format("upgradeTo-%s.sql", targetVersion);
            final String content = fileRepository.readAsset(fileName);
            // A null or empty result contributes no statements, and the loop moves on to the next
            // version.
            if (!StringUtilsKt.isNullOrEmpty(content)) {
                // Splits on both \n and \r\n, so files with Windows line endings leave no trailing
                // \r on statements.
                final String[] lines = content.split("\\r?\\n");
                for (final String line : lines) {
                    if (isStatementLine(line)) {
                        statements.add(line);
                    }
                }
            }
        }
        return statements;
    }
}
