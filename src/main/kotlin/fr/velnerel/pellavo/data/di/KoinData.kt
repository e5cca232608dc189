package fr.velnerel.pellavo.data.di

import fr.velnerel.pellavo.data.db.auth.di.oAuthModule
import fr.velnerel.pellavo.data.db.user.di.userModule

/**
 * Platform-agnostic data modules.
 * - [oAuthModule]
 * - [userModule]
 */
val commonDataModule = listOf(oAuthModule, userModule)
