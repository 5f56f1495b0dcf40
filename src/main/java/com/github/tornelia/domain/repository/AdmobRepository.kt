/*
 * Declares a repository interface that has no members.
 */
package com.github.tornelia.domain.repository

interface AdmobRepository {

}
