/*
 * Koin qualifier names that pick the plain or authenticated HttpClient singleton.
 */
package fr.velnerel.pellavo.data.di.qualifier

const val OAUTH_QUALIFIER = "OAUTH_QUALIFIER"
const val OAUTH_AUTHENTICATED_QUALIFIER = "AUTHENTICATED_QUALIFIER"
