/*
 * Declares an empty use-case class with no constructor parameters or members.
 */
package com.github.tornelia.domain.usecase

class GetConfigsUseCase
