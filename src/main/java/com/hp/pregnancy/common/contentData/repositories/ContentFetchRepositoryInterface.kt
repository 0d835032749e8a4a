/*
 * Declares an interface with no members, implemented by ContentFetchRepository.
 */
package com.hp.pregnancy.common.contentData.repositories

interface ContentFetchRepositoryInterface {
}
