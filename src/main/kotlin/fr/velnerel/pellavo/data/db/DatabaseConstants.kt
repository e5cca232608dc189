/*
 * Defines the database file name as a module-internal constant.
 */
package fr.velnerel.pellavo.data.db

internal const val DATABASE_NAME = "pellavo.db"
