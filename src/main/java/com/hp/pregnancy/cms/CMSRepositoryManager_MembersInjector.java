/*
 * Dagger members injector for CMSRepositoryManager. Each of its five static inject methods assigns
 * one field on the given instance, so the repository's collaborators are set after construction.
 * The methods do not depend on each other and can run in any order. Each field keeps its prior
 * value until its method runs.
 */
package com.hp.pregnancy.cms;

import com.hp.pregnancy.local.CMSPreferencesManager;
import com.hp.pregnancy.local.ContentDatabaseManager;
import com.hp.pregnancy.local.LocalContentRepository;
import com.hp.pregnancy.remote.RemoteContentRepository;

import dagger.MembersInjector;

public final class CMSRepositoryManager_MembersInjector implements MembersInjector<CMSRepositoryManager> {
    @Override
    public void injectMembers(CMSRepositoryManager instance) {
        // Fields are set through the static inject methods below.
    }

    /**
     * Overwrites any value already set; passing null leaves the field null.
     */
    public static void injectCmsDatabaseManager(CMSRepositoryManager instance, ContentDatabaseManager cmsDatabaseManager) {
        instance.cmsDatabaseManager = cmsDatabaseManager;
    }

    public static void injectCmsLocaleManager(CMSRepositoryManager instance, CMSLocaleManager cmsLocaleManager) {
        instance.cmsLocaleManager = cmsLocaleManager;
    }

    public static void injectCmsPreferencesManager(CMSRepositoryManager instance, CMSPreferencesManager cmsPreferencesManager) {
        instance.cmsPreferencesManager = cmsPreferencesManager;
    }

    public static void injectLocalContentRepository(CMSRepositoryManager instance, LocalContentRepository localContentRepository) {
        instance.localContentRepository = localContentRepository;
    }

    public static void injectRemoteContentRepository(CMSRepositoryManager instance, RemoteContentRepository remoteContentRepository) {
        instance.remoteContentRepository = remoteContentRepository;
    }
}
