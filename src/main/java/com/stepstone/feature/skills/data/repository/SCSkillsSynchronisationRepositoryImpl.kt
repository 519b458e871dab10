/*
 * Syncs skills between the remote repository and the local SkillsDao. applyRemote fetches remote
 * skills, writes their server ids and rows into the DAO, then compares them with the stored local
 * list. pushAdded and pushDeleted read pending rows from the DAO and turn each one into its own
 * Completable before combining them. SCSkillsMapper turns remote skills into SyncSkill rows before
 * they are stored.
 */
package com.stepstone.feature.skills.data.repository

import a20.Completable
import a20.Single
import bk.SyncSkill
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import gk.RemoteSkill
import javax.inject.Singleton
import mw.SkillsRemoteRepository
import mw.SkillsSynchronisationRepository
import toothpick.InjectConstructor
import zj.SkillsDao

@Singleton
@InjectConstructor
class SCSkillsSynchronisationRepositoryImpl(
    private val skillsRemoteRepository: SkillsRemoteRepository,
    private val skillsDao: SkillsDao,
    private val skillsMapper: SCSkillsMapper
) : SkillsSynchronisationRepository {

    /**
     * Storing runs inside map and hands the remote list on unchanged, so the zip compares raw
     * remote skills with the DAO list. For example, remote server ids {"a","b"} and local ids
     * {"a","c"} leave only "c". Every kept skill must have a non-null localId.
     */
    override fun applyRemote(): Completable =
        fetchRemoteSkills()
            .map { storeRemoteSkills(it) }
            .zipWith(observeLocalSkills()) { remoteSkills, localSkills -> getNewLocalSkills(remoteSkills, localSkills) }
            .toObservable()
            .P { it }
            .p { getLocalSkillFlow(it.localId!!) }

    private fun fetchRemoteSkills(): Single<List<RemoteSkill>> = skillsRemoteRepository.getSkills()

    /**
     * Server ids are written onto rows matched by name first, and only then is the mapped list
     * inserted.
     */
    private fun storeRemoteSkills(remote: List<RemoteSkill>) = remote.also {
        skillsMapper.mapToSyncSkills(it).also {
            updateServerIds(it)
            insertRemoteSkills(it)
        }
    }

    private fun updateServerIds(list: List<SyncSkill>) {
        // Every mapped skill must carry a serverId, or the !! throws.
        list.forEach { skillsDao.updateServerIdByName(it.serverId!!, it.name) }
    }

    private fun insertRemoteSkills(remoteSkills: List<SyncSkill>) = skillsDao.insertSkills(remoteSkills)

    // Local skills whose server id is not present among the remote skills
    private fun getNewLocalSkills(remoteSkills: List<RemoteSkill>, localSkills: List<SyncSkill>): List<SyncSkill> =
        localSkills.filter { localSkill ->
            remoteSkills.none { remoteSkill ->
                localSkill.serverId == remoteSkill.serverId
            }
        }

    private fun observeLocalSkills(): Single<List<SyncSkill>> = skillsDao.getSkills()

    override fun pushAdded(): Completable =
        skillsDao
            .getAddedSkills()
            .q { Completable.y(*it.map { pushAddedSkill(it) }.toTypedArray()) }

    override fun pushDeleted(): Completable =
        skillsDao
            .getDeletedSkills()
            .q { Completable.y(*it.map { pushDeletedSkill(it) }.toTypedArray()) }

    private fun pushAddedSkill(skill: SyncSkill): Completable =
        Completable.fromCallable { updateAddedSkill(skill) }

    /**
     * Both the local skill's localId and the serverId of the remote skill found by name must be
     * non-null.
     */
    private fun updateAddedSkill(skill: SyncSkill) =
        fetchRemoteSkillByName(skill.name)
            .let { updateServerId(skill.localId!!, it.serverId!!) }

    private fun updateServerId(skillId: Long, newServerId: String) =
        skillsDao.updateServerId(skillId, newServerId)

    private fun fetchRemoteSkillByName(skillName: String) = skillsRemoteRepository.getSkillByName(skillName)

    private fun pushDeletedSkill(skill: SyncSkill): Completable = Completable.fromCallable { removeDeletedSkill(skill) }

    /**
     * The remote delete runs only when a serverId exists; null is returned when there is no
     * localId.
     */
    private fun removeDeletedSkill(skill: SyncSkill): Int? {
        skill.serverId?.let { deleteRemoteSkill(it) }
        return skill.localId?.let { removeLocalSkill(it) }
    }

    /**
     * Despite its name, the parameter receives the skill's server id.
     */
    private fun deleteRemoteSkill(name: String) {
        skillsRemoteRepository.deleteSkill(name)
    }

    private fun removeLocalSkill(skillId: Long) = skillsDao.deleteSkill(skillId)

    private fun getLocalSkillFlow(skillId: Long) = skillsDao.getSkill(skillId).v()
}
