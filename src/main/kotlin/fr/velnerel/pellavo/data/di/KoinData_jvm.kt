package fr.velnerel.pellavo.data.di

import fr.velnerel.pellavo.data.di.module.dataModule
import fr.velnerel.pellavo.data.di.module.networkModule

/**
 * JVM-specific data modules.
 * - [dataModule]
 * - [networkModule]
 */
val jvmDataModule = listOf(dataModule, networkModule)
