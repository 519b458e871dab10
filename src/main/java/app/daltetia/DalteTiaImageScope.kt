/*
 * Empty receiver object that namespaces the image accessor extension properties.
 */
package app.daltetia

object DalteTiaImageScope
