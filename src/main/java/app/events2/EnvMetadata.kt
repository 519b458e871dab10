/*
 * Contract for supplying an API key and an environment name as read-only strings.
 */
package app.events2

interface EnvMetadata
 {
public val apiKey: String
public val envName: String
}
